package com.weldator.iosapp.lockscreen;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldator.iosapp.common.activity.SettingsBase4iOS7;
import com.weldator.iosapp.common.view.iOS7SettingsTitleBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LockScreenChooserForWpActivity extends SettingsBase4iOS7 implements View.OnClickListener,AdapterView.OnItemClickListener{
	
	private iOS7SettingsTitleBar titleBar;
	private TextView localWallpaperButton;
	private LinearLayout moreApplicationSection;
	private LinearLayout localWallpaperSection;
	private LockScreenResolverListView alternateResolver;
	private LockScreenResolverListView chooserResolver;
	/**
	 * A final field with a constant initializer is a compile-time constant, which lets
	 * onActivityResult use it as a case label.
	 */
	private final int pickRequestCode = 123;
	private final String contentAction = Intent.ACTION_GET_CONTENT;
	private ChooserAdapter resolverAdapter;
	PackageManager packageManager;
	private List<ResolveInfo> alternateResolvers;
	private List<ResolveInfo> chooserResolvers;
	private PreviewDialog cropDialog;
	private int iconDensity;
	int iconSize;
	
	private String pendingPath = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_chooser_for_wallpaper);
		Intent intent = getIntent();
		if(intent != null && pendingPath == null) {
			pendingPath = "";
		}
		
		packageManager = getPackageManager();
		Resources resources = getResources();
		DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		int densityDpi = displayMetrics.densityDpi;
		// On extra-large screens icons are fetched one density bucket higher: low to medium,
		// medium to high, high to xhigh. Xhigh and any other density stay as they are.
		if((resources.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			switch(densityDpi) {
				case DisplayMetrics.DENSITY_LOW:
					densityDpi = DisplayMetrics.DENSITY_MEDIUM;
					break;
				case DisplayMetrics.DENSITY_MEDIUM:
					densityDpi = DisplayMetrics.DENSITY_HIGH;
					break;
				case DisplayMetrics.DENSITY_HIGH:
					densityDpi = DisplayMetrics.DENSITY_XHIGH;
					break;
				case DisplayMetrics.DENSITY_XHIGH:
					break;
			}
		}
		this.iconDensity = densityDpi;
		
		int dimensionPixelSize =  resources.getDimensionPixelSize(android.R.dimen.app_icon_size);
		// The icon pixel size is scaled by the same step, switching on the unadjusted density. At
		// medium, 48 px becomes 48 * 240 / 160 = 72. The xhigh case multiplies by 320 and divides
		// by 320, so the size is unchanged. Multiplying before dividing keeps these integer
		// results exact.
		if((resources.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			switch(displayMetrics.densityDpi) {
				case DisplayMetrics.DENSITY_LOW:
					dimensionPixelSize = dimensionPixelSize * DisplayMetrics.DENSITY_MEDIUM / DisplayMetrics.DENSITY_LOW;
					break;
				case DisplayMetrics.DENSITY_MEDIUM:
					dimensionPixelSize = dimensionPixelSize * DisplayMetrics.DENSITY_HIGH / DisplayMetrics.DENSITY_MEDIUM;
					break;
				case DisplayMetrics.DENSITY_HIGH:
					dimensionPixelSize = dimensionPixelSize * DisplayMetrics.DENSITY_XHIGH / DisplayMetrics.DENSITY_HIGH;
					break;
				case DisplayMetrics.DENSITY_XHIGH:
					dimensionPixelSize = dimensionPixelSize * DisplayMetrics.DENSITY_MEDIUM * 2 / DisplayMetrics.DENSITY_XHIGH;
					break;
			}
		}
		// Icons are drawn at 80 percent, so 72 px becomes 57 after truncation.
		iconSize = (int)(dimensionPixelSize * 0.8);
		
		titleBar = getTitleBar();
		titleBar.setTitle(R.string.settings_lockscreen_name);
		titleBar.setRightTitle(R.string.settings_lockscreen_set_default_label);
		
		
		localWallpaperButton = (TextView)findViewById(R.id.local_wallpaper);
		localWallpaperButton.setOnClickListener(this);
	
		
		alternateResolver = (LockScreenResolverListView)findViewById(R.id.alternateResolver);
		chooserResolver = (LockScreenResolverListView)findViewById(R.id.chooserResolver);
		alternateResolver.setOnItemClickListener(this);
		chooserResolver.setOnItemClickListener(this);
		
		localWallpaperSection = (LinearLayout)findViewById(R.id.local_wallpaper_section);
		moreApplicationSection = (LinearLayout)findViewById(R.id.more_application_section);
		
		Intent wallpaperIntent = new Intent(Intent.ACTION_SET_WALLPAPER);
		// Both query results are needed before filterResolvers, which rewrites contentApps in
		// place and prunes setWallpaperApps.
		setWallpaperApps = queryActivities(wallpaperIntent);
		Intent contentIntent = new Intent(contentAction);
		contentIntent.setType("image/*");
		contentApps = queryActivities(contentIntent);
		
		filterResolvers();
		
		// With no picker left after filtering, the local wallpaper section is not made visible and
		// no adapter is set.
		if(contentApps == null || contentApps.size() == 0)
			return;
		
		localWallpaperSection.setVisibility(View.VISIBLE);
		this.resolverAdapter = new ChooserAdapter(this,this, contentApps, contentIntent);
		alternateResolver.setAdapter(this.resolverAdapter);
	
	}

	// Moves image pickers that can also set wallpapers to the content list and drops system wallpaper apps
	private void filterResolvers() {
		 
		// Pickers are copied out so contentApps can be rebuilt with only the matched ones. For
		// example, wallpaper apps [A system, B, C system] and pickers [C, D] end as contentApps
		// [C] and setWallpaperApps [B]. D is dropped because no wallpaper app shares its package.
		List<ResolveInfo> pickers = new ArrayList<ResolveInfo>();
		pickers.addAll(this.contentApps);
		this.contentApps.clear();
		
		for(int i = 0;i < setWallpaperApps.size();i++) {
			ResolveInfo resolveInfo = setWallpaperApps.get(i);
			String packageName = resolveInfo.activityInfo.packageName;
			Iterator<ResolveInfo> iterator = pickers.iterator();
			boolean found = false;
			while(iterator.hasNext()) {
				ResolveInfo picker = iterator.next();
				if(!packageName.equals(picker.activityInfo.packageName)) continue;
				this.contentApps.add(picker);
				// The loop breaks right after this removal, so the iterator is not advanced again;
				// at most one picker moves per wallpaper app.
				pickers.remove(picker);
				found = true;
				break;
			}
			if(found) {
				// Stepping i back keeps the next entry from being skipped after a removal.
				setWallpaperApps.remove(i);
				--i;
				continue;
			}
			// Unmatched wallpaper apps stay only if they are not system apps.
			if((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) continue;
			setWallpaperApps.remove(i);
			--i;
		}
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
	private Drawable loadDensityIcon(Resources r, int iconId) {
		Drawable drawable = null;
		try {
			drawable = r.getDrawableForDensity(iconId, iconDensity);
		}catch(Resources.NotFoundException e) {
			
		}
		return drawable;
	}

	/**
	 * Before API 15 the default loader is used. From then on it tries the icon from
	 * resolvePackageName's resources, then the activity package's icon resource, both at
	 * iconDensity. It falls back to the default loader when neither yields a drawable or a package
	 * cannot be found.
	 */
	final Drawable loadIcon(ResolveInfo resolveInfo) {
		
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			return resolveInfo.loadIcon(packageManager);
		}
		try {
			int iconId;
			Drawable drawable;
			if(resolveInfo.resolvePackageName != null
					&& (iconId=resolveInfo.icon) != 0 && (drawable=this.loadDensityIcon(this.packageManager.getResourcesForApplication(resolveInfo.resolvePackageName), iconId)) != null) {
				return drawable;
			}
			iconId=resolveInfo.getIconResource();
			if(iconId != 0 && (drawable=this.loadDensityIcon(this.packageManager.getResourcesForApplication(resolveInfo.activityInfo.packageName), iconId)) != null)
				return drawable;
		}catch(PackageManager.NameNotFoundException e) {}
		return resolveInfo.loadIcon(this.packageManager);
	}
	
	private List<ResolveInfo> contentApps = new ArrayList<ResolveInfo>();
	private List<ResolveInfo> setWallpaperApps;

	private List<ResolveInfo> queryActivities(Intent intent) {
		// With flags 0, the query does not require the matched activities to support the default
		// category.
		return packageManager.queryIntentActivities(intent, 0);
	}
	
	@Override
	public void onClick(View view) {
		// Only the local wallpaper row is registered with this listener.
		if(view == localWallpaperButton) {
			Intent intent = new Intent(this,LocalWallpaperActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Both lists share this handler, so each must use a ChooserAdapter; a null target intent
		// is ignored.
		Intent intent = ((ChooserAdapter)parent.getAdapter()).getTargetIntent(position);
		if(intent != null) {
			// Only picker intents return a result. pickRequestCode routes that result to
			// onActivityResult.
			if(intent.getAction().equals(contentAction)) {
				startActivityForResult(intent, pickRequestCode);
			}else {
				startActivity(intent);
			}
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks and other request codes are ignored.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case pickRequestCode: {
				 if(data != null) {
					 Uri uri = data.getData();
					 if(uri != null) {
						 // The dialog is kept in cropDialog so onBackPressed can close it before
						 // leaving the screen.
						 cropDialog = new PreviewDialog(this);
						 cropDialog.setImageUri(uri);
						 cropDialog.show();
					 }
					 
				 }
				break;
			}
		}
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back first closes an open preview and only leaves the screen when none is showing.
		if (cropDialog != null && cropDialog.isShowing()) {
			cropDialog.dismiss();
			cropDialog = null;
		}else {
		super.onBackPressed();
		}
	}

}
