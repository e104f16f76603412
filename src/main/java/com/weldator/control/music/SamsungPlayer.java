package com.weldator.control.music;

/**
 * The Samsung player: listens to com.samsung.sec.android.MusicPlayer.metachanged and com.samsung.sec.android.MusicPlayer.playstatechanged.
 */
public final class SamsungPlayer extends MusicController
{
	public SamsungPlayer() {
		super("com.samsung.sec.android.MusicPlayer");
	}
}
