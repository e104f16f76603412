/*
 * When an animation ends, posts code 200 to the unlock controller's handler, which
 * CameraLaunchHandler treats as its camera-launch step; the start and repeat callbacks do nothing.
 */
package com.weldator.iosapp.lockscreen;

import android.view.animation.Animation;

final class CameraAnimationListener implements Animation.AnimationListener {
	final UnlockController controller;

	CameraAnimationListener(UnlockController controller) {
		this.controller = controller;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		controller.handler.sendEmptyMessage(200);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
		
	}
	
	@Override
	public final void onAnimationStart(Animation animation) {
		
	}
}
