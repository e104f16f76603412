package com.weldator.iosapp.lockscreen.floatwindow;

import android.os.Handler;
import android.os.Message;

import com.weldator.iosapp.lockscreen.SettingsActivity;

final class FloatBallHandler extends Handler {
	final FloatBallView ballView;
	
	FloatBallHandler(FloatBallView ballView) {
		this.ballView = ballView;
	}

	// Messages: snap to an edge, settle to idle alpha, show, hide, and one fade-out step
	@Override
	public final void handleMessage(Message message) {
		// Show adds a detached ball at full opacity, then settling fades it to idle.
		if (message.what == FloatBallView.MSG_SHOW) {
			try {
				ballView.setImageResource(SettingsActivity.icon[FloatWindowSettings.getFloatWindowStyle(ballView.context)]);
				
				if (ballView.getParent() != null) {
					ballView.applyAlpha();
					ballView.updateLayout();
				} else {
					ballView.windowManager.addView(ballView, ballView.layoutParams);
					ballView.fadeTo(FloatBallView.OPAQUE_ALPHA);
					sendEmptyMessage(FloatBallView.MSG_SETTLE);
				}
			} catch (Exception e) {
				
			}
		} else if (message.what == FloatBallView.MSG_HIDE_STEP) {
			try {
				sendEmptyMessage(FloatBallView.MSG_FADE_STEP);
			} catch (Exception e) {
				
			}
		} else if (message.what == FloatBallView.MSG_FADE_STEP) {
			// Each fade step lowers alpha by 5, so 255 reaches 0 in 51 steps; at 0 the view is
			// removed and steps stop.
			if (ballView.alpha <= 0) {
				if (ballView.getParent() != null) {
					ballView.windowManager.removeView(ballView);
				}
				return;
			}
			
			ballView.alpha -= 5;
			if (ballView.alpha < 0) {
				ballView.alpha = 0;
			}
			
			ballView.applyAlpha();
			
			// Steps also stop once the view is detached.
			if (ballView.updateLayout()) {
				sendEmptyMessage(FloatBallView.MSG_FADE_STEP);
			}
		} else if (message.what == FloatBallView.MSG_SETTLE) {
			// Settling steps down by 3 to a floor of 136 and stops early if the view is detached.
			if (ballView.alpha > FloatBallView.IDLE_ALPHA) {
				ballView.alpha -= 3;
				if (ballView.alpha < FloatBallView.IDLE_ALPHA) {
					ballView.alpha = FloatBallView.IDLE_ALPHA;
				}
				
				ballView.applyAlpha();
				
				if (ballView.updateLayout()) {
					sendEmptyMessage(FloatBallView.MSG_SETTLE);
				}
			}
		} else if (message.what == FloatBallView.MSG_SNAP) {
			if (!ballView.moved) {
				return;
			}
			
			// Once at any edge, snapping ends and the fade to idle starts after 800 ms.
			if (ballView.layoutParams.x == 0 || ballView.layoutParams.x == ballView.screenWidth - ballView.viewWidth || ballView.layoutParams.y == 0 || ballView.layoutParams.y == ballView.screenHeight - ballView.viewHeight) {
				sendEmptyMessageDelayed(FloatBallView.MSG_SETTLE, 800);
				return;
			}
			
			// Coordinates are clamped to the screen, so the next step finds an edge and stops.
			ballView.layoutParams.x += ballView.velocityX;
			if (ballView.layoutParams.x < 0) {
				ballView.layoutParams.x = 0;
			} else if (ballView.layoutParams.x > ballView.screenWidth - ballView.viewWidth) {
				ballView.layoutParams.x = ballView.screenWidth - ballView.viewWidth;
			}
			ballView.layoutParams.y += ballView.velocityY;
			if (ballView.layoutParams.y < 0) {
				ballView.layoutParams.y = 0;
			} else if (ballView.layoutParams.y > ballView.screenHeight - ballView.viewHeight) {
				ballView.layoutParams.y = ballView.screenHeight - ballView.viewHeight;
			}
			
			ballView.updateLayout();
			sendEmptyMessage(FloatBallView.MSG_SNAP);
		}
	}
}
