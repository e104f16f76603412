/*
 * Static reads and writes of the float window options in the app's control_preferences file:
 * whether the window is shown, its style index, the saved x and y (-1 when unset), the
 * touchable-area gravity and the run_assist flag. Each setter commits immediately.
 */
package com.weldator.iosapp.lockscreen.floatwindow;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class FloatWindowSettings {
	private static SharedPreferences getPrefs(Context context) {
		return context.getApplicationContext().getSharedPreferences("control_preferences", Context.MODE_PRIVATE);
	}
	
	public static boolean isFloatWindowShown(Context context) {
		// Reading the key with both a false and a true default shows whether it was ever stored,
		// because the two reads differ only when it is missing.
		boolean wndShow = getPrefs(context).getBoolean("float_wnd_show", false);
		if (wndShow != getPrefs(context).getBoolean("float_wnd_show", true)) {
			boolean hasNav = getPrefs(context).getBoolean("has_navigation_bar", false);
			if (hasNav != getPrefs(context).getBoolean("has_navigation_bar", true)) {
				// On the first check, a device with neither a permanent menu key nor a back key is
				// judged to have a navigation bar, and that result is stored.
				hasNav = !ViewConfiguration.get(context).hasPermanentMenuKey() && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
				SharedPreferences.Editor editor = getPrefs(context).edit();
				editor.putBoolean("has_navigation_bar", hasNav);
				editor.commit();
				// hasNav is then set true, so on that first run the float window is switched on
				// whatever the detection found.
				hasNav = true;
			}
			
			// The decision is written back, so later calls return the stored value directly.
			if (hasNav) {
				setFloatWindowShown(context, true);
				wndShow = true;
			} else {
				setFloatWindowShown(context, false);
				wndShow = false;
			}
		}
		return wndShow;
	}
	
	public static void setFloatWindowShown(Context context, boolean show) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean("float_wnd_show", show);
		editor.commit();
	}
	
	public static int getFloatWindowStyle(Context context) {
		return getPrefs(context).getInt("float_wnd_style", 0);
	}

	public static int getTouchableAreaGravity(Context context) {
		return getPrefs(context).getInt("touchable_area_gravity", 1);
	}
	
	public static int getFloatWindowPosX(Context context) {
		return getPrefs(context).getInt("float_wnd_pos_x", -1);
	}
	
	public static void setFloatWindowPosX(Context context, int offset) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt("float_wnd_pos_x", offset);
		editor.commit();
	}
	
	public static int getFloatWindowPosY(Context context) {
		return getPrefs(context).getInt("float_wnd_pos_y", -1);
	}
	
	public static void setFloatWindowPosY(Context context, int offset) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt("float_wnd_pos_y", offset);
		editor.commit();
	}
	
	public static boolean isRunAssist(Context context) {
		return getPrefs(context).getBoolean("run_assist", false);
	}
}
