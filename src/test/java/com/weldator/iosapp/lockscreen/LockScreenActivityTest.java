/*
 * Drives the lock screen activity end to end under Robolectric. lock() builds it with the "flag"
 * extra while the shared locked state is set, then idles the main looper so posted work runs
 * before any assertion. Tests act as a user would, through pager drags, PIN pad clicks, key
 * events, a ringing call and touch drags on the camera icon. They then read back the pager page,
 * the overlay window, stored settings and the intents the activity started. assertUnlocked gathers
 * the three signs of a finished unlock: the activity finishing, the locked state cleared and the
 * overlay view detached.
 */
package com.weldator.iosapp.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.weldator.iosapp.lockscreen.tools.SettingsPrefs;
import com.weldator.iosapp.lockscreen.util.MetaDataReader;

import java.io.OutputStream;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lock screen's pages, unlocking, keys, Home, calls and the camera drag. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Each test starts from the locked state, which assertUnlocked expects an unlock to clear.
        MetaDataReader.setLocked(true);
    }

    private LockScreenActivity lock() {
        Intent intent = new Intent(app, LockScreenActivity.class).putExtra("flag", true);
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class, intent).setup().get();
        // Idling here means work posted during setup has run before any test reads views or pages.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    private void storePin(String pin) {
        // commit writes synchronously, unlike apply, so an activity built right after already sees
        // the PIN.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PASSWORD_TAG", pin).commit();
    }

    /** What the wallpaper bitmap was made from, as Robolectric records it. */
    private static String wallpaper(LockScreenActivity activity) {
        Bitmap bitmap = ((BitmapDrawable) activity.viewPager.getBackground()).getBitmap();
        // Robolectric bitmaps carry a description of their source, so a wallpaper decoded from a
        // resource names its drawable, and the tests match that name by substring.
        return shadowOf(bitmap).getDescription();
    }

    private static void assertUnlocked(LockScreenActivity activity) {
        // Idle first, so any unlock work posted to the main looper has run before finishing, the
        // locked flag and the overlay are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(MetaDataReader.isLocked());
        assertFalse("overlay window removed", activity.windowOverlay.view.isAttachedToWindow());
    }

    @Test
    public void mainPageShowsClockDateAmPmSlideTextAndFallbackWallpaper() {
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "12");
        LockScreenActivity activity = lock();
        // Index 1 is the main page and index 0 holds the PIN page, which is where the swipe tests
        // land.
        View main = (View) activity.pages.get(1);
        assertEquals(1, activity.viewPager.getCurrentItem());
        // In 12-hour mode the hour has one or two digits before the minutes, so values such as
        // "9:05" or "12:30" match.
        assertTrue(((TextView) main.findViewById(R.id.time)).getText().toString().matches("1?[0-9]:[0-5][0-9]"));
        TextView amPm = main.findViewById(R.id.am_pm);
        assertEquals(View.VISIBLE, amPm.getVisibility());
        // Case-insensitive with optional dots, so both "AM" and "a.m." style locale strings pass.
        assertTrue(amPm.getText().toString().matches("(?i)[ap]\\.?m\\.?"));
        String weekday = LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
        // The date line must end with a space and the full weekday name in the default locale, for
        // example " Monday".
        assertTrue(((TextView) main.findViewById(R.id.date)).getText().toString().endsWith(" " + weekday));
        TextView slide = main.findViewById(R.id.slideToUnlock);
        assertEquals(View.VISIBLE, slide.getVisibility());
        assertEquals(app.getString(R.string.slide_to_unlock), slide.getText().toString());

        // No stored picture behind the default 255: turnbg, and the index falls back to 0.
        assertTrue(wallpaper(activity).contains("drawable/turnbg"));
        assertEquals(0, SettingsPrefs.getInt(app, "_wallpaperbg"));

        // The minute tick refreshes the clock in the mode now set.
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        // The system minute tick reaches the receiver the activity registered, and the idle below
        // delivers it.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, amPm.getVisibility());
        // The hour pattern now allows two digits beginning with 1 or 2, for example "23:07", and
        // the AM/PM view is gone.
        assertTrue(((TextView) main.findViewById(R.id.time)).getText().toString().matches("[12]?[0-9]:[0-5][0-9]"));
    }

    @Test
    public void wallpaperComesFromIndexOrStoredPicture() throws Exception {
        // An index in range picks a bundled drawable; here 2 gives a_dummy_002.
        SettingsPrefs.putInt(app, "_wallpaperbg", 2);
        assertTrue(wallpaper(lock()).contains("drawable/a_dummy_002"));

        // 99 is out of range and falls back to turnbg, as a missing picture does in the main-page
        // test.
        SettingsPrefs.putInt(app, "_wallpaperbg", 99);
        assertTrue(wallpaper(lock()).contains("drawable/turnbg"));

        // A stored picture is scaled to the screen and the setting stays 255. Random pixels keep
        // the PNG far over 8 KB, so sizing it reads past the stream's first buffer.
        int[] pixels = new java.util.Random(7).ints(200 * 300).toArray();
        // Mode 0 is MODE_PRIVATE. The activity is expected to load the picture from this file name
        // when the setting is 255.
        try (OutputStream out = app.openFileOutput("lockscreen_wp", 0)) {
            Bitmap.createBitmap(pixels, 200, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SettingsPrefs.putInt(app, "_wallpaperbg", 255);
        LockScreenActivity activity = lock();
        Bitmap shown = ((BitmapDrawable) activity.viewPager.getBackground()).getBitmap();
        // Only the width is checked: the picture, 200 pixels wide, must come out at the display's
        // width.
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, shown.getWidth());
        assertFalse(wallpaper(activity).contains("turnbg"));
        assertEquals(255, SettingsPrefs.getInt(app, "_wallpaperbg"));
    }

    /** Swipes the pager right by most of a page, as a finger does. */
    private static void swipeToPinPage(LockScreenActivity activity) {
        // beginFakeDrag returns false while a touch drag is under way. Asserting it stops a silent
        // no-op from passing as a swipe.
        assertTrue(activity.viewPager.beginFakeDrag());
        // A positive x offset moves the content right and reveals page 0. At 0.8 of the width the
        // drag is past halfway, so the pager settles there instead of snapping back.
        activity.viewPager.fakeDragBy(activity.viewPager.getWidth() * 0.8f);
        activity.viewPager.endFakeDrag();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void swipeWithoutPinUnlocks() {
        LockScreenActivity activity = lock();
        swipeToPinPage(activity);
        // With no PIN stored, landing on the PIN page unlocks at once.
        assertUnlocked(activity);
    }

    @Test
    public void pinPageUnlocksOnlyWithRightPinAndDeleteGoesBack() {
        storePin("2580");
        LockScreenActivity activity = lock();
        swipeToPinPage(activity);
        // With a PIN stored, the same swipe only shows the pad and the activity keeps running.
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertFalse(activity.isFinishing());

        // Four wrong digits turn the label red with the wrong-PIN message, and the lock stays.
        PasswordSettingTest.type(activity.unlockView, "1111");
        TextView label = activity.unlockView.findViewById(R.id.enter_password_label);
        assertEquals(app.getString(R.string.lockpattern_need_to_unlock_wrong), label.getText().toString());
        assertEquals(Color.RED, label.getCurrentTextColor());
        assertFalse(activity.isFinishing());

        // Delete on the PIN page moves the pager back to the main page, index 1, without
        // finishing.
        activity.unlockView.findViewById(R.id.passwd_num_del).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewPager.getCurrentItem());

        swipeToPinPage(activity);
        // type, shared with PasswordSettingTest, clicks the digit keys found inside the given
        // view, here the unlock page.
        PasswordSettingTest.type(activity.unlockView, "2580");
        assertUnlocked(activity);
    }

    @Test
    public void backIsSwallowedMenuOpensPinPageVolumeKeysGoToMusic() {
        storePin("2580");
        AudioManager audio = (AudioManager) app.getSystemService("audio");
        // Flags 0 means no UI and no sound. Starting at 5 leaves room for a visible step both down
        // and up.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        LockScreenActivity activity = lock();
        // A true return means the activity consumed Back: it neither finishes nor leaves page 1.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        assertEquals(1, activity.viewPager.getCurrentItem());
        // Menu is a shortcut to the PIN page, index 0.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertFalse(activity.isFinishing());

        int volume = 5;
        // Each volume key moves the music stream one step: one press down gives 4, then two
        // presses up give 6.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(volume - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * The intent the system sends for the Home key. Building the activity with it acts as if the
     * lock screen was picked as the home app.
     */
    private final Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);

    /**
     * Registers another activity that answers home intents with the DEFAULT category, so resolving
     * the home intent finds a launcher besides this app.
     */
    private ComponentName installLauncher() throws Exception {
        ComponentName launcher = new ComponentName("com.example.launcher", "com.example.launcher.Home");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        return launcher;
    }

    @Test
    public void homeWhileUnlockedHandsOnToOtherLauncherOrChooser() throws Exception {
        MetaDataReader.setLocked(false);
        // Only create() is driven, because the activity finishes inside onCreate when the screen
        // is unlocked.
        LockScreenActivity first = Robolectric.buildActivity(LockScreenActivity.class, home).create().get();
        // With no other launcher installed, the activity falls back to a chooser.
        Intent chooser = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(first.isFinishing());

        ComponentName launcher = installLauncher();
        LockScreenActivity second = Robolectric.buildActivity(LockScreenActivity.class, home).create().get();
        // Once another launcher resolves, the home intent goes straight to it.
        assertEquals(launcher, shadowOf(second).getNextStartedActivity().getComponent());
        assertTrue(second.isFinishing());
    }

    @Test
    public void homeWhileUnlockedWithPinSetHandsOnAndCloses() throws Exception {
        storePin("4826");
        MetaDataReader.setLocked(false);
        ComponentName launcher = installLauncher();
        // Android resumes only an activity that did not finish in onCreate.
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class, home).create().get();
        assertEquals(launcher, shadowOf(activity).getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ringingCallGetsLockScreenOutOfTheWay() {
        storePin("2580");
        LockScreenActivity activity = lock();
        TelephonyManager telephony = (TelephonyManager) app.getSystemService("phone");
        // Setting the call state to ringing notifies the registered listeners, and the idle below
        // delivers it. Even with a PIN stored, the ring finishes the activity and detaches the
        // overlay.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5551234");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(activity.windowOverlay.view.isAttachedToWindow());
    }

    /**
     * Sends one DOWN, MOVE and UP sequence at x 10, 50 ms apart. Idling for a second lets any
     * slide-back animation and posted work complete before the checks.
     */
    private static void drag(View icon, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, toY, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, toY, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    @Test
    public void cameraDragUpLaunchesCameraShortDragSlidesBack() {
        LockScreenActivity activity = lock();
        View window = activity.windowOverlay.view;
        View icon = window.findViewById(R.id.camera);
        int height = window.getHeight();
        assertTrue(height > 0);

        // A 40-pixel drag upward from 20 pixels above the bottom is too short. Nothing starts, and
        // the window ends at top 0, with no animation, still attached.
        drag(icon, height - 20, height - 60);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertNull(window.getAnimation());
        assertEquals(0, window.getTop());
        assertTrue(window.isAttachedToWindow());

        // A drag up to a third of the window's height counts as complete: the still-image camera
        // intent starts and the screen unlocks.
        drag(icon, height - 20, height / 3);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, camera.getAction());
        assertUnlocked(activity);
    }
}
