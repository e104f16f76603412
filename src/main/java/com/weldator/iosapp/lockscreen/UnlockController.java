package com.weldator.iosapp.lockscreen;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.weldator.iosapp.lockscreen.util.MetaDataReader;

/**
 * The full-screen window the pager lives in. Dragging the camera icon up a third of the screen
 * slides the pager's view away and launches the camera; a shorter drag slides it back and a tap
 * bounces it.
 */
final class UnlockController implements View.OnTouchListener {
	final CameraLaunchHandler handler = new CameraLaunchHandler(this);
	LockScreenActivity activity;
	View view;
	private FrameLayout root;
	private WindowManager windowManager;
	private WindowManager.LayoutParams params;
	private float downY;

	UnlockController(Context context) {
		this.root = new FrameLayout(context);
		this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Not focusable, so keys still reach the activity underneath.
		this.params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT,
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
						: WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
				WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
	}

	final void addView(View view) {
		this.view = view;
		view.findViewById(R.id.camera).setOnTouchListener(this);
		this.root.addView(view);
		this.windowManager.addView(this.root, this.params);
	}

	final void setActivity(LockScreenActivity activity) {
		this.activity = activity;
	}

	/**
	 * Lays the window out again after a page change.
	 */
	final void update() {
		if (this.root.getParent() != null)
			this.windowManager.updateViewLayout(this.root, this.params);
	}

	/**
	 * Removes the window; later calls do nothing.
	 */
	final void dismiss() {
		if (this.root.getParent() != null)
			this.windowManager.removeView(this.root);
	}

	final void onUnlocked() {
		MetaDataReader.setLocked(false);
		dismiss();
	}

	@Override
	public final boolean onTouch(View icon, MotionEvent event) {
		// How far the icon has been dragged up; the view is laid out that far up while dragging.
		int offset = Math.max(0, (int) (this.downY - event.getRawY()));
		int height = this.view.getHeight();
		Animation animation;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.downY = event.getRawY();
			return true;
		case MotionEvent.ACTION_MOVE:
			this.view.layout(0, -offset, this.view.getWidth(), height - offset);
			return true;
		case MotionEvent.ACTION_UP:
			if (offset < 10) {
				animation = new TranslateAnimation(0, 0, 0, -height / 10);
				animation.setRepeatCount(1);
				animation.setRepeatMode(Animation.REVERSE);
				animation.setAnimationListener(new RedrawAnimationListener(this));
			} else if (offset > height / 3) {
				animation = new TranslateAnimation(0, 0, 0, offset - height);
				animation.setAnimationListener(new CameraAnimationListener(this));
			} else {
				animation = new TranslateAnimation(0, 0, 0, offset);
				animation.setAnimationListener(new RefreshAnimationListener(this));
			}
			animation.setDuration(200);
			animation.setFillAfter(true);
			this.view.startAnimation(animation);
			return true;
		}
		return false;
	}
}
