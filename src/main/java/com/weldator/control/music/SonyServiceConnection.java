/*
 * Keeps SonyPlayer.playback in step with the binding. On connect it sets the field before calling
 * onConnected, which reads through it. On disconnect it clears the field, so calls fall back to
 * broadcasts.
 */
package com.weldator.control.music;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.g.playback.Stub;

/**
 * Gives the Sony player's bound service to its controller.
 */
final class SonyServiceConnection implements ServiceConnection {
	final SonyPlayer player;

	SonyServiceConnection(SonyPlayer player) {
		this.player = player;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		player.playback = Stub.asInterface(service);
		player.onConnected();
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		player.playback = null;
	}
}
