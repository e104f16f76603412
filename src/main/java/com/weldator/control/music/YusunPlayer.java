package com.weldator.control.music;

/**
 * The Yusun player: listens to com.yusun.music.metachanged and com.yusun.music.playstatechanged.
 */
public final class YusunPlayer extends MusicController
{
	public YusunPlayer() {
		super("com.yusun.music");
	}
}
