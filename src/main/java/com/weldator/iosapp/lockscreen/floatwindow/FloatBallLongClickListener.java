package com.weldator.iosapp.lockscreen.floatwindow;

import android.content.Intent;
import android.view.View;

import com.weldator.iosapp.lockscreen.SettingsActivity;

/**
 * A long press on the ball opens the settings; not in the middle of a drag.
 */
final class FloatBallLongClickListener implements View.OnLongClickListener {
	final FloatBallView ballView;

	FloatBallLongClickListener(FloatBallView ballView) {
		this.ballView = ballView;
	}

	@Override
	public final boolean onLongClick(View view) {
		if (ballView.moved) {
			return false;
		}
		Intent intent = new Intent(ballView.context, SettingsActivity.class);
		// The ball lives in a service, which has no task of its own.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ballView.context.startActivity(intent);
		return true;
	}
}
