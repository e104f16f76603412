/*
 * Grid adapter over the activity's wallpaperIds. Each cell reuses an ImageView cached in a holder,
 * is sized to a third of the screen width by a quarter of its height, and has its picture loaded
 * through the activity's image loader.
 */
package com.weldator.iosapp.lockscreen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

final class WallpaperGridAdapter extends BaseAdapter {
	final LocalWallpaperActivity activity;
	
	WallpaperGridAdapter(LocalWallpaperActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		return activity.wallpaperIds.length;
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		WallpaperViewHolder holder = null;
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.wallpaper_grid_item, parent, false);
			holder = new WallpaperViewHolder(this);
			assert (convertView != null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			convertView.setTag(holder);
		} else {
			holder = (WallpaperViewHolder) convertView.getTag();
		}

		ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
		// Each cell is three pixels smaller than its share: on a 1080 × 1920 screen a cell is 357
		// × 477.
		layoutParams.width =  activity.screenWidth / 3 - 3;
		layoutParams.height = activity.screenHeight / 4 - 3;

		activity.imageLoader.displayImage("drawable://" + activity.wallpaperIds[position], holder.imageView, activity.displayOptions);

		return convertView;
	}
}
