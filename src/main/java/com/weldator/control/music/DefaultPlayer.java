package com.weldator.control.music;

/**
 * The stock Android player: listens to com.android.music.metachanged and com.android.music.playstatechanged.
 */
public final class DefaultPlayer extends MusicController
{
	public DefaultPlayer() {
		super("com.android.music");
	}
}
