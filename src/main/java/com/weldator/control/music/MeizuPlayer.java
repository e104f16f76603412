package com.weldator.control.music;

/**
 * The Meizu player: listens to com.meizu.media.music.metachanged and com.meizu.media.music.playstatechanged.
 */
public final class MeizuPlayer extends MusicController
{
	public MeizuPlayer() {
		super("com.meizu.media.music");
	}
}
