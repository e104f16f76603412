package com.weldator.iosapp.lockscreen.floatwindow;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import com.weldator.iosapp.lockscreen.recevier.LockScreenReceiver;

/**
 * A tap on the ball locks the screen now; without device admin, or after a drag, nothing happens.
 */
final class FloatBallClickListener implements View.OnClickListener {
	final FloatBallView ballView;

	FloatBallClickListener(FloatBallView ballView) {
		this.ballView = ballView;
	}

	@Override
	public final void onClick(View view) {
		if (ballView.moved) {
			return;
		}
		DevicePolicyManager devicePolicyManager = (DevicePolicyManager) ballView.context.getSystemService(Context.DEVICE_POLICY_SERVICE);
		if (devicePolicyManager.isAdminActive(new ComponentName(ballView.context, LockScreenReceiver.class))) {
			devicePolicyManager.lockNow();
		}
	}
}
