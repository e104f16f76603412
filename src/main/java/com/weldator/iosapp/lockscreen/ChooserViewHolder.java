/*
 * Holds one chooser row's title, icon and divider views, along with its ChooserAdapter.
 */
package com.weldator.iosapp.lockscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ChooserViewHolder {
	final ChooserAdapter adapter;
	TextView titleView;
	ImageView iconView;
	View dividerView;

	ChooserViewHolder(ChooserAdapter adapter) {
		this.adapter = adapter;
	}
}
