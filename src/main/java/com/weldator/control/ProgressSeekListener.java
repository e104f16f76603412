package com.weldator.control;

import android.widget.SeekBar;

/**
 * Track bar listener. While the bar is dragged, refreshes stop and the dragged time is shown
 * through pendingPosition; letting go shows the player's own position again.
 */
final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
	final MusicPlayer player;

	ProgressSeekListener(MusicPlayer player) {
		this.player = player;
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		player.stopped = true;
		player.stopUpdates();
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress is in thousandths of the duration.
		if (fromUser && player.controller != null) {
			player.pendingPosition = player.controller.getDuration() * progress / 1000L;
			player.updateProgress();
		}
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		player.pendingPosition = -1L;
		player.stopped = false;
		player.scheduleUpdate(player.updateProgress());
	}
}
