package com.weldator.iosapp.lockscreen.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.weldator.iosapp.lockscreen.SettingsActivity;
import com.weldator.iosapp.lockscreen.recevier.LockScreenReceiver;
import com.weldator.iosapp.lockscreen.service.ControlService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FloatBallTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private ServiceController<ControlService> startService() {
        return Robolectric.buildService(ControlService.class).create().startCommand(0, 1);
    }

    private boolean locked() {
        return ((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
    }

    private void touch(View ball, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void ballLocksOnTapOpensSettingsOnLongPressAndKeepsItsSnappedPlace() {
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, LockScreenReceiver.class));
        FloatWindowSettings.setFloatWindowShown(app, true);
        ServiceController<ControlService> service = startService();
        assertEquals(1, windows().size());
        FloatBallView ball = (FloatBallView) windows().get(0);

        ball.performClick();
        assertTrue(locked());

        ball.performLongClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Dragged near the left edge and let go slowly: it glides to that edge.
        touch(ball, MotionEvent.ACTION_DOWN, 5, 5);
        touch(ball, MotionEvent.ACTION_MOVE, 45, 205);
        touch(ball, MotionEvent.ACTION_MOVE, 46, 206);
        touch(ball, MotionEvent.ACTION_UP, 46, 206);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ball.layoutParams.x);
        assertEquals(201, ball.layoutParams.y);

        service.destroy();
        assertTrue(windows().isEmpty());
        startService();
        FloatBallView again = (FloatBallView) windows().get(0);
        assertEquals(0, again.layoutParams.x);
        assertEquals(201, again.layoutParams.y);
    }

    @Test
    public void withoutAdminATapDoesNotLockAndAHiddenWindowStopsTheService() {
        FloatWindowSettings.setFloatWindowShown(app, true);
        ServiceController<ControlService> shown = startService();
        windows().get(0).performClick();
        assertFalse(locked());
        shown.destroy();

        FloatWindowSettings.setFloatWindowShown(app, false);
        ServiceController<ControlService> hidden = startService();
        assertTrue(windows().isEmpty());
        assertTrue(shadowOf(hidden.get()).isStoppedBySelf());
    }
}
