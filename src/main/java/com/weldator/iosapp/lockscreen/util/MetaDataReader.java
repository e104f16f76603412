package com.weldator.iosapp.lockscreen.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The process-wide locked flag, the other home screen, manifest meta-data and the clock texts of
 * the lock screen.
 */
public final class MetaDataReader
{
  private static boolean locked = false;

  public static void setLocked(boolean value)
  {
    locked = value;
  }

  public static boolean isLocked()
  {
    return locked;
  }

  /**
   * An explicit intent for the first MAIN/HOME activity of another package, or null when this
   * app is the only home screen.
   */
  public static Intent getHomeIntent(Context context)
  {
    Intent home = new Intent(Intent.ACTION_MAIN);
    home.addCategory(Intent.CATEGORY_HOME);
    List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(home, 0);
    for (ResolveInfo info : list)
    {
      ActivityInfo activity = info.activityInfo;
      if (!activity.packageName.equals(context.getPackageName()))
      {
        home.setComponent(new ComponentName(activity.packageName, activity.name));
        return home;
      }
    }
    return null;
  }

  /**
   * A value of the application's meta-data in the manifest, or null when it is absent.
   */
  public static String getMetaData(Context context, String key)
  {
    try
    {
      ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      if (info.metaData == null)
        return null;
      Object value = info.metaData.get(key);
      return value == null ? null : value.toString();
    }
    catch (PackageManager.NameNotFoundException e)
    {
      return null;
    }
  }

  /**
   * The time now, "13:05" in 24-hour mode and "1:05" otherwise.
   */
  public static String getTimeText(boolean is24)
  {
    return new SimpleDateFormat(is24 ? "H:mm" : "h:mm").format(new Date());
  }

  public static String getDateText(Context context)
  {
    return DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
  }

  public static String getWeekdayText(Context context)
  {
    return DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_WEEKDAY);
  }

  public static String getAmPmText()
  {
    return new SimpleDateFormat("a").format(new Date());
  }

  /**
   * Makes the lock view at least as large as the screen.
   */
  public static void setupView(View view, Context context)
  {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    view.setMinimumWidth(metrics.widthPixels);
    view.setMinimumHeight(metrics.heightPixels);
  }
}
