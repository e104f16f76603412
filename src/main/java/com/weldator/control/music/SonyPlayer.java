/*
 * Adds a bound service to the broadcast-based controller. init registers the broadcast receiver
 * through super and then binds; release undoes both. The playback field, set and cleared by
 * SonyServiceConnection, decides on each call which path runs. A RemoteException falls through to
 * the superclass but leaves playback set, so the next call tries the service again. previous is
 * not overridden, so it always sends the media key.
 */
package com.weldator.control.music;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.g.playback.IPlayback;

/**
 * The Sony player: binds its com.sonyericsson.music.IPlayback service and reads and commands
 * through it. Until the service is connected, or when a call fails, the broadcast state and the
 * media-button commands are used.
 */
public final class SonyPlayer extends MusicController
{
	/**
	 * Null until onServiceConnected runs, and again after onServiceDisconnected, release, or a
	 * failed read in onConnected.
	 */
	IPlayback playback;
	private SonyServiceConnection connection;

	public SonyPlayer() {
		super("com.sonyericsson.music");
	}

	@Override
	public final void init(Context context, PlaybackListener listener, String pkg) {
		super.init(context, listener, pkg);
		Intent intent = new Intent("com.sonyericsson.music.IPlayback");
		intent.setPackage(pkg);
		connection = new SonyServiceConnection(this);
		// The connection's callbacks arrive later on the main thread, so calls made right after
		// init still take the broadcast path.
		context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}

	@Override
	public final void release() {
		super.release();
		if (connection != null) {
			context.unbindService(connection);
			connection = null;
		}
		// Cleared here because unbindService does not call onServiceDisconnected.
		playback = null;
	}

	/** Reads the track from the service and tells the listener. */
	final void onConnected() {
		try {
			listener.onMetadataChanged(playback.getTrackTitle(), playback.getArtistName());
		} catch (RemoteException e) {
			// After a failed first read, calls use broadcasts and media keys until
			// onServiceConnected sets the field again.
			playback = null;
		}
	}

	@Override
	public final boolean isUnsupported() {
		// While the service is bound, the player counts as supported even if it has no
		// media-button receiver.
		return playback == null && super.isUnsupported();
	}

	@Override
	public final boolean isPlaying() {
		if (playback != null) {
			try {
				return playback.isPlaying();
			} catch (RemoteException e) {
			}
		}
		return super.isPlaying();
	}

	@Override
	public final long getPosition() {
		if (playback != null) {
			try {
				// Returned as the service gives it, without the elapsed-time catch-up the
				// superclass applies.
				return playback.getPosition();
			} catch (RemoteException e) {
			}
		}
		return super.getPosition();
	}

	@Override
	public final long getDuration() {
		if (playback != null) {
			try {
				return playback.getDuration();
			} catch (RemoteException e) {
			}
		}
		return super.getDuration();
	}

	@Override
	public final void play() {
		if (playback != null) {
			try {
				playback.play();
				return;
			} catch (RemoteException e) {
			}
		}
		super.play();
	}

	@Override
	public final void pause() {
		if (playback != null) {
			try {
				playback.pause();
				return;
			} catch (RemoteException e) {
			}
		}
		super.pause();
	}

	@Override
	public final void next() {
		if (playback != null) {
			try {
				playback.next();
				return;
			} catch (RemoteException e) {
			}
		}
		super.next();
	}
}
