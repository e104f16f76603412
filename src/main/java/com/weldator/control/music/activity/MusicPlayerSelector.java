package com.weldator.control.music.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.weldator.control.music.PlayerPackages;
import com.weldator.iosapp.lockscreen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed music players (apps that open audio) and stores the one picked; the lock
 * screen's music controls take it on their next reload.
 */
public class MusicPlayerSelector extends Activity
{
	private static final String PREFS = "music_player_selector";
	private static final String KEY_PACKAGE = "package";

	final List<String> packages = new ArrayList<String>();

	/** The picked player's package, or the device's stock player when none was picked. */
	public static String getSelectedPackage(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_PACKAGE,
				PlayerPackages.getDefaultPackage());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.music_player_selector);
		PackageManager pm = getPackageManager();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse("file:///sdcard/music.mp3"), "audio/*");
		List<String> labels = new ArrayList<String>();
		for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
			String pkg = info.activityInfo.packageName;
			if (!packages.contains(pkg)) {
				packages.add(pkg);
				labels.add(info.activityInfo.applicationInfo.loadLabel(pm).toString());
			}
		}
		ListView list = (ListView) findViewById(R.id.music_player_list);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, labels));
		list.setItemChecked(packages.indexOf(getSelectedPackage(this)), true);
		list.setOnItemClickListener(new PlayerClickListener(this));
	}

	/** Stores the player at position and closes. */
	final void select(int position) {
		getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_PACKAGE, packages.get(position)).commit();
		finish();
	}
}
