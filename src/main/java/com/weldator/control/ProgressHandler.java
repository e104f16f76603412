package com.weldator.control;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 refreshes the player's views and queues the next refresh.
 */
final class ProgressHandler extends Handler {
	final MusicPlayer player;

	ProgressHandler(MusicPlayer player) {
		this.player = player;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			player.scheduleUpdate(player.updateProgress());
		}
	}
}
