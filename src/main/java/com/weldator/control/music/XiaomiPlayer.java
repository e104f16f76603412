package com.weldator.control.music;

/**
 * The Xiaomi player: listens to com.miui.player.metachanged and com.miui.player.playstatechanged,
 * whose broadcasts also carry the position and duration.
 */
public final class XiaomiPlayer extends MusicController
{
	public XiaomiPlayer() {
		super("com.miui.player");
	}
}
