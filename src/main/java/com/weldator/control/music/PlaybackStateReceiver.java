package com.weldator.control.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the player's metachanged and playstatechanged broadcasts to its controller.
 */
final class PlaybackStateReceiver extends BroadcastReceiver {
	final MusicController controller;

	PlaybackStateReceiver(MusicController controller) {
		this.controller = controller;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		controller.onPlayerBroadcast(intent);
	}
}
