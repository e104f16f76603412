/*
 * Drives a music control panel: it binds buttons, text views and seek bars supplied by the caller,
 * relays clicks to a MusicController chosen for the selected player package, and keeps the play
 * button, time texts and progress bar refreshed. reloadController picks and initializes the
 * controller, sets up the music-stream volume bar and registers a receiver for volume broadcasts;
 * start calls it and then begins the refresh loop, which runs through handler message 1 and
 * scheduleUpdate. Views should be bound before start, because reloadController and updateProgress
 * dereference several of them directly. release stops the loop, releases the controller and
 * unregisters the receiver.
 */
package com.weldator.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldator.control.music.activity.MusicPlayerSelector;
import com.weldator.control.music.DefaultPlayer;
import com.weldator.control.music.GooglePlayer;
import com.weldator.control.music.HtcPlayer;
import com.weldator.control.music.MeizuPlayer;
import com.weldator.control.music.MusicController;
import com.weldator.control.music.PlayerFactory;
import com.weldator.control.music.PlayerPackages;
import com.weldator.control.music.PlaybackListener;
import com.weldator.control.music.SamsungPlayer;
import com.weldator.control.music.SonyPlayer;
import com.weldator.control.music.XiaomiPlayer;
import com.weldator.control.music.YusunPlayer;
import com.weldator.iosapp.common.util.BitmapUtils;
import com.weldator.iosapp.lockscreen.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Formatter;
import java.util.Locale;

public final class MusicPlayer implements View.OnClickListener ,SeekBar.OnSeekBarChangeListener ,PlaybackListener
{

	/**
	 * Time of the last logged volume event; onStopTrackingTouch logs at most one per 60 seconds.
	 */
	private long lastVolumeEventTime = 0L;
	private View selectorView;
	private ImageView playPauseButton;
	private ImageView previousButton;
	private ImageView nextButton;
	SeekBar progressBar;
	TextView elapsedText;
	TextView remainingText;
	private ImageView albumArtView;
	private TextView titleText;
	private TextView artistText;
	MusicController controller;
	/**
	 * A value of 0 or more replaces the controller's position in updateProgress; -1 means the
	 * controller's position is used.
	 */
	long pendingPosition = -1L;
	/**
	 * While true, scheduleUpdate queues nothing, which ends the refresh loop.
	 */
	boolean stopped = false;
	private DeviceStateReceiver deviceStateReceiver;
	private ImageView volumeDownButton, volumeUpButton;
	private SeekBar volumeBar;
	/**
	 * Last level taken from the volume bar; onStopTrackingTouch applies it again with a sound when
	 * no music is playing.
	 */
	private int volumeLevel = 0;
	private int maxVolume;
	private AudioManager audioManager;
	public Bitmap albumArt;
	ToastCallback callback;
	Context context;

	/****************** Volume related start ****************************/
	public final void decreaseVolume() {
		// Steps the volume by moving the bar, whose listener applies it; at 0 nothing changes.
		final int currentVolume = getVolume();

		if (currentVolume > 0) {
			setVolumeProgress(currentVolume - 1);
		}
	}

	final int getVolume() {
		return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	public final void increaseVolume() {
		final int currentVolume = getVolume();

		// Capped at the maximum read in reloadController, so with a maximum of 15 a volume of 15
		// stays at 15.
		if (currentVolume < maxVolume) {
			setVolumeProgress(currentVolume + 1);
		}
	}

	void scheduleUpdate(long delayMillis) {
		// Refreshing continues only while a callback exists or music plays, and never once stopped
		// is set.
		if ((this.callback != null || isPlaying()) && !this.stopped) {
			Message message = this.handler.obtainMessage(1);
			// Removing queued messages first keeps at most one refresh pending, so repeated calls
			// do not start parallel loops.
			this.handler.removeMessages(1);
			this.handler.sendMessageDelayed(message, delayMillis);
		}
	}

	public final void setVolumeProgress(int progress) {
		// SeekBar.setProgress notifies onProgressChanged, so moving the bar also sets the stream
		// volume; buttons and broadcasts both change volume through here.
		if (volumeBar != null)
			volumeBar.setProgress(progress);
	}

	/*************************** Volume Related end **********************************/

	final Handler handler = new ProgressHandler(this);

	public MusicPlayer(Context context, ToastCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	public final void bindVolumeControls(ImageView volumeDown,
			ImageView volumeUp, SeekBar volumeBar) {
		volumeDownButton = volumeDown;
		if (volumeDownButton != null)
			volumeDownButton.setOnClickListener(this);

		volumeUpButton = volumeUp;
		if (volumeUpButton != null)
			volumeUpButton.setOnClickListener(this);

		this.volumeBar = volumeBar;
		if (volumeBar != null)
			volumeBar.setOnSeekBarChangeListener(this);
	}

	public final void start() {
		reloadController();
		handler.post(new UpdateRunnable(this));
	}

	/**
	 * Cancels only the queued refresh message; the controller and the receiver stay active until
	 * release.
	 */
	public final void stopUpdates() {
		handler.removeMessages(1);
	}

	/** Updates play button */
	final void updatePlayButton() {
		Log.d("MusicPlayer", "changeButtonPlayStatus");
		// The button is left alone within changeDelay of the last track change; both fields start
		// at 0, so before any track change it is never skipped.
		long currentTime = System.currentTimeMillis();
		// time diff
		if (currentTime - this.lastChangeTime < this.changeDelay) {
			return;
		}

		// Without a callback the button is never updated, just as when no controller exists yet.
		if (this.callback == null || this.controller == null) {
			return;
		}

		if (!this.controller.isPlaying()) {
			this.playPauseButton.setImageResource(R.drawable.img_playback_resume);
		} else {
			this.playPauseButton.setImageResource(R.drawable.img_playback_pause);
		}
	}

	/**
	 * 0 until the first track change, then 500 ms.
	 */
	private long changeDelay;

	private long lastChangeTime;

	/** Handles reporting of track changed */
	@Override
	public final void onTrackChanged() {
		// The 500 ms window is opened only when a callback exists.
		if (this.callback != null) {
			this.lastChangeTime = System.currentTimeMillis();
			this.changeDelay = 500L;
		}
	}

	/** Handles reporting of metadata changed */
	@Override
	public final void onMetadataChanged(final String title, final String artist) {
		// if controller present, update play button and details
		if (controller != null && controller.isAvailable()) {
			updatePlayButton();
			// Empty or null metadata leaves the previous text in place.
			if (!TextUtils.isEmpty(title))
				this.titleText.setText(title);

			if (!TextUtils.isEmpty(artist))
				this.artistText.setText(artist);

			// Queues the next refresh one second out, replacing any pending one.
			scheduleUpdate(1000L);
		}
	}

	/** Sets up controller */
	public final void reloadController() {
		// The old controller and receiver are released first, so a reload never leaves two active.
		if (controller != null) {
			controller.release();
			controller = null;
		}

		if (deviceStateReceiver != null) {
			try {
				// Exceptions are swallowed, for example when release already unregistered this
				// receiver.
				context.unregisterReceiver(deviceStateReceiver);
			} catch (Exception ex) {
			}
			deviceStateReceiver = null;
		}

		try {
			String packageName = MusicPlayerSelector.getSelectedPackage(context);
			// for the default player, pick the controller matching the device vendor
			if (packageName.equals(PlayerPackages.getDefaultPackage())) {
				// Vendor checks run in this fixed order, so a fingerprint matching several vendors
				// gets the controller of the first match.
				if (DeviceVendor.getInstance().isXiaomi())
					controller = new XiaomiPlayer();
				else if (DeviceVendor.getInstance().isSamsung()) {
					controller = new SamsungPlayer();
				} else if (DeviceVendor.getInstance().isHtc()) {
					controller = new HtcPlayer();
				} else if (DeviceVendor.getInstance().isSony()) {
					controller = new SonyPlayer();
				} else if (DeviceVendor.getInstance().isMeizu()) {
					controller = new MeizuPlayer();
				} else if (DeviceVendor.getInstance().isYusun()) {
					controller = new YusunPlayer();
				} else if (DeviceVendor.getInstance().isGoogle()) {
					controller = new GooglePlayer();
				} else {
					controller = new DefaultPlayer();
				}
			} else {
				// Any other package gets its controller from the factory by package name.
				controller = PlayerFactory.create(packageName);
			}
			// Passes this object, which implements PlaybackListener, so the controller can call
			// onTrackChanged and onMetadataChanged.
			controller.init(context, this, packageName);

			audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

			// The bar's range equals the stream's range, so one bar step is one volume step.
			maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

			final int currentVolume = getVolume();

			volumeBar.setMax(maxVolume);

			// Shows the current volume; the bar's listener then writes this same level back to the
			// stream.
			volumeBar.setProgress(currentVolume);

			deviceStateReceiver = new DeviceStateReceiver(this);
			IntentFilter intentFilter = new IntentFilter();
			intentFilter
			.addAction("android.media.VOLUME_CHANGED_ACTION");
			// Keeps the bar in step with volume changes made outside this panel, through
			// DeviceStateReceiver.
			context.registerReceiver(deviceStateReceiver, intentFilter);

			// Artist, time texts and progress bar are shown only for the controller class tested
			// below; every other controller hides them.
			int visibility = View.GONE;
			if (controller instanceof XiaomiPlayer) {
				visibility = View.VISIBLE;
			}

			if (artistText != null)
				artistText.setVisibility(visibility);

			if (elapsedText != null)
				elapsedText.setVisibility(visibility);

			if (remainingText != null)
				remainingText.setVisibility(visibility);

			if (progressBar != null)
				progressBar.setVisibility(visibility);

			// get app icon
			final PackageManager pm = context.getPackageManager();
			// The selected player's app icon serves as the album art image.
			albumArt = BitmapUtils.toBitmap((BitmapDrawable) pm.getApplicationInfo(packageName, 0).loadIcon(pm));

			if (albumArtView != null)
				albumArtView.setImageBitmap(albumArt);
		} catch (Exception ex) {
			// The icon comes last, so a missing player or an icon that is not a BitmapDrawable
			// (an adaptive icon) leaves the volume setup and receiver in place. Only the fallback
			// icon is set.
			if (albumArtView != null) {
				albumArt = BitmapUtils.toBitmap((BitmapDrawable) context.getResources().getDrawable(
						R.drawable.music_player));
				albumArtView.setImageBitmap(albumArt);
			}
		}
	}

	public final void release() {
		// Removes message 1 first, so no queued refresh runs after the controller is released.
		handler.removeMessages(1);
		if (controller != null)
			controller.release();

		try {
			// Throws if the receiver is not registered, for example when reloadController failed
			// before registering it; the exception is swallowed.
			context.unregisterReceiver(deviceStateReceiver);
		} catch (Exception ex) {
		}
	}

	public final void setSelectorView(View parentView) {
		if (parentView != null) {
			selectorView = parentView;
			selectorView.setOnClickListener(this);
		}
	}

	public final void setPlayPauseButton(ImageView playButton) {
		if (playButton != null) {
			playPauseButton = playButton;
			playPauseButton.setOnClickListener(this);
		}
	}

	public final void setPreviousButton(ImageView prevButton) {
		if (prevButton != null) {
			previousButton = prevButton;
			previousButton.setOnClickListener(this);
		}
	}

	public final void setNextButton(ImageView nextButton) {
		if (nextButton != null) {
			this.nextButton = nextButton;
			this.nextButton.setOnClickListener(this);
		}
	}

	/** Binds the track progress bar and its seek listener */
	public final void setProgressBar(SeekBar progressBar) {
		if (progressBar != null) {
			this.progressBar = progressBar;
			// A range of 0 to 1000 gives per-mille resolution; updateProgress scales positions to
			// it.
			this.progressBar.setMax(1000);
			// Track seeking uses a separate listener, so this object's own SeekBar callbacks react
			// only to the volume bar.
			this.progressBar.setOnSeekBarChangeListener(this.seekListener);
		}
	}
	/** Binds elapsed and remaining time text views. */
	public final void setTimeViews(TextView elapsedText, TextView remainingText) {
		// A null argument keeps the view bound earlier.
		if (elapsedText != null) {
			this.elapsedText = elapsedText;
		}

		if (remainingText != null) {
			this.remainingText = remainingText;
		}
	}

	/** Binds albumArt */
	public final void setAlbumArtView(ImageView albumArt) {
		if (albumArt != null) {
			albumArtView = albumArt;
			// Shows art that reloadController already loaded, when this view is bound after it.
			if (this.albumArt != null)
				albumArtView.setImageBitmap(this.albumArt);
		}
	}

	/** Binds title text view and handles click events */
	public final void setTitleView(TextView titleText) {
		if (titleText != null) {
			this.titleText = titleText;
			this.titleText.setOnClickListener(this);
		}
	}

	/** Binds artist text view and handles click events */
	public final void setArtistView(TextView artistText) {
		if (artistText != null) {
			this.artistText = artistText;
			this.artistText.setOnClickListener(this);
		}
	}

	/**
	 * Refreshes play button, time texts and progress bar.
	 *
	 * @return delay in milliseconds until the next refresh
	 */
	long updateProgress() {
		long delay;
		if (controller != null && controller.isAvailable()) {
			updatePlayButton();
			long position;
			// A non-negative pendingPosition wins over the controller's reported position.
			if (pendingPosition < 0L) {
				position = controller.getPosition();
			} else {
				position = pendingPosition;
			}
			// Aligns the next refresh to the next whole second: at 2350 ms the delay is 1000 - 350
			// = 650 ms.
			delay = 1000L - position % 1000L;
			long duration = controller.getDuration();
			// Example: 30000 ms into a 240000 ms track gives elapsed 30 s and progress 1000 *
			// 30000 / 240000 = 125; an unknown position or duration shows dashes and a full bar.
			if (position >= 0L && duration > 0L) {
				String elapsed = formatTime(context, position / 1000L);
				elapsedText.setText(elapsed);
				progressBar.setProgress((int) (1000L * position / duration));
			} else {
				elapsedText.setText("--:--");
				progressBar.setProgress(1000);
			}
			if (duration > -1L) {
				// Adding 500 ms rounds to the nearest second: (240000 - 30000 + 500) / 1000 = 210,
				// shown with a leading minus.
				remainingText.setText("-" + formatTime(context, (duration - position + 500L) / 1000L));
			} else {
				remainingText.setText("--:--");
			}
		} else {
			// Without an available controller, the next refresh comes after one second.
			delay = 1000L;
		}
		return delay;
	}

	/** Handles click events */

	public final void onClick(View view) {
		// FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an activity;
		// any failure is swallowed and no toast is shown.
		if (view == selectorView) {
			try {
			    Intent musicSelector =   new Intent(context, MusicPlayerSelector.class);
			    musicSelector.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        context.startActivity(musicSelector);
		        if(callback!=null)
					callback.showToast(context.getResources().getString(R.string.kk_toast_open_music_selector));
			} catch (Exception ex) {
			}
		} else if (controller != null) {

			// This toast does not stop the click; an available controller still handles it below.
			if (controller.isUnsupported()) {
				if (callback!=null)
					callback.showToast(context.getResources().getString(R.string.kk_toast_music_player_control_not_supported));
			}

			// When the controller is not available, every control, including the volume buttons,
			// is ignored.
			if (controller.isAvailable()) {
				if (view == previousButton) {
					updatePlayButton();
					controller.previous();
					MobclickAgent.onEvent(view.getContext(), "cp_music_pre");
					return;
				} else if (view == playPauseButton) {
					// The icon is refreshed before the command, so it reflects the state before
					// the press until the next refresh.
					if (controller.isPlaying()) { // playing; hence, pause:
						updatePlayButton();
						controller.pause();
						MobclickAgent.onEvent(view.getContext(), "cp_music_pause");
					} else { // paused; hence, resume:
						updatePlayButton();
						controller.play();
						MobclickAgent.onEvent(view.getContext(), "cp_music_play");
					}
					return;
				} else if (view == nextButton) {
					// Here the command runs before the icon refresh, unlike previous and
					// play/pause.
					controller.next();
					updatePlayButton();
					MobclickAgent.onEvent(view.getContext(), "cp_music_next");
					return;
				}
				/************ Volume Related Start *****************/
				else if (view == volumeDownButton) {
					decreaseVolume();
					MobclickAgent.onEvent(context, "cp_click_volume_low_btn");
					return;
				} else if (view == volumeUpButton) {
					increaseVolume();
					MobclickAgent.onEvent(context, "cp_click_volume_high_btn");
					return;
				}
				/************ Volume Related End *****************/
			}

			// Reached only when no branch above returned: the controller is unavailable or the
			// view is none of the controls.
			if (MusicController.checkUnsupported(context, controller)) {
				if (callback!=null)
					callback.showToast(context.getResources().getString(R.string.kk_toast_music_player_control_not_supported));
			}
		}
	}

	/******************** Progress Related Start ************************/

	private StringBuilder timeBuilder = new StringBuilder();
	/**
	 * One buffer and one argument array are reused by every formatTime call; formatTime clears the
	 * buffer first.
	 */
	private Formatter timeFormatter = new Formatter(timeBuilder, Locale.getDefault());
	private final Object[] formatArgs = new Object[5];

	/** Returns whether music is playing */
	public final boolean isPlaying() {
		return controller != null && controller.isPlaying();
	}

	/**
	 * Formats time in seconds with the localized duration format.
	 * 
	 * @param context getting localized String from strings.xml.
	 * @param seconds value to format
	 * @return time as string
	 */
	private String formatTime(Context context, long seconds) {
		// The long format is chosen at 3600 s or more. For 3725 s the arguments are hours 1, total
		// minutes 62, minutes 2, total seconds 3725 and seconds 5; the format string picks which
		// to print.
		String format = context.getString(seconds < 3600L ? R.string.durationformatshort
				: R.string.durationformatlong);
		timeBuilder.setLength(0);
		formatArgs[0] = seconds / 3600L; // hours
		formatArgs[1] = seconds / 60L; // minutes
		formatArgs[2] = seconds / 60L % 60L; // minutes % last time quantity
		formatArgs[3] = seconds; // seconds
		formatArgs[4] = seconds % 60L; // seconds % last time quantity
		// toString copies the buffer into a new String, so the result survives the next call.
		return timeFormatter.format(format, formatArgs).toString();
	}

	private SeekBar.OnSeekBarChangeListener seekListener = new ProgressSeekListener(this);


	/** Swaps the volume bar thumb while it is dragged */
	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		if(seekBar == volumeBar){
			volumeBar.setThumb(context.getResources().getDrawable(R.drawable.cp_volume_sliderbar_thumb_yellow));
		}
	}

	/** Applies the volume bar position to the music stream */
	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if ( seekBar == volumeBar){
			// Every change, by the user or by setProgress, writes the level both to the system
			// volume setting and to the music stream with no UI flags.
			volumeLevel = progress;
			Settings.System.putInt(context.getContentResolver(),
					Settings.System.VOLUME_SETTINGS[AudioManager.STREAM_MUSIC], volumeLevel);
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel, 0);
		}
	}

	/** Restores the volume bar thumb and records the volume change */
	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {

		if(seekBar == volumeBar){
			// When nothing is playing, the final level is applied again with FLAG_PLAY_SOUND, so
			// the user hears the new volume.
			if (!audioManager.isMusicActive()) {
				audioManager
				.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel,
						AudioManager.FLAG_PLAY_SOUND);
			}
			volumeBar.setThumb(context.getResources().getDrawable(R.drawable.cp_volume_sliderbar_thumb_orange));

			// 记录音量更改事件，限制记录的频率（1 min）
			final long currentTimeMillis = System.currentTimeMillis();
			// The gap must exceed 60000 ms: a stop exactly 60000 ms after the last logged one is
			// not logged.
			if ((currentTimeMillis - lastVolumeEventTime) > 60000) {
				lastVolumeEventTime = currentTimeMillis;
				MobclickAgent.onEvent(context, "cp_update_volume");
			}
		}
	}
	/******************** Progress Related End ************************/

	static final class DeviceStateReceiver extends BroadcastReceiver {
		/**
		 * The player registers and unregisters this receiver itself in reloadController and
		 * release.
		 */
		final MusicPlayer player;

		DeviceStateReceiver(MusicPlayer player) {
			this.player = player;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// Volume
			if (player.callback != null)
				if ("android.media.VOLUME_CHANGED_ACTION"
						.equals(intent.getAction())) {
					// Runs only when the player has a callback; moving the bar to the stream's
					// volume writes that same level back through onProgressChanged.
					player.setVolumeProgress(player.getVolume());
				}
		}
	}
}
