package com.weldator.control.music;

/**
 * Told by a MusicController when the player's track or its metadata changes.
 */
public interface PlaybackListener {
	void onTrackChanged();

	void onMetadataChanged(String title, String artist);
}
