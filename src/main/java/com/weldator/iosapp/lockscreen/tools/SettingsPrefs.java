package com.weldator.iosapp.lockscreen.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

/**
 * The app's settings in the default shared preferences, the file PasswordSetting writes too.
 */
public final class SettingsPrefs
{
  private static SharedPreferences getPrefs(Context context)
  {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  /**
   * An absent key reads as 255, the value that stands for a custom wallpaper and for a badge not
   * yet seen.
   */
  public static int getInt(Context context, String key)
  {
    return getPrefs(context).getInt(key, 255);
  }

  public static void putInt(Context context, String key, int value)
  {
    getPrefs(context).edit().putInt(key, value).commit();
  }

  public static boolean getBoolean(Context context, String key, boolean defaultValue)
  {
    return getPrefs(context).getBoolean(key, defaultValue);
  }

  public static void putBoolean(Context context, String key, boolean value)
  {
    getPrefs(context).edit().putBoolean(key, value).commit();
  }

  public static String getString(Context context, String key)
  {
    return getPrefs(context).getString(key, "");
  }

  /**
   * The app's version name from its package.
   */
  public static String getVersionName(Context context)
  {
    try
    {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      return "";
    }
  }
}
