package com.weldator.control.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldator.iosapp.lockscreen.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The music controls, their player's broadcasts and commands, and the player selector. */
@RunWith(RobolectricTestRunner.class)
public class MusicControllerViewTest {
	private static final String STOCK = "com.android.music";
	/**
	 * setup runs the activity through create, start and resume, so it can host the view and send
	 * broadcasts.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private MusicControllerView view;

	private void install(String pkg, boolean mediaButtons) throws Exception {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.nonLocalizedLabel = "Player " + pkg;
		shadowOf(activity.getPackageManager()).installPackage(info);
		ComponentName player = new ComponentName(pkg, pkg + ".Player");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(player);
		IntentFilter audio = new IntentFilter(Intent.ACTION_VIEW);
		audio.addDataType("audio/*");
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(player, audio);
		if (mediaButtons) {
			ComponentName receiver = new ComponentName(pkg, pkg + ".MediaButtons");
			shadowOf(activity.getPackageManager()).addReceiverIfNotPresent(receiver);
			shadowOf(activity.getPackageManager()).addIntentFilterForReceiver(receiver, new IntentFilter(Intent.ACTION_MEDIA_BUTTON));
		}
	}

	private void open() {
		view = new MusicControllerView(activity, null);
		view.resume();
		idle(0);
	}

	/**
	 * idleFor moves the paused main-looper clock forward by millis, so timed updates run only up
	 * to that point; 0 runs just the tasks already due.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private <T extends View> T find(int id) {
		return view.findViewById(id);
	}

	private String text(int id) {
		return this.<TextView>find(id).getText().toString();
	}

	/**
	 * The artist is derived from the track, so track "Song" gives "Band Song". Tests that do not
	 * check progress pass -1 for position and duration.
	 */
	private void send(String action, String track, boolean playing, long position, long duration) {
		activity.sendBroadcast(new Intent(action).putExtra("track", track).putExtra("artist", "Band " + track)
				.putExtra("playing", playing).putExtra("position", position).putExtra("duration", duration));
		idle(0);
	}

	private void click(int id) {
		find(id).performClick();
		idle(0);
	}

	/** Key codes of the media-button events sent so far, down and up alternating. */
	private List<Integer> keysSentTo(String pkg) {
		List<Integer> keys = new ArrayList<Integer>();
		// Counts only ACTION_MEDIA_BUTTON broadcasts aimed at pkg. The assertion requires each
		// press to arrive as a down event followed by an up event, so every key code appears
		// twice.
		for (Intent sent : shadowOf(activity.getApplication()).getBroadcastIntents())
			if (Intent.ACTION_MEDIA_BUTTON.equals(sent.getAction()) && pkg.equals(sent.getPackage())) {
				KeyEvent event = sent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
				assertEquals(keys.size() % 2 == 0 ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, event.getAction());
				keys.add(event.getKeyCode());
			}
		return keys;
	}

	private int playButtonImage() {
		// Returns the drawable resource id the play/pause image was built from, so the tests can
		// compare it with R.drawable ids.
		return shadowOf(this.<ImageView>find(R.id.music_play_pause).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsTrackAndPlayStateFromThePlayersBroadcasts() throws Exception {
		install(STOCK, true);
		open();
		// For the stock player the progress bar stays hidden; only the test that selects a
		// different player expects it to be visible.
		assertEquals(View.GONE, find(R.id.music_progress).getVisibility());
		assertTrue(view.isInactive());
		send(STOCK + ".playstatechanged", "Song", true, -1, -1);
		assertEquals("Song", text(R.id.music_title));
		assertEquals("Band Song", text(R.id.music_artist));
		assertEquals(R.drawable.img_playback_pause, playButtonImage());
		assertFalse(view.isInactive());
		// An empty track keeps the earlier title, while the paused state still switches the button
		// to resume and marks the view inactive.
		send(STOCK + ".playstatechanged", "", false, -1, -1);
		assertEquals(R.drawable.img_playback_resume, playButtonImage());
		assertEquals("empty text keeps the title", "Song", text(R.id.music_title));
		assertTrue(view.isInactive());
		// Another player's broadcasts and broadcasts after release change nothing.
		send("com.htc.music.metachanged", "Other", true, -1, -1);
		view.release();
		send(STOCK + ".metachanged", "Later", true, -1, -1);
		assertEquals("Song", text(R.id.music_title));
	}

	@Test
	public void buttonsSendMediaKeysToThePlayer() throws Exception {
		install(STOCK, true);
		open();
		click(R.id.music_previous);
		click(R.id.music_play_pause);
		send(STOCK + ".playstatechanged", "Song", true, -1, -1);
		click(R.id.music_play_pause);
		click(R.id.music_next);
		// The key codes are 88 previous, 126 play, 127 pause and 87 next, each twice for down and
		// up. The first play/pause click, with nothing playing yet, sends play; after the playing
		// broadcast the second click sends pause.
		assertEquals(List.of(88, 88, 126, 126, 127, 127, 87, 87), keysSentTo(STOCK));
		// No toast appears, because the package has a media-button receiver.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void missingOrUnsupportedPlayerGivesTheNotSupportedToast() throws Exception {
		String notSupported = activity.getString(R.string.kk_toast_music_player_control_not_supported);
		// With no package installed, next gives one toast and sends no key.
		open();
		click(R.id.music_next);
		assertEquals(notSupported, ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
		assertTrue(keysSentTo(STOCK).isEmpty());
		install(STOCK, false);
		// resume reloads the player, which is now installed but has no media-button receiver, so
		// play/pause still toasts and the toast count reaches two.
		view.resume();
		click(R.id.music_play_pause);
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(notSupported, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void volumeButtonsAndBarMoveTheMusicStreamOneStepWithinItsRange() throws Exception {
		AudioManager audio = (AudioManager) activity.getSystemService(Activity.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Starting one step below the maximum lets the second volume-up click check that the
		// volume stops at max.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max - 1, 0);
		install(STOCK, true);
		open();
		SeekBar bar = find(R.id.music_volume_bar);
		assertEquals(max, bar.getMax());
		assertEquals(max - 1, bar.getProgress());
		click(R.id.music_volume_up);
		click(R.id.music_volume_up);
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// Setting the bar's progress sets the stream volume directly; from 1, two volume-down
		// clicks stop at 0, and the bar follows the stream.
		bar.setProgress(1);
		assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		click(R.id.music_volume_down);
		click(R.id.music_volume_down);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(0, bar.getProgress());
	}

	@Test
	public void xiaomiProgressFollowsPositionAndDurationAndShowsTheDraggedTime() throws Exception {
		install("com.miui.player", true);
		// Stores this package as the selection before open, so the view uses it, and for this
		// player the progress bar is visible.
		activity.getSharedPreferences("music_player_selector", 0).edit().putString("package", "com.miui.player").commit();
		open();
		SeekBar bar = find(R.id.music_progress);
		assertEquals(View.VISIBLE, bar.getVisibility());
		// 30000 ms shows as 0:30. The duration of 3725 s is 1:02:05, and 3725 − 30 = 3695 s gives
		// -1:01:35 remaining. Progress 8 fits 30000 / 3725000 of 1000 steps, truncated.
		send("com.miui.player.metachanged", "Song", false, 30000L, 3725000L);
		idle(1000);
		assertEquals("0:30", text(R.id.music_elapsed));
		assertEquals("-1:01:35", text(R.id.music_remaining));
		assertEquals(8, bar.getProgress());
		// Once playing, two seconds of looper time move elapsed from 0:30 to 0:32 with no new
		// broadcast.
		send("com.miui.player.playstatechanged", "Song", true, 30000L, 3725000L);
		idle(2000);
		assertEquals("0:32", text(R.id.music_elapsed));
		SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
		drag.onStartTrackingTouch(bar);
		// A user drag to 500 is previewed at once: on the same 1000-step reading that is 1862.5 s,
		// shown as 31:02, and 3725 − 1862 = 1863 s gives -31:03.
		drag.onProgressChanged(bar, 500, true);
		assertEquals("31:02", text(R.id.music_elapsed));
		assertEquals("-31:03", text(R.id.music_remaining));
		idle(5000);
		assertEquals("updates pause while dragged", "31:02", text(R.id.music_elapsed));
		drag.onStopTrackingTouch(bar);
		// Ending the drag shows the live position again: 30 s plus 2 s and then 5 s of playing
		// gives 0:37, so the clock kept counting while the bar was held.
		assertEquals("0:37", text(R.id.music_elapsed));
	}

	@Test
	public void playerNameOpensTheSelectorWhosePickTheNextReloadControls() throws Exception {
		install(STOCK, true);
		install("com.example.player", true);
		open();
		// Tapping the player name shows a toast and starts MusicPlayerSelector, which the test
		// then builds from the started intent.
		click(R.id.music_player_name);
		assertEquals(activity.getString(R.string.kk_toast_open_music_selector), ShadowToast.getTextOfLatestToast());
		Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(MusicPlayerSelector.class.getName(), started.getComponent().getClassName());
		MusicPlayerSelector selector = Robolectric.buildActivity(MusicPlayerSelector.class, started).setup().get();
		ListView list = selector.findViewById(R.id.music_player_list);
		assertEquals(2, list.getCount());
		// The list order is not assumed: picked is the row for com.example.player, and the other
		// row, the stock player, must be the checked one.
		int picked = list.getItemAtPosition(0).equals("Player com.example.player") ? 0 : 1;
		assertEquals("the default player is checked", 1 - picked, list.getCheckedItemPosition());
		list.performItemClick(null, picked, picked);
		assertTrue(selector.isFinishing());
		assertEquals("com.example.player", MusicPlayerSelector.getSelectedPackage(activity));
		// resume picks up the new choice, so the name label and the next key both go to
		// com.example.player.
		view.resume();
		assertEquals("Player com.example.player", text(R.id.music_player_name));
		click(R.id.music_next);
		assertEquals(List.of(87, 87), keysSentTo("com.example.player"));
	}
}
