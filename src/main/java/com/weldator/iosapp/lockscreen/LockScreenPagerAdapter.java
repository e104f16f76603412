/*
 * Feeds the activity's pages list to the ViewPager. The page count is the list size. Each page
 * view is added to the pager at index 0 and also serves as the key object, which isViewFromObject
 * matches by identity.
 */
package com.weldator.iosapp.lockscreen;

import android.support.v4.view.ViewPager;
import android.view.View;

final class LockScreenPagerAdapter extends android.support.v4.view.PagerAdapter {
	final LockScreenActivity activity;
	
	LockScreenPagerAdapter(LockScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		return activity.pages.size();
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public final Object instantiateItem(View view, int position) {
		((ViewPager) view).addView(activity.pages.get(position), 0);
		return activity.pages.get(position);
	}
}
