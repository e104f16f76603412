/*
 * Grid adapter for the wallpaper chooser that keeps one ImageView per position in the activity's
 * thumbViews array and fills each with a thumbnail loaded in the background.
 */
package com.weldator.iosapp.lockscreen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public final class WallpaperAdapter extends BaseAdapter {
    final LockScreenWallpaperActivity activity;
    private Context context;

    public WallpaperAdapter(LockScreenWallpaperActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final int getCount() {
        // Must not exceed the length of thumbViews and thumbnails, which are indexed by position.
        return this.activity.thumbCount;
    }

    @Override
    public final Object getItem(int position) {
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and each position reuses its own cached view, first showing
        // previewBitmap; a new loader runs on every call, so notifyDataSetChanged redraws the
        // selection mark.
        if (this.activity.thumbViews[position] == null) {
            this.activity.thumbViews[position] = new ImageView(context);
            this.activity.thumbViews[position].setImageBitmap(this.activity.previewBitmap);
        }

        new WallpaperThumbLoader(this.activity, this.activity.thumbViews[position])
                .execute(position);
        return this.activity.thumbViews[position];
    }
}
