/*
 * Robolectric tests for the floating ball that ControlService adds through the WindowManager. They
 * cover dragging, tapping, long-pressing, the ball's remembered position, and the service's
 * behaviour when the window setting is off. windows lists the views held by the shadow window
 * manager. touch and hold script gestures and idle the main looper so delayed callbacks run. A tap
 * is judged by the keyguard state and a long press by the activities recorded as started.
 */
package com.weldator.iosapp.lockscreen.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import android.view.ViewConfiguration;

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
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FloatBallTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private ServiceController<ControlService> startService() {
        // The service is created and sent one start command (flags 0, start id 1). This is the
        // point at which the ball is expected to appear, or the service to stop itself.
        return Robolectric.buildService(ControlService.class).create().startCommand(0, 1);
    }

    private boolean locked() {
        return ((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
    }

    /** A touch at screen point (x, y); the ball follows the finger, so the point on the ball stays (5, 5). */
    private void touch(View ball, int action, float x, float y) {
        // The event is built at the screen point and then offset so that its local point is (5,
        // 5); for (45, 205) the offset is (-40, -200). getX and getY then read 5, while the raw
        // coordinates keep the screen point.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        event.offsetLocation(5 - x, 5 - y);
        ball.dispatchTouchEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void hold() {
        // Advancing the main looper's clock by twice the long-press timeout lets any pending
        // long-press callback fire.
        shadowOf(Looper.getMainLooper()).idleFor(ViewConfiguration.getLongPressTimeout() * 2L, TimeUnit.MILLISECONDS);
    }

    @Test
    public void ballDragOnlyMovesItTapLocksLongPressOpensSettingsAndKeepsItsSnappedPlace() {
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // An active admin is what lets a tap lock; the second test checks a tap without it.
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, LockScreenReceiver.class));
        FloatWindowSettings.setFloatWindowShown(app, true);
        ServiceController<ControlService> service = startService();
        assertEquals(1, windows().size());
        FloatBallView ball = (FloatBallView) windows().get(0);

        // Dragged near the left edge, held past the long-press time and let go slowly: it glides
        // to that edge, and neither locks nor opens settings.
        touch(ball, MotionEvent.ACTION_DOWN, 5, 5);
        touch(ball, MotionEvent.ACTION_MOVE, 45, 205);
        hold();
        touch(ball, MotionEvent.ACTION_MOVE, 46, 206);
        touch(ball, MotionEvent.ACTION_UP, 46, 206);
        // The ball is let go at screen point (46, 206). y becomes 201, which is 206 minus the 5
        // held on the ball. x would be 41 but snaps to the left edge at 0.
        assertEquals(0, ball.layoutParams.x);
        assertEquals(201, ball.layoutParams.y);
        assertFalse(locked());
        assertNull(shadowOf(app).getNextStartedActivity());

        // A short press and release in one place locks the keyguard.
        touch(ball, MotionEvent.ACTION_DOWN, 5, 206);
        touch(ball, MotionEvent.ACTION_UP, 5, 206);
        assertTrue(locked());

        // The same press held past the long-press time opens SettingsActivity.
        // FLAG_ACTIVITY_NEW_TASK is required for a start made outside an activity.
        touch(ball, MotionEvent.ACTION_DOWN, 5, 206);
        hold();
        touch(ball, MotionEvent.ACTION_UP, 5, 206);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Destroying the service removes the window. A new service places the ball back at (0,
        // 201), so the snapped position outlives the service.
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
        // Without an active admin, clicking the ball leaves the keyguard unlocked.
        windows().get(0).performClick();
        assertFalse(locked());
        shown.destroy();

        // With the window setting off, the start command adds no window and the service stops
        // itself.
        FloatWindowSettings.setFloatWindowShown(app, false);
        ServiceController<ControlService> hidden = startService();
        assertTrue(windows().isEmpty());
        assertTrue(shadowOf(hidden.get()).isStoppedBySelf());
    }
}
