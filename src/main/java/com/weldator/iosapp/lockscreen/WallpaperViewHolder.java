/*
 * Holds a grid cell's ImageView together with its WallpaperGridAdapter.
 */
package com.weldator.iosapp.lockscreen;

import android.widget.ImageView;

final class WallpaperViewHolder {
	final WallpaperGridAdapter adapter;
	ImageView imageView;

	WallpaperViewHolder(WallpaperGridAdapter adapter) {
		this.adapter = adapter;
	}
}
