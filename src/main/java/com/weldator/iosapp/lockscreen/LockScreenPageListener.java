package com.weldator.iosapp.lockscreen;

import android.support.v4.view.bb;
import android.view.View;

final class LockScreenPageListener implements bb {
	final LockScreenActivity activity;
	
	LockScreenPageListener(LockScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(int position, float positionOffset) {
		// pendingFlag is set only at position 0 with an offset of at most 0.4.
		if (position == 0 && positionOffset <= 0.4) {
			activity.pendingFlag = true;
		}
	}
	
	@Override
	public final void a(int position) {
		View view = (View) activity.pages.get(position);
		if (view != null) {
			// Reaching the unlock view goes back to the first page if pendingFlag is set, else
			// calls b(1).
			if (view == activity.unlockView) {
				if (activity.pendingFlag) {
					activity.resetToFirstPage();
				} else {
					activity.viewPager.b(1);
				}
			}
		}

		if (activity.currentPage == 0 && position == 1) {
			activity.onLeaveFirstPage();
		}

		// Cleared on every a(int) call, so the flag covers a single move.
		activity.pendingFlag = false;
		
		if (activity.windowOverlay != null) {
			activity.windowOverlay.update();
		}
		
		activity.currentPage = position;
	}

	@Override
	public final void b(int position) {
		
	}

}
