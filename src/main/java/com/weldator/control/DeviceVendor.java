/*
 * Detects the device maker by searching the build fingerprint for fixed substrings. All flags are
 * computed when the single lazily created instance is constructed, and the accessors just return
 * them; MusicPlayer uses them to choose a controller when the default player package is selected.
 */
package com.weldator.control;

public final class DeviceVendor
{

	private static DeviceVendor instance;

	/**
	 * Matching is a case-sensitive substring test, so more than one vendor flag can be true for
	 * one fingerprint; callers decide by the order in which they test them.
	 */
	private boolean xiaomi = android.os.Build.FINGERPRINT.contains("Xiaomi");
	/**
	 * Model flags are combined with their vendor flag, so each is false whenever that vendor check
	 * fails.
	 */
	private boolean xiaomiIcs = xiaomi && android.os.Build.FINGERPRINT.contains("ICS");
	private boolean xiaomiAries = xiaomi && android.os.Build.FINGERPRINT.contains("aries");
	private boolean xiaomiPisces = xiaomi && android.os.Build.FINGERPRINT.contains("pisces");

	private boolean samsung = android.os.Build.FINGERPRINT.contains("samsung");
	private boolean samsungI9300 = samsung && android.os.Build.FINGERPRINT.contains("I9300");

	private boolean htc = android.os.Build.FINGERPRINT.contains("htc");
	private boolean sony = android.os.Build.FINGERPRINT.contains("Sony");
	private boolean meizu = android.os.Build.FINGERPRINT.contains("meizu");
	private boolean yusun = android.os.Build.FINGERPRINT.contains("Yusun");
	private boolean google = android.os.Build.FINGERPRINT.contains("google");
	private boolean hammerhead = android.os.Build.FINGERPRINT.contains("hammerhead") && google;

	private boolean vivo = android.os.Build.FINGERPRINT.contains("vivo");

	/**
	 * Creates the instance on the first call and returns that same one afterwards, so the
	 * fingerprint is examined once.
	 */
	public static DeviceVendor getInstance() {
		if (instance == null)
			instance = new DeviceVendor();
		return instance;
	}

	private DeviceVendor() {}

	public final boolean isXiaomi() {
		return xiaomi;
	}

	public final boolean isSamsung() {
		return samsung;
	}

	public final boolean isHtc() {
		return htc;
	}

	public final boolean isSony() {
		return sony;
	}

	public final boolean isMeizu() {
		return meizu;
	}

	public final boolean isYusun() { return yusun; }

	public final boolean isGoogle() { return google; }
}
