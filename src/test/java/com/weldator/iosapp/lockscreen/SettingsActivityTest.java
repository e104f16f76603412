/*
 * Robolectric tests that drive SettingsActivity through its toggles, rows and dialogs. Each test
 * checks what the activity leaves behind in SettingsPrefs, in started activities and services, in
 * the DevicePolicyManager shadow and in the keyguard. setUp fetches the application, its
 * DevicePolicyManager and the LockScreenReceiver component, which the tests share. Tests that
 * grant or check admin use that component. Calling pause().resume() makes the activity resync
 * after the user returns from another screen. Dialog clicks go through click, which idles the main
 * looper so that posted work runs before any assertion.
 */
package com.weldator.iosapp.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.weldator.iosapp.lockscreen.recevier.LockScreenReceiver;
import com.weldator.iosapp.lockscreen.service.ControlService;
import com.weldator.iosapp.lockscreen.tools.SettingsPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * All three are set again in setUp before each test. The tests expect admin as the extra in
     * the add-admin request, and they mark it active in the shadow to grant admin.
     */
    private Application app;
    private DevicePolicyManager dpm;
    private ComponentName admin;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        admin = new ComponentName(app, LockScreenReceiver.class);
    }

    /**
     * A ClassCastException here means the view behind the id is not a ToggleButton.
     */
    private ToggleButton toggle(SettingsActivity a, int id) {
        return (ToggleButton) a.findViewById(id);
    }

    /**
     * The helper clicks the row and reads the next activity that the shadow recorded as started.
     * Reading it removes it from the shadow's queue, so consecutive calls each see a later start.
     */
    private void assertOpens(SettingsActivity a, int row, String cls) {
        a.findViewById(row).performClick();
        assertEquals(cls, shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Idling runs the messages the click posted to the main thread, such as the dialog's dismissal
     * and button handling, before the caller asserts.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The keyguard's locked state is how these tests observe a lock request from the code under
     * test.
     */
    private boolean locked() {
        return ((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
    }

    @Test
    public void launcherShowsStoredStatesStoresTogglesAndOpensRows() {
        // The value is stored before the activity is built, so the music toggle's checked state
        // can only come from this preference.
        SettingsPrefs.putBoolean(app, "key_music_enable", true);
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity a = c.get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.left_container).getVisibility());
        assertEquals("Settings", ((TextView) a.findViewById(R.id.right_title)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.more_components_button).getVisibility());
        // Enable reads as on even though the test stored nothing under its key. Password,
        // one-click and shake read as off. The device-admin row stays gone because no admin is
        // active yet.
        assertTrue(toggle(a, R.id.kulockscreen_enable_toggle).isChecked());
        assertTrue(toggle(a, R.id.kulockscreen_music_toggle).isChecked());
        assertFalse(toggle(a, R.id.kulockscreen_password_toggle).isChecked());
        assertFalse(toggle(a, R.id.kulockscreen_oneclick_toggle).isChecked());
        assertFalse(toggle(a, R.id.kulockscreen_shake_toggle).isChecked());
        assertEquals(View.GONE, a.findViewById(R.id.kulockscreen_deviceadmin_button).getVisibility());

        // Each click flips the toggle and writes the new value at once. The getBoolean default is
        // true, so reading false proves that false was stored.
        toggle(a, R.id.kulockscreen_enable_toggle).performClick();
        toggle(a, R.id.kulockscreen_music_toggle).performClick();
        assertFalse(SettingsPrefs.getBoolean(app, "key_kulockscreen_enable", true));
        assertFalse(SettingsPrefs.getBoolean(app, "key_music_enable", true));

        assertOpens(a, R.id.kulockscreen_about_button, AboutActivity.class.getName());
        assertOpens(a, R.id.kulockscreen_wallpaper_button, LockScreenChooserForWpActivity.class.getName());
        // The new badge shows until the SNS screen has been opened. It is checked again only after
        // pause and resume, so the hiding is tied to resume rather than to the click.
        View badge = a.findViewById(R.id.kulockscreen_snsnoti_new_icon);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertOpens(a, R.id.kulockscreen_sns_button, LockShowSnsAppActivity.class.getName());
        c.pause().resume();
        assertEquals(View.INVISIBLE, badge.getVisibility());

        // The left container acts as back: clicking it finishes the activity.
        a.findViewById(R.id.left_container).performClick();
        assertTrue(a.isFinishing());
    }

    /** The same screen under another package name. */
    public static class OtherPackageSettings extends SettingsActivity {
        /**
         * Only the reported package name differs from SettingsActivity. The visibility differences
         * in the next test therefore come from the activity comparing its package name.
         */
        @Override
        public String getPackageName() {
            return "com.example.other";
        }
    }

    @Test
    public void otherPackageHidesEnableShakeWallpaperAndAbout() {
        SettingsActivity a = Robolectric.buildActivity(OtherPackageSettings.class).setup().get();
        // Under another package the title reads Lock Screen. The enable, shake, wallpaper and
        // about rows are gone, while the SNS row stays.
        assertEquals("Lock Screen", ((TextView) a.findViewById(R.id.title)).getText().toString());
        for (int id : new int[] {R.id.kulockscreen_enable_button, R.id.kulockscreen_shake_button,
                R.id.kulockscreen_wallpaper_button, R.id.kulockscreen_about_button}) {
            assertEquals(View.GONE, a.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.kulockscreen_sns_button).getVisibility());
    }

    @Test
    public void oneClickAsksForAdminThenShowsTheBall() {
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity a = c.get();
        ToggleButton oneClick = toggle(a, R.id.kulockscreen_oneclick_toggle);

        // With no active admin, turning one-click on shows an AdminRequestDialog instead of
        // starting anything.
        oneClick.performClick();
        AlertDialog request = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(request instanceof AdminRequestDialog);
        // The positive button opens the system add-device-admin screen for the LockScreenReceiver
        // component. A type extra names the toggle that asked, here oneclick.
        click(request.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent ask = shadowOf(a).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.getAction());
        assertEquals(admin, ask.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        assertEquals("oneclick", ask.getStringExtra("type"));

        // Denied: the toggle snaps back on the next resume; cancelling the dialog snaps it back too.
        c.pause().resume();
        // The admin was never granted, so resume resets the toggle to off.
        assertFalse(oneClick.isChecked());
        // The click checks the toggle before the dialog is answered. The negative button unchecks
        // it, stores false and sets the activity's dialog field back to null.
        oneClick.performClick();
        assertTrue(oneClick.isChecked());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(oneClick.isChecked());
        assertFalse(SettingsPrefs.getBoolean(app, "key_kulockscreen_oneclick_enable", true));
        assertNull(a.dialog);

        // Once admin is active, the toggle starts and stops ControlService directly, with no
        // dialog. Earlier recorded starts are cleared so that the next started service comes from
        // this click.
        shadowOf(dpm).setActiveAdmin(admin);
        shadowOf(app).clearStartedServices();
        oneClick.performClick();
        assertEquals(ControlService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        oneClick.performClick();
        assertEquals(ControlService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void shakeAsksForAdminThenLocksOnAShakeUntilTurnedOff() {
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity a = c.get();
        ToggleButton shake = toggle(a, R.id.kulockscreen_shake_toggle);
        // This follows the same dialog path as one-click, but the request carries the type shake.
        shake.performClick();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("shake", shadowOf(a).getNextStartedActivity().getStringExtra("type"));

        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSm = shadowOf(sm);
        // The accelerometer is added before resume so that the activity finds a sensor to register
        // with.
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSm.addSensor(accel);
        // Admin granted in the system screen: back in settings, shake is on and listening.
        shadowOf(dpm).setActiveAdmin(admin);
        c.pause().resume();
        assertTrue(shake.isChecked());
        // Exactly one listener is registered: the shake listener added on resume.
        assertEquals(1, shadowSm.getListeners().size());

        // The first event, gravity alone on z, does not lock, while the second, with 30 on x and 5
        // on y, does. For scale, the second vector's length is about 32 (the square root of 900 +
        // 25 + 96.04), against 9.8 for the first.
        shadowSm.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[] {0f, 0f, 9.8f}).build());
        assertFalse(locked());
        shadowSm.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[] {30f, 5f, 9.8f}).build());
        assertTrue(locked());

        // Turning shake off unregisters its listener.
        shake.performClick();
        assertTrue(shadowSm.getListeners().isEmpty());
    }

    @Test
    public void adminChangesResyncTheScreenAndTheAdminRowRemovesAdmin() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View adminRow = a.findViewById(R.id.kulockscreen_deviceadmin_button);
        // One-click is stored as on before the admin-enabled callback, so the checked toggle
        // afterwards shows that the resync reads the preference.
        SettingsPrefs.putBoolean(app, "key_kulockscreen_oneclick_enable", true);
        shadowOf(dpm).setActiveAdmin(admin);
        // Calling onEnabled directly and then idling makes the open activity show the admin row
        // and the stored one-click state.
        new LockScreenReceiver().onEnabled(app, new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, adminRow.getVisibility());
        assertTrue(toggle(a, R.id.kulockscreen_oneclick_toggle).isChecked());

        // The admin row asks for confirmation, using the title_show_requestPermission text as the
        // message. The positive button removes the active admin.
        adminRow.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getText(R.string.title_show_requestPermission), shadowOf(ask).getMessage());
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(dpm.isAdminActive(admin));
        // After onDisabled and idling, the row is hidden, one-click is unchecked and false is
        // stored for it.
        new LockScreenReceiver().onDisabled(app, new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, adminRow.getVisibility());
        assertFalse(toggle(a, R.id.kulockscreen_oneclick_toggle).isChecked());
        assertFalse(SettingsPrefs.getBoolean(app, "key_kulockscreen_oneclick_enable", true));
    }
}
