/*
 * Checks that LockScreenService launches the lock screen on a screen-off broadcast only while the
 * enable setting is on and the service is alive. screenOff sends the broadcast, runs the main
 * looper so the receiver fires, and returns the started activity intent, or null if none was
 * started. MetaDataReader's locked flag is reset before each broadcast and checked afterwards,
 * because starting the lock screen is expected to set it.
 */
package com.weldator.iosapp.lockscreen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.weldator.iosapp.lockscreen.LockScreenActivity;
import com.weldator.iosapp.lockscreen.SettingsActivity;
import com.weldator.iosapp.lockscreen.tools.SettingsPrefs;
import com.weldator.iosapp.lockscreen.util.MetaDataReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Screen-off locks while the lock screen is enabled. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Broadcasts are delivered on the main looper, so it has to be idled before looking for a
        // started activity.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void screenOffStartsLockScreenWhenEnabled() {
        // Opening the settings screen is what starts the service here; the test reuses that exact
        // intent to create it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Intent service = shadowOf(settings).getNextStartedService();
        assertEquals(LockScreenService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(LockScreenService.class, service).create().startCommand(0, 1);
        MetaDataReader.setLocked(false);

        Intent started = screenOff();
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("flag", false));
        // Starting an activity from outside an activity needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(MetaDataReader.isLocked());
    }

    @Test
    public void nothingStartsWhenDisabledOrStopped() {
        // With the setting off and the service created, screen-off must launch nothing and leave
        // the locked flag false.
        SettingsPrefs.putBoolean(app, "key_kulockscreen_enable", false);
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create();
        MetaDataReader.setLocked(false);
        assertNull(screenOff());
        assertFalse(MetaDataReader.isLocked());

        SettingsPrefs.putBoolean(app, "key_kulockscreen_enable", true);
        // With the setting back on, destroying the service must still stop launches, which shows
        // its receiver goes away with it.
        service.destroy();
        assertNull(screenOff());
        assertFalse(MetaDataReader.isLocked());
    }
}
