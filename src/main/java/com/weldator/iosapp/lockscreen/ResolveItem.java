/*
 * One chooser row: the resolved activity, its label, the intent used to build its launch intent,
 * and an icon that ChooserAdapter fills in on first draw.
 */
package com.weldator.iosapp.lockscreen;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

final class ResolveItem {
	final LockScreenChooserForWpActivity activity;
	ResolveInfo resolveInfo;
	Drawable icon;
	CharSequence label;
	Intent intent;
	
	ResolveItem(LockScreenChooserForWpActivity activity, ResolveInfo resolveInfo, CharSequence label, Intent intent) {
		this.activity = activity;
		
		this.resolveInfo = resolveInfo;
		this.label = label;
		this.intent = intent;
	}
}
