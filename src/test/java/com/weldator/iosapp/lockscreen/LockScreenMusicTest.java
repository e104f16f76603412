/*
 * Tests the music controls on the lock screen's main page, with music turned on in settings by
 * setUp. mainPage finds that page as the parent of the music controller inside the overlay window.
 * assertShown checks the views that swap: the clock, the controller and the prompt hint. Double
 * taps, the music-playing state reported by the shadow audio manager and the enable setting decide
 * which of them shows. A click on the player name leads to the PIN page with a message.
 */
package com.weldator.iosapp.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.weldator.iosapp.lockscreen.tools.SettingsPrefs;
import com.weldator.iosapp.lockscreen.util.MetaDataReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The music controls on the lock screen (clock swap, volume keys, selector message). */
@RunWith(RobolectricTestRunner.class)
public class LockScreenMusicTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		MetaDataReader.setLocked(true);
		// The double tap and the auto-show react only while this setting is true; the end of the
		// first test turns it off to show that.
		SettingsPrefs.putBoolean(app, "key_music_enable", true);
	}

	private LockScreenActivity lock() {
		Intent intent = new Intent(app, LockScreenActivity.class).putExtra("flag", true);
		LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static View mainPage(LockScreenActivity activity) {
		return (View) activity.windowOverlay.view.findViewById(R.id.music_controller).getParent();
	}

	/**
	 * The clock and the controller are always checked as opposites; the hint is checked on its
	 * own.
	 */
	private static void assertShown(View main, boolean clock, boolean hint) {
		assertEquals(clock ? View.VISIBLE : View.GONE, main.findViewById(R.id.time).getVisibility());
		assertEquals(clock ? View.GONE : View.VISIBLE, main.findViewById(R.id.music_controller).getVisibility());
		assertEquals(hint ? View.VISIBLE : View.GONE, main.findViewById(R.id.prompt).getVisibility());
	}

	@Test
	public void doubleTapSwapsClockAndMusicOnlyWhileMusicIsOn() {
		View main = mainPage(lock());
		assertShown(main, true, true);
		// A single click changes nothing. The second click completes a double tap, which swaps to
		// the controls and hides the hint. The hint stays hidden from then on, even in a newly
		// built lock screen.
		main.performClick();
		assertShown(main, true, true);
		main.performClick();
		assertShown(main, false, false);
		main.performClick();
		main.performClick();
		assertShown(main, true, false);
		assertShown(mainPage(lock()), true, false);
		// Music playing: the controls show at once, unless music is off.
		shadowOf((AudioManager) app.getSystemService(Application.AUDIO_SERVICE)).setIsMusicActive(true);
		assertShown(mainPage(lock()), false, false);
		SettingsPrefs.putBoolean(app, "key_music_enable", false);
		main = mainPage(lock());
		assertShown(main, true, false);
		main.performClick();
		main.performClick();
		assertShown(main, true, false);
	}

	@Test
	public void playerNameShowsTheSelectorMessageOnThePinPage() {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PASSWORD_TAG", "1234").commit();
		LockScreenActivity activity = lock();
		// With a PIN stored, the player-name click moves the pager to the PIN page and puts the
		// selector message in the pad's label.
		mainPage(activity).findViewById(R.id.music_player_name).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, activity.viewPager.getCurrentItem());
		assertEquals(app.getString(R.string.kk_toast_open_music_selector),
				((TextView) activity.unlockView.findViewById(R.id.enter_password_label)).getText().toString());
	}
}
