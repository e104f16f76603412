/*
 * A draggable floating ball shown in its own system overlay window, drawn with the icon picked by
 * the float-window style setting. Touches drag the ball by moving the window's x and y. After a
 * real drag, release sets a step velocity and posts MSG_SNAP to FloatBallHandler, which moves the
 * ball step by step until it touches a screen edge and then, after 800 ms, fades it to the idle
 * alpha. show and hide add or remove the window, and hide saves the position for the next show.
 * Alpha, position, velocity and the moved flag are package fields shared with the handler.
 */
package com.weldator.iosapp.lockscreen.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.weldator.iosapp.lockscreen.SettingsActivity;

public final class FloatBallView extends ImageView {
	/**
	 * The message codes FloatBallHandler acts on.
	 */
	static final int MSG_SNAP = 200;
	static final int MSG_SETTLE = 201;
	static final int MSG_SHOW = 202;
	static final int MSG_HIDE_STEP = 203;
	static final int MSG_FADE_STEP = 204;
	
	/**
	 * Alpha while touched, and the lower alpha the ball settles to at rest, both on the drawable's
	 * 0–255 scale.
	 */
	static final int OPAQUE_ALPHA = 255;
	static final int IDLE_ALPHA = 136;
	
	private Handler handler;
	Context context;
	WindowManager windowManager;
	WindowManager.LayoutParams layoutParams;
	
	/**
	 * Finger offset inside the view at touch down. Subtracting it from raw coordinates keeps the
	 * same point of the ball under the finger while dragging.
	 */
	private float touchStartX;
	private float touchStartY;
	/**
	 * Raw screen position at touch down, compared with the latest raw position to tell a drag from
	 * a tap.
	 */
	private float downRawX;
	private float downRawY;
	private float lastRawX;
	private float lastRawY;
	
	/**
	 * Set once a drag passes 25 px on either axis. Snap steps run only while it is true.
	 */
	boolean moved;
	
	int screenWidth;
	int screenHeight;
	int viewWidth;
	int viewHeight;
	/**
	 * Per-step movement in pixels. During a drag it holds the last move's change; after release it
	 * becomes the snap step.
	 */
	float velocityX;
	float velocityY;
	int alpha = OPAQUE_ALPHA;
	/**
	 * 12 dp in pixels, the largest snap step; at density 2 it is 24 px.
	 */
	private int snapDistance;
	
	public FloatBallView(Context context) {
		super(context);
		
		this.context = context;
		
		snapDistance = (int) (12F * (getContext().getResources().getDisplayMetrics().density));
		
		screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
		screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;
		
		this.setImageResource(SettingsActivity.icon[FloatWindowSettings.getFloatWindowStyle(this.context)]);
		// The window takes the icon's intrinsic size, and the handler's edge checks assume that
		// same size.
		viewWidth = this.getDrawable().getIntrinsicWidth();
		viewHeight = this.getDrawable().getIntrinsicHeight();
		
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		
		layoutParams = new WindowManager.LayoutParams();
		// A system-level overlay that lets touches outside it pass through and never takes focus.
		layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
		layoutParams.format = PixelFormat.TRANSLUCENT;
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
		layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
		layoutParams.width = viewWidth;
		layoutParams.height = viewHeight;
		
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);
		// The default spot is centred along the bottom of the display; show replaces it once a
		// saved position exists.
		layoutParams.x = (dm.widthPixels - viewWidth) / 2;
		layoutParams.y = dm.heightPixels - viewHeight;
		
		handler = new FloatBallHandler(this);
		
		setOnClickListener(new FloatBallClickListener(this));
		
		setOnLongClickListener(new FloatBallLongClickListener(this));
	}
	
	final void applyAlpha() {
		this.getDrawable().setAlpha(alpha);
	}
	
	final void fadeTo(int alpha) {
		this.alpha = alpha;
		applyAlpha();
	}
	
	/**
	 * Pending show and fade messages are cancelled so that a fade still running cannot lower alpha
	 * or remove the window after it is shown.
	 */
	public final void show(int flags) {
		handler.removeMessages(MSG_HIDE_STEP);
		handler.removeMessages(MSG_FADE_STEP);
		handler.removeMessages(MSG_SHOW);
		
		// The caller's flags replace those set in the constructor.
		layoutParams.flags = flags;
		
		int x = FloatWindowSettings.getFloatWindowPosX(context);
		int y = FloatWindowSettings.getFloatWindowPosY(context);
		
		// A saved value of -1 on either axis, meaning nothing is stored yet, keeps the current
		// position.
		if (x >= 0 && y >= 0) {
			layoutParams.x = x;
			layoutParams.y = y;
		}
		this.setImageResource(SettingsActivity.icon[FloatWindowSettings.getFloatWindowStyle(context)]);
		fadeTo(IDLE_ALPHA);
		
		// updateLayout returns false when the view is not attached, and the window is added
		// instead.
		if (!updateLayout()) {
			windowManager.addView(this, layoutParams);
		}
	}
	
	public final void hide() {
		handler.removeMessages(MSG_HIDE_STEP);
		handler.removeMessages(MSG_FADE_STEP);
		handler.removeMessages(MSG_SHOW);
		
		// The position is saved even if the view was never attached, so the next show starts from
		// here.
		FloatWindowSettings.setFloatWindowPosX(context, layoutParams.x);
		FloatWindowSettings.setFloatWindowPosY(context, layoutParams.y);
		
		if (this.getParent() != null) {
			windowManager.removeView(this);
		}
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case (MotionEvent.ACTION_DOWN):
			touchStartX = event.getX();
			touchStartY = event.getY();
			downRawX = event.getRawX();
			downRawY = event.getRawY();
			lastRawX = downRawX;
			lastRawY = downRawY;
			moved = false;
			velocityX = 0F;
			velocityY = 0F;
			
			// Touch down makes the ball fully opaque and clears the previous gesture's drag state.
			fadeTo(OPAQUE_ALPHA);
			updateLayout();
			break;
		case (MotionEvent.ACTION_MOVE):
			lastRawX = event.getRawX();
			lastRawY = event.getRawY();
			
			// The new window origin is the raw finger position minus the offset recorded at touch
			// down; velocity is this move's change.
			int x = (int) (lastRawX - touchStartX);
			int y = (int) (lastRawY - touchStartY);
			velocityX = x - layoutParams.x;
			velocityY = y - layoutParams.y;
			layoutParams.x = x;
			layoutParams.y = y;
			
			updateLayout();
			
			if (!moved) {
				float dx = lastRawX - downRawX;
				float dy = lastRawY - downRawY;
				// More than 25 px from the down point on either axis counts as a drag, and the
				// flag stays set for the rest of the gesture.
				if (Math.abs(dx) > 25F || Math.abs(dy) > 25F) {
					moved = true;
				}
			}
			break;
		// Falls through, so a release and a touch outside the window are handled the same way.
		case (MotionEvent.ACTION_UP):
			
		case (MotionEvent.ACTION_OUTSIDE):
			if (moved) {
				float absVelocityX = Math.abs(velocityX);
				float absVelocityY = Math.abs(velocityY);
				
				// A slow release (under 8 px on both axes) heads straight for the nearest edge at
				// two-thirds of snapDistance, and ties go right. Example: ball 100 px, x 30 on a
				// 1080 px width, y 900 on 1920; left is nearest, so velocityX becomes -16 at 24 px
				// snapDistance.
				if (absVelocityX < 8F && absVelocityY < 8F) {
					int toLeft = layoutParams.x;
					int toRight = screenWidth - layoutParams.x - viewWidth;
					int toTop = layoutParams.y;
					int toBottom = screenHeight - layoutParams.y - viewHeight;
					
					if (toTop < toBottom && toTop < toLeft && toTop < toRight) {
						velocityX = 0F;
						velocityY = -snapDistance * 2 / 3;
					} else if (toBottom < toTop && toBottom < toLeft && toBottom < toRight) {
						velocityX = 0F;
						velocityY = snapDistance * 2 / 3;
					} else if (toLeft < toRight) {
						velocityX = -snapDistance * 2 / 3;
						velocityY = 0F;
					} else {
						velocityX = snapDistance * 2 / 3;
						velocityY = 0F;
					}
				} else if (absVelocityX > absVelocityY) {
					if (velocityX > 0F) {
						velocityY = snapDistance * velocityY / absVelocityX;
						velocityX = snapDistance;
					} else {
						velocityY = snapDistance * velocityY / absVelocityX;
						velocityX = -snapDistance;
					}
				} else {
					if (velocityY > 0F) {
						velocityX = snapDistance * velocityX / absVelocityY;
						velocityY = snapDistance;
					} else {
						velocityX = snapDistance * velocityX / absVelocityY;
						velocityY = -snapDistance;
					}
				}
				// Snap steps repeat until the ball reaches an edge.
				handler.sendEmptyMessage(MSG_SNAP);
			}
			break;
		default:
			break;
		}
		// Every event also reaches ImageView's own handling, which drives the click and long-click
		// listeners.
		return super.onTouchEvent(event);
	}
	
	/**
	 * Pushes layoutParams to the window manager. Returns true only if the view is attached and the
	 * update does not throw; the handler relies on this to stop its repeating steps once the view
	 * is gone.
	 */
	final boolean updateLayout() {
		try {
			if (getParent() != null) {
				windowManager.updateViewLayout(this, layoutParams);
				return true;
			}
		} catch (Exception e) {
			
		}
		return false;
	}
}
