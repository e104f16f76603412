/*
 * Holds the package names of the players the app can control, and picks the stock one for the
 * device's vendor. PlayerFactory.create matches these same strings, and a package equal to none of
 * them gets a DefaultPlayer.
 */
package com.weldator.control.music;

import com.weldator.control.DeviceVendor;

/**
 * Packages of the players this app knows how to control.
 */
public final class PlayerPackages
{
	static final String DEFAULT = "com.android.music";
	static final String GOOGLE = "com.google.android.music";
	static final String HTC = "com.htc.music";
	static final String MEIZU = "com.meizu.media.music";
	static final String SAMSUNG = "com.sec.android.app.music";
	static final String SONY = "com.sonyericsson.music";
	static final String XIAOMI = "com.miui.player";
	static final String YUSUN = "com.yusun.music";

	/** The stock player of this device's vendor. */
	public static String getDefaultPackage() {
		// The vendor checks run in this order, so the first one that passes wins. For example, a
		// device for which both isXiaomi and isSamsung hold gets XIAOMI; a device matching none
		// gets DEFAULT.
		DeviceVendor vendor = DeviceVendor.getInstance();
		if (vendor.isXiaomi())
			return XIAOMI;
		if (vendor.isSamsung())
			return SAMSUNG;
		if (vendor.isHtc())
			return HTC;
		if (vendor.isSony())
			return SONY;
		if (vendor.isMeizu())
			return MEIZU;
		if (vendor.isYusun())
			return YUSUN;
		if (vendor.isGoogle())
			return GOOGLE;
		return DEFAULT;
	}
}
