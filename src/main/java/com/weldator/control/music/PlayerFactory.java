package com.weldator.control.music;

/**
 * Picks the controller for a player package. Players this app does not know get the stock
 * Android one, whose broadcasts many players send.
 */
public final class PlayerFactory
{
	public static MusicController create(String pkg) {
		if (PlayerPackages.XIAOMI.equals(pkg))
			return new XiaomiPlayer();
		if (PlayerPackages.SAMSUNG.equals(pkg))
			return new SamsungPlayer();
		if (PlayerPackages.HTC.equals(pkg))
			return new HtcPlayer();
		if (PlayerPackages.SONY.equals(pkg))
			return new SonyPlayer();
		if (PlayerPackages.MEIZU.equals(pkg))
			return new MeizuPlayer();
		if (PlayerPackages.YUSUN.equals(pkg))
			return new YusunPlayer();
		if (PlayerPackages.GOOGLE.equals(pkg))
			return new GooglePlayer();
		return new DefaultPlayer();
	}
}
