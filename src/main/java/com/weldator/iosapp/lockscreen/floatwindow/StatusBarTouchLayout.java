/*
 * A full-size frame holding one ImageView, with window parameters prepared for a system overlay at
 * the top-left origin. updateLayoutBounds sets the window position and size, and removeFromWindow
 * takes the view off screen if it is attached. Touches go straight to FrameLayout unless the
 * dragging flag is set. While it is set, the second move event removes the view from the window
 * and clears the flag.
 */
package com.weldator.iosapp.lockscreen.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.reflect.Field;

public final class StatusBarTouchLayout extends FrameLayout {
	private Context context;
	private boolean dragging;
	private WindowManager windowManager;
	private WindowManager.LayoutParams layoutParams;
	private ImageView imageView;
	private float downX = -1F;
	private float downY = -1F;
	
	public StatusBarTouchLayout(Context context) {
		super(context);
		
		this.context = context;
		
		// Fills its parent: existing layout params are widened, or new match-parent params are
		// created.
		ViewGroup.LayoutParams params = this.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		} else {
			params.width = LayoutParams.MATCH_PARENT;
			params.height = LayoutParams.MATCH_PARENT;
		}
		this.setLayoutParams(params);
		
		imageView = new ImageView(context);
		this.addView(imageView);
		
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);
		FloatWindowSettings.getTouchableAreaGravity(this.context);
		layoutParams = new WindowManager.LayoutParams();
		layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
		layoutParams.format = PixelFormat.TRANSLUCENT;
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
		layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
	}
	
	public final void updateLayoutBounds(int x, int y, int width, int height) {
		layoutParams.x = x;
		layoutParams.y = y;
		layoutParams.width = width;
		layoutParams.height = height;
	}
	
	/**
	 * removeViewImmediate detaches the view synchronously, so it is gone before this method
	 * returns.
	 */
	public final void removeFromWindow() {
		if (getParent() != null) {
			windowManager.removeViewImmediate(this);
		}
	}
	
	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		
		// When not dragging, events go straight to FrameLayout's handling.
		if (!dragging) {
			return super.onTouchEvent(event);
		}
		
		switch (event.getAction()) {
		case (MotionEvent.ACTION_DOWN):
			downX = event.getX();
			break;
		case (MotionEvent.ACTION_UP):
			// Reads the status bar height from the platform's internal dimension resources by
			// reflection; any failure is ignored.
			try {
				// Status bar height from the internal dimen resources
				Class<?> c = Class.forName("com.android.internal.R$dimen");
				Object obj = c.newInstance();
				Field field = c.getField("status_bar_height");
				int heightId = Integer.parseInt(field.get(obj).toString());
				int height = getResources().getDimensionPixelSize(heightId);
				
			} catch (Exception e1) {
				
			}
			
			// -1 marks that no touch point is recorded.
			downX = -1F;
			downY = -1F;
			break;
		case (MotionEvent.ACTION_MOVE):
			// The first move after a reset only records x; the next move removes the view and ends
			// the drag.
			if (downX == -1F) {
				downX = event.getX();
			} else {
				removeFromWindow();
				
				dragging = false;
				downX = -1F;
				downY = -1F;
			}
			
			break;
		// A touch outside the window drops the recorded point without ending the drag.
		case (MotionEvent.ACTION_OUTSIDE):
			downX = -1F;
			downY = -1F;
			break;
		default:
			break;
		}
		return super.onTouchEvent(event);
	}
}
