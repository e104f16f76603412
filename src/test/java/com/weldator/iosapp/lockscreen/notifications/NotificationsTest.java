/*
 * Drives the lock screen's notification list under Robolectric. Each test connects a fresh
 * NotificationsService and builds a LockScreenActivity. It then feeds notification accessibility
 * events through post and reads the resulting rows from the activity's notificationContainer by
 * reflection. Static state (the running monitor list and the activity's sharedNotifier) is reset
 * before every test, because the lock screens, the service and the monitor meet only through it.
 * The tests cover filtering by package preference, row contents, reuse of rows by a later lock
 * screen, and what tapping a row does.
 */
package com.weldator.iosapp.lockscreen.notifications;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.iosapp.lockscreen.LockScreenActivity;
import com.weldator.iosapp.lockscreen.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * A fixed post time in milliseconds, so the expected time text can be formatted from the same
     * value the notification carries.
     */
    private static final long WHEN = 1700000000000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private NotificationsService service;

    @Before
    public void connect() {
        // Static state outlives a test in the sandbox: start each with no monitor.
        NotificationMonitor.running.clear();
        // Cleared along with the monitor list so that a lock screen built in one test cannot pick
        // up a notifier left by an earlier one.
        ReflectionHelpers.setStaticField(LockScreenActivity.class, "sharedNotifier", null);
        service = Robolectric.setupService(NotificationsService.class);
        // The service is connected before any lock screen is built, so that every event sent by
        // post is handled.
        service.onServiceConnected();
    }

    @After
    public void disconnect() {
        // Unbinding ends the service after each test;
        // serviceSkipsEventsWithoutNotificationAndPassesLargeIcon shows this also clears
        // NotificationsService.getInstance().
        service.onUnbind(null);
    }

    private LockScreenActivity lock() {
        // The "flag" extra set to true matches the extra LockScreenServiceTest expects on the
        // intent started at screen-off.
        return Robolectric.buildActivity(LockScreenActivity.class,
                new Intent(app, LockScreenActivity.class).putExtra("flag", true)).setup().get();
    }

    private static ViewGroup rows(LockScreenActivity activity) {
        // The rows are the direct children of this private field, read by reflection.
        return ReflectionHelpers.getField(activity, "notificationContainer");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private PendingIntent post(String pkg, String text, Bitmap icon) {
        PendingIntent intent = PendingIntent.getActivity(app, 0,
                new Intent(Intent.ACTION_VIEW, Uri.parse("app://" + pkg)), PendingIntent.FLAG_IMMUTABLE);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        event.setPackageName(pkg);
        event.setParcelableData(new Notification.Builder(app, "c").setContentTitle("Ann").setContentText(text)
                .setLargeIcon(icon).setWhen(WHEN).setContentIntent(intent).build());
        service.onAccessibilityEvent(event);
        return intent;
    }

    @Test
    public void oneRowPerAllowedPackageRebindsAndComesBackOnResume() {
        // Storing false for com.muted in the single_app preferences is what blocks that package;
        // com.chat has no entry and still shows.
        app.getSharedPreferences("single_app", 0).edit().putBoolean("com.muted", false).commit();
        LockScreenActivity activity = lock();
        post("com.chat", "hi", null);
        post("com.muted", "buy now", null);
        post("com.chat", "are you there?", null);
        ViewGroup rows = rows(activity);
        // Three posts give one row. The muted package is dropped, and the second com.chat post
        // replaces the first rather than adding a row, so the text checked below is the later one.
        assertEquals(1, rows.getChildCount());
        View row = rows.getChildAt(0);
        assertEquals("Ann", text(row, R.id.notification_title));
        assertEquals("are you there?", text(row, R.id.notification_text));
        assertEquals(DateFormat.getTimeFormat(app).format(new Date(WHEN)), text(row, R.id.notification_time));
        // No large icon was passed, so a non-null drawable here means the row sets an icon of its
        // own.
        assertNotNull(((ImageView) row.findViewById(R.id.notification_icon)).getDrawable());
        // A later lock screen (e.g. after a call) shares the monitor and gets the row on resume.
        ViewGroup again = rows(lock());
        assertEquals(1, again.getChildCount());
        assertEquals("are you there?", text(again.getChildAt(0), R.id.notification_text));
    }

    @Test
    public void serviceSkipsEventsWithoutNotificationAndPassesLargeIcon() {
        LockScreenActivity activity = lock();
        // An event with no parcelable notification, such as a toast's, must add no row.
        AccessibilityEvent toast = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        toast.setPackageName("com.toast");
        service.onAccessibilityEvent(toast);
        assertEquals(0, rows(activity).getChildCount());
        post("com.chat", "hi", Bitmap.createBitmap(7, 7, Bitmap.Config.ARGB_8888));
        ImageView view = rows(activity).getChildAt(0).findViewById(R.id.notification_icon);
        // A width of 7 ties the row's drawable to the exact bitmap passed in.
        assertEquals(7, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        service.onUnbind(null);
        assertNull(NotificationsService.getInstance());
    }

    @Test
    public void tapUnlocksAfterPinAndSendsContentIntent() {
        // A stored PIN of 1234 under PASSWORD_TAG makes a tap go through the keypad instead of
        // unlocking at once.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PASSWORD_TAG", "1234").commit();
        LockScreenActivity activity = lock();
        post("com.chat", "hi", null);
        rows(activity).getChildAt(0).performClick();
        // The tap alone starts nothing; the content intent waits until the PIN is entered.
        assertNull(shadowOf(app).getNextStartedActivity());
        View pad = ReflectionHelpers.getField(activity, "unlockView");
        for (int id : new int[] {R.id.passwd_num_1, R.id.passwd_num_2, R.id.passwd_num_3, R.id.passwd_num_4})
            pad.findViewById(id).performClick();
        assertEquals(Uri.parse("app://com.chat"), shadowOf(app).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());
        // The unlock stopped the monitor: the next lock screen starts without the old row.
        assertEquals(0, rows(lock()).getChildCount());
    }

    @Test
    public void tapOnRowWithoutIntentUnlocks() {
        LockScreenActivity activity = lock();
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        event.setPackageName("com.reminder");
        // No content intent is set, so the tap has nothing to send and only unlocks.
        event.setParcelableData(new Notification.Builder(app, "c").setContentTitle("Call Bo").setContentText("at 5").build());
        service.onAccessibilityEvent(event);
        rows(activity).getChildAt(0).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledIntentShowsToastAndDropsRow() {
        LockScreenActivity activity = lock();
        // Cancelling the returned PendingIntent before the tap makes sending it fail.
        post("com.chat", "hi", null).cancel();
        ViewGroup rows = rows(activity);
        rows.getChildAt(0).performClick();
        // The failed send is reported with a toast, the row is removed, and the lock screen still
        // finishes.
        assertEquals("失效通知", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows.getChildCount());
        assertTrue(activity.isFinishing());
    }
}
