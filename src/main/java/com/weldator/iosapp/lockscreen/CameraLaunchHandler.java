/*
 * Handles two codes for the unlock controller. Code 200 queues 201, opens the still-image camera
 * in a new task, finishes the activity and reports the unlock. Code 201 clears the view's
 * animation and requests a fresh layout.
 */
package com.weldator.iosapp.lockscreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

final class CameraLaunchHandler extends Handler {
	final UnlockController controller;

	CameraLaunchHandler(UnlockController controller) {
		this.controller = controller;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 200:
			try {
				controller.handler.sendEmptyMessage(201);
				Intent intent = new Intent();
				intent.setAction(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				controller.activity.startActivity(intent);
				controller.activity.finish();
				controller.onUnlocked();
			} catch (ActivityNotFoundException e) {
				break;
			}
			break;
		case 201:
			controller.view.clearAnimation();
			controller.view.requestLayout();
			break;
		}
	}
}
