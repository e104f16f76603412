/*
 * Creates the ball view once per service instance. On each start command it shows the ball if the
 * float-window setting is on and otherwise stops itself. Destroying the service hides the ball.
 */
package com.weldator.iosapp.lockscreen.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.WindowManager;

import com.weldator.iosapp.lockscreen.floatwindow.FloatBallView;
import com.weldator.iosapp.lockscreen.floatwindow.FloatWindowSettings;

/**
 * Keeps the one-click lock ball on screen while the float window is marked shown.
 */
public class ControlService extends Service {
	private FloatBallView ballView;

	@Override
	public void onCreate() {
		super.onCreate();
		ballView = new FloatBallView(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (FloatWindowSettings.isFloatWindowShown(this)) {
			// NOT_TOUCH_MODAL lets touches outside the ball reach the windows behind it, and
			// NOT_FOCUSABLE keeps the ball from taking key focus.
			ballView.show(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
					WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		} else {
			stopSelf();
		}
		// START_STICKY has the system recreate a killed service, which runs this setting check
		// again.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		ballView.hide();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
