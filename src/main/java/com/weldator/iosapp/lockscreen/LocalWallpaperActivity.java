/*
 * Wallpaper picker that shows a grid of bundled wallpaper resources and opens a preview dialog for
 * the tapped one. onCreate reads the screen size, loads resource ids from a typed array and sets
 * up a shared image loader before attaching the grid adapter. Back closes an open preview first,
 * and otherwise leaves the screen.
 */
package com.weldator.iosapp.lockscreen;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.weldator.iosapp.common.activity.SettingsBase4iOS7;
import com.weldator.iosapp.common.view.iOS7SettingsTitleBar;

public class LocalWallpaperActivity extends SettingsBase4iOS7 implements AdapterView.OnItemClickListener
{
	private iOS7SettingsTitleBar titleBar;
	private GridView gridView;
	int[] wallpaperIds;
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	int screenWidth;
	int screenHeight;

	private PreviewDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpaper_list_ios7);

		
		Point size = new Point();
		Display display = getWindowManager().getDefaultDisplay();
		// getSize exists from API 13; older devices fall back to the display's width and height.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
		    display.getSize(size);
		} else {
		    size.set(display.getWidth(), display.getHeight());
		}

		screenWidth = size.x;
		screenHeight = size.y;
		wallpaperIds = loadWallpaperIds();
		// Images are cached in memory and decoded as RGB_565, which uses two bytes per pixel
		// instead of four.
		displayOptions = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		imageLoader = ImageLoader.getInstance();
		// The loader is a process-wide singleton, so it is initialized only the first time any
		// screen gets here.
		if (!imageLoader.isInited())
			imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));

		titleBar = getTitleBar();
		titleBar.setTitle(R.string.wallpapers);
		titleBar.setRightTitle(R.string.set_wallpaper_title);
		gridView = (GridView) findViewById(R.id.wallpaper_list);
		gridView.setAdapter(new WallpaperGridAdapter(this));
		gridView.setOnItemClickListener(this);
	}

	public void finish()
	{
		super.finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_none_out);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	private int[] loadWallpaperIds()
	{
		final TypedArray wallpapers = getResources().obtainTypedArray(R.array.wallpaper_array);
		final int count = wallpapers.length();
		final int[] wallpaperIds = new int[count];
		for (int i = 0; i < count; i++)
		{
			// Entries that are not resources come back as 0.
			wallpaperIds[i] = wallpapers.getResourceId(i, 0);
		}
		wallpapers.recycle();
		return wallpaperIds;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view,
			final int position, long id) {
		// A new dialog is made per tap and kept in a field so back can dismiss it; position
		// indexes wallpaperIds directly.
		dialog = new PreviewDialog(this);
		dialog.setWallpaper(wallpaperIds[position],position);
		dialog.show();
	}

    @Override
    public void onBackPressed()
    {
      // Back closes a showing preview and forgets it instead of leaving the screen.
      if(dialog != null && dialog.isShowing())
      {
    	  dialog.dismiss();
    	  dialog = null;
      }
      else
      {
          super.onBackPressed();
    	  finish();
      }
    }
	
}
