package com.weldator.control;

/**
 * The first refresh after start; later ones come through the handler's message 1.
 */
final class UpdateRunnable implements Runnable {
	final MusicPlayer player;

	UpdateRunnable(MusicPlayer player) {
		this.player = player;
	}

	@Override
	public final void run() {
		player.scheduleUpdate(player.updateProgress());
	}
}
