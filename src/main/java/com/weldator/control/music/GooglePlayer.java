package com.weldator.control.music;

/**
 * The Google Play Music player: listens to com.google.android.music.metachanged and com.google.android.music.playstatechanged.
 */
public final class GooglePlayer extends MusicController
{
	public GooglePlayer() {
		super("com.google.android.music");
	}
}
