package com.weldator.iosapp.lockscreen.floatwindow;

import android.os.Handler;
import android.os.Message;

import com.weldator.iosapp.lockscreen.SettingsActivity;

final class FloatBallHandler extends Handler {
	final FloatBallView ballView;
	
	FloatBallHandler(FloatBallView ballView) {
		this.ballView = ballView;
	}

	// Message codes: 200 snap to edge, 201 settle to idle alpha, 202 show, 203 hide, 204 fade out step
	@Override
	public final void handleMessage(Message message) {
		// 202 adds a detached ball at full opacity, then 201 fades it to idle.
		if (message.what == 202) {
			try {
				ballView.setImageResource(SettingsActivity.icon[FloatWindowSettings.getFloatWindowStyle(ballView.context)]);
				
				if (ballView.getParent() != null) {
					ballView.applyAlpha();
					ballView.updateLayout();
				} else {
					ballView.windowManager.addView(ballView, ballView.layoutParams);
					ballView.fadeTo(255);
					sendEmptyMessage(201);
				}
			} catch (Exception e) {
				
			}
		} else if (message.what == 203) {
			try {
				sendEmptyMessage(204);
			} catch (Exception e) {
				
			}
		} else if (message.what == 204) {
			// Each 204 step lowers alpha by 5, so 255 reaches 0 in 51 steps; at 0 the view is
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
				sendEmptyMessage(204);
			}
		} else if (message.what == 201) {
			// 201 steps down by 3 to a floor of 136 and stops early if the view is detached.
			if (ballView.alpha > 136) {
				ballView.alpha -= 3;
				if (ballView.alpha < 136) {
					ballView.alpha = 136;
				}
				
				ballView.applyAlpha();
				
				if (ballView.updateLayout()) {
					sendEmptyMessage(201);
				}
			}
		} else if (message.what == 200) {
			if (!ballView.moved) {
				return;
			}
			
			// Once at any edge, snapping ends and the fade to idle starts after 800 ms.
			if (ballView.layoutParams.x == 0 || ballView.layoutParams.x == ballView.screenWidth - ballView.viewWidth || ballView.layoutParams.y == 0 || ballView.layoutParams.y == ballView.screenHeight - ballView.viewHeight) {
				sendEmptyMessageDelayed(201, 800);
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
			sendEmptyMessage(200);
		}
	}
}
