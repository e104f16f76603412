package com.weldator.control.music.activity;

/**
 * Told by MusicControllerView when it has a message for the user.
 */
public interface OnSongSelectedListener {
	void onSongSelected(String message);
}
