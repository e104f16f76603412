package com.weldator.iosapp.lockscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of apps on the wallpaper chooser screen.
 */
public class LockScreenResolverListView extends ListView {

	public LockScreenResolverListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
