package com.weldator.control.music.activity;

/**
 * Told by MusicControllerView when it has a message for the user.
 */
public interface MusicControllerListener {
	void onMessage(String message);
}
