/*
 * Inflates its own layout and hands each child view to one MusicPlayer, which runs them. This view
 * only forwards lifecycle and volume calls. The host calls resume when the controls show, pause
 * when they hide and release when done. resume relabels the player row before starting the player,
 * while pause keeps the player and only stops its updates.
 */
package com.weldator.control.music.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.weldator.control.MusicPlayer;
import com.weldator.control.ToastCallback;
import com.weldator.iosapp.lockscreen.R;

/**
 * The lock screen's music controls: the selected player's name, track, progress, playback and
 * volume, driven by a MusicPlayer. Messages for the user go to the listener, or to a toast when
 * there is none.
 */
public class MusicControllerView extends LinearLayout implements ToastCallback
{
	/**
	 * Created with this view as its ToastCallback, so the player's messages arrive at showToast.
	 */
	private final MusicPlayer player;
	private MusicControllerListener listener;
	private TextView playerName;

	public MusicControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// With attachToRoot true, the layout's children are added to this LinearLayout. This must
		// run before the findViewById calls below.
		LayoutInflater.from(context).inflate(R.layout.music_controller_view, this, true);
		player = new MusicPlayer(context, this);
		playerName = (TextView) findViewById(R.id.music_player_name);
		player.setSelectorView(playerName);
		player.setAlbumArtView((ImageView) findViewById(R.id.music_album_art));
		player.setTitleView((TextView) findViewById(R.id.music_title));
		player.setArtistView((TextView) findViewById(R.id.music_artist));
		player.setProgressBar((SeekBar) findViewById(R.id.music_progress));
		player.setTimeViews((TextView) findViewById(R.id.music_elapsed), (TextView) findViewById(R.id.music_remaining));
		player.setPreviousButton((ImageView) findViewById(R.id.music_previous));
		player.setPlayPauseButton((ImageView) findViewById(R.id.music_play_pause));
		player.setNextButton((ImageView) findViewById(R.id.music_next));
		player.bindVolumeControls((ImageView) findViewById(R.id.music_volume_down),
				(ImageView) findViewById(R.id.music_volume_up), (SeekBar) findViewById(R.id.music_volume_bar));
	}

	public final void setListener(MusicControllerListener listener) {
		this.listener = listener;
	}

	/** Shows the selected player's name and (re)loads it. */
	public final void resume() {
		PackageManager pm = getContext().getPackageManager();
		try {
			// If the selected package is not installed, getApplicationInfo throws and the generic
			// R.string.music_player text shows instead. This includes the vendor default returned
			// when nothing was picked.
			playerName.setText(pm.getApplicationInfo(MusicPlayerSelector.getSelectedPackage(getContext()), 0).loadLabel(pm));
		} catch (PackageManager.NameNotFoundException e) {
			playerName.setText(R.string.music_player);
		}
		// Runs on every resume, so a player picked in MusicPlayerSelector since the last resume is
		// loaded now.
		player.start();
	}

	public final void pause() {
		player.stopUpdates();
	}

	public final void release() {
		player.release();
	}

	/** Nothing is playing. */
	public final boolean isInactive() {
		return !player.isPlaying();
	}

	public final void volumeUp() {
		player.increaseVolume();
	}

	public final void volumeDown() {
		player.decreaseVolume();
	}

	@Override
	public final void showToast(String message) {
		if (listener != null)
			listener.onMessage(message);
		else
			Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
	}
}
