package com.weldator.control.music;

/**
 * The HTC player: listens to com.htc.music.metachanged and com.htc.music.playstatechanged.
 */
public final class HtcPlayer extends MusicController
{
	public HtcPlayer() {
		super("com.htc.music");
	}
}
