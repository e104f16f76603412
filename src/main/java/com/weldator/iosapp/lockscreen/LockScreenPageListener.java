package com.weldator.iosapp.lockscreen;

import android.support.v4.view.ViewPager;
import android.view.View;

final class LockScreenPageListener implements ViewPager.OnPageChangeListener {
	final LockScreenActivity activity;
	
	LockScreenPageListener(LockScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// A drag sets pendingFlag only at position 0 with an offset of at most 0.4 (resetToFirstPage
		// also sets it).
		if (position == 0 && positionOffset <= 0.4) {
			activity.pendingFlag = true;
		}
	}
	
	@Override
	public final void onPageSelected(int position) {
		View view = activity.pages.get(position);
		if (view != null) {
			// Reaching the unlock view goes back to the first page if pendingFlag is set, else
			// goes back to page 1.
			if (view == activity.unlockView) {
				if (activity.pendingFlag) {
					activity.resetToFirstPage();
				} else {
					activity.viewPager.setCurrentItem(1);
				}
			}
		}

		if (activity.currentPage == 0 && position == 1) {
			activity.onLeaveFirstPage();
		}

		// Cleared on every onPageSelected call, so the flag covers a single move.
		activity.pendingFlag = false;
		
		if (activity.windowOverlay != null) {
			activity.windowOverlay.update();
		}
		
		activity.currentPage = position;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		
	}

}
