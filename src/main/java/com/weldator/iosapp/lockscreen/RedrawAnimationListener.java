/*
 * When an animation ends, posts code 201 to the unlock controller's handler, which
 * CameraLaunchHandler treats as clearing the view's animation and laying it out again.
 */
package com.weldator.iosapp.lockscreen;

import android.view.animation.Animation;

final class RedrawAnimationListener implements Animation.AnimationListener {
	final UnlockController controller;

	RedrawAnimationListener(UnlockController controller) {
		this.controller = controller;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		controller.handler.sendEmptyMessage(201);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		
	}
}
