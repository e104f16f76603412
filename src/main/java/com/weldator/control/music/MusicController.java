package com.weldator.control.music;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.KeyEvent;

/**
 * Controls one music player by package. Commands go to the player as media-button key events;
 * its state comes from its "metachanged" and "playstatechanged" broadcasts, whose action prefix
 * is the one thing subclasses choose.
 */
public abstract class MusicController
{
	private final String actionPrefix;
	Context context;
	PlaybackListener listener;
	String packageName;
	private PlaybackStateReceiver receiver;
	String title;
	String artist;
	boolean playing;
	/**
	 * Position and duration in ms as last broadcast, -1 when unknown. positionTime is the
	 * elapsed real time the position was read at.
	 */
	private long position = -1L;
	private long duration = -1L;
	private long positionTime;

	MusicController(String actionPrefix) {
		this.actionPrefix = actionPrefix;
	}

	public void init(Context context, PlaybackListener listener, String pkg) {
		this.context = context;
		this.listener = listener;
		this.packageName = pkg;
		// Until the player's first broadcast, any music playing counts as this player's.
		this.playing = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).isMusicActive();
		receiver = new PlaybackStateReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction(actionPrefix + ".metachanged");
		filter.addAction(actionPrefix + ".playstatechanged");
		// The broadcasts come from another app.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
		else
			context.registerReceiver(receiver, filter);
	}

	public void release() {
		if (receiver != null) {
			context.unregisterReceiver(receiver);
			receiver = null;
		}
	}

	/** Takes the state a player broadcast carries and tells the listener. */
	final void onPlayerBroadcast(Intent intent) {
		title = intent.getStringExtra("track");
		artist = intent.getStringExtra("artist");
		playing = intent.getBooleanExtra("playing", playing);
		position = intent.getLongExtra("position", -1L);
		duration = intent.getLongExtra("duration", -1L);
		positionTime = SystemClock.elapsedRealtime();
		if (intent.getAction().endsWith(".metachanged"))
			listener.onTrackChanged();
		listener.onMetadataChanged(title, artist);
	}

	/** The player is installed. */
	public boolean isAvailable() {
		return isInstalled(context, packageName);
	}

	/** The player is installed but has no receiver for media-button events. */
	public boolean isUnsupported() {
		Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
		intent.setPackage(packageName);
		return isAvailable() && context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty();
	}

	public boolean isPlaying() {
		return playing;
	}

	/** The broadcast position, moved on by the time since while playing; -1 when unknown. */
	public long getPosition() {
		if (position < 0L || !playing)
			return position;
		long now = position + SystemClock.elapsedRealtime() - positionTime;
		return duration > 0L ? Math.min(now, duration) : now;
	}

	public long getDuration() {
		return duration;
	}

	public void play() {
		sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY);
	}

	public void pause() {
		sendMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE);
	}

	public void next() {
		sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT);
	}

	public void previous() {
		sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
	}

	/** Sends a key press, down then up, to the player's media-button receivers. */
	final void sendMediaKey(int keyCode) {
		Intent down = new Intent(Intent.ACTION_MEDIA_BUTTON);
		down.setPackage(packageName);
		down.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		context.sendOrderedBroadcast(down, null);
		Intent up = new Intent(Intent.ACTION_MEDIA_BUTTON);
		up.setPackage(packageName);
		up.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		context.sendOrderedBroadcast(up, null);
	}

	/** A controller whose player is not installed can do nothing: the user is told so. */
	public static boolean checkUnsupported(Context context, MusicController controller) {
		return !isInstalled(context, controller.packageName);
	}

	static boolean isInstalled(Context context, String pkg) {
		try {
			context.getPackageManager().getApplicationInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
