/*
 * On animation end, sends code 201 to the unlock controller's handler, the step
 * CameraLaunchHandler uses to clear the view's animation and request layout; start and repeat are
 * no-ops.
 */
package com.weldator.iosapp.lockscreen;

import android.view.animation.Animation;

final class RefreshAnimationListener implements Animation.AnimationListener {
	final UnlockController controller;

	RefreshAnimationListener(UnlockController controller) {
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
