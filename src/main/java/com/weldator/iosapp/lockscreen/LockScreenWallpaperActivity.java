/*
 * Settings screen showing built-in lock screen wallpapers in a grid, with the adapter and click
 * handling given this activity. onCreate reads the stored wallpaper index and prepares arrays for
 * twelve thumbnails and their views. It also prepares a default bitmap and a preview bitmap cut to
 * a third of the screen width and a quarter of its height.
 */
package com.weldator.iosapp.lockscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.weldator.iosapp.lockscreen.tools.SettingsPrefs;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;

public class    LockScreenWallpaperActivity extends Activity {
    GridView wallpaperGrid;
    private WindowManager windowManager;
    int screenWidth;
    int screenHeight;
    /**
     * Sizes both thumbnail arrays created in onCreate.
     */
    int thumbCount = 12;
    Bitmap[] thumbnails = null;
    ImageView[] thumbViews = null;
    Bitmap defaultBitmap = null;
    Bitmap previewBitmap = null;
    /**
     * After onCreate it holds the stored index, with the custom-file value 255 mapped to 0.
     */
    int savedWallpaper = 255;
    int lastIndex = 255;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        setContentView(R.layout.activity_settings_wallpaper_grid);
        wallpaperGrid = (GridView) findViewById(R.id.wallpaper_grid);
        wallpaperGrid.setAdapter(new WallpaperAdapter(this, this));
        savedWallpaper = SettingsPrefs.getInt(getApplicationContext(), "_wallpaperbg");
        // 255 marks a custom wallpaper; the grid starts at the first entry then
        if (savedWallpaper == 255) {
            savedWallpaper = 0;
        }
        wallpaperGrid.setOnItemClickListener(new WallpaperItemClickListener(this));

        thumbnails = new Bitmap[thumbCount];
        thumbViews = new ImageView[thumbCount];
        defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_default_wallpaper);

        // The stream is closed once the drawable has decoded it; a failing close is ignored.
        InputStream is = getResources().openRawResource(R.drawable.selecttheme_notselected);
        previewBitmap = new BitmapDrawable(is).getBitmap();
        try {
            is.close();
        } catch (IOException e) {
        }
        // Each target side loses 3 px; for example, 1080 by 1920 gives 357 by 477, and
        // extractThumbnail scales and center-crops to that size.
        previewBitmap = ThumbnailUtils.extractThumbnail(previewBitmap, screenWidth / 3 - 3, screenHeight / 4 - 3);
        
    }
    
    
    @Override
    protected void onResume(){
    	super.onResume();
        
        // Analytics session tracking, paired with the pause call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause(){
    	super.onPause();
        
        MobclickAgent.onPause(this);
    }

}
