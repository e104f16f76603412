/*
 * Records the tapped grid position as the chosen lock-screen wallpaper and persists it under
 * _wallpaperbg.
 */
package com.weldator.iosapp.lockscreen;

import android.view.View;
import android.widget.AdapterView;

import com.weldator.iosapp.lockscreen.tools.SettingsPrefs;

final class WallpaperItemClickListener implements AdapterView.OnItemClickListener {
    final LockScreenWallpaperActivity activity;

    WallpaperItemClickListener(LockScreenWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.savedWallpaper = position;
        // The grid is redrawn only when the choice changed, so the loaders move the selection mark
        // from the old thumbnail to the new one; tapping the same item again just rewrites the
        // pref.
        if (this.activity.savedWallpaper != this.activity.lastIndex) {
            ((WallpaperAdapter) this.activity.wallpaperGrid.getAdapter()).notifyDataSetChanged();
            this.activity.lastIndex = this.activity.savedWallpaper;
        }

        SettingsPrefs.putInt(this.activity.getApplicationContext(),
                "_wallpaperbg", position);
    }
}
