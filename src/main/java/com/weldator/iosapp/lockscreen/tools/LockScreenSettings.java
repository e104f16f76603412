/*
 * Holds public event name strings and reads two lock screen flags through SettingsPrefs, passing
 * each its own default value.
 */
package com.weldator.iosapp.lockscreen.tools;

import android.content.Context;

public final class LockScreenSettings
{
  /**
   * The event names are public static but not final, so any code can reassign them.
   */
  public static String EVENT_MUSIC_OFF = "UMENG_EVENT_MUSIC_OFF";
  public static String EVENT_MUSIC_ON = "UMENG_EVENT_MUSIC_ON";
  public static String EVENT_NOTIFICATION_OFF = "UMENG_EVENT_NOTIFICATION_OFF";
  public static String EVENT_NOTIFICATION_ON = "UMENG_EVENT_NOTIFICATION_ON";
  public static String EVENT_PASSWORD_OFF = "UMENG_EVENT_PASSWORD_OFF";
  public static String EVENT_PASSWORD_ON = "UMENG_EVENT_PASSWORD_ON";
  public static String EVENT_SET_WALL_PAPER = "UMENG_EVENT_SET_WALL_PAPER";
  public static String EVENT_SHAKE_TO_LOCK_OFF = "UMENG_EVENT_SHAKE_TO_LOCK_OFF";
  public static String EVENT_SHAKE_TO_LOCK_ON = "UMENG_EVENT_SHAKE_TO_LOCK_ON";
  public static String EVENT_TOUCH_TO_LOCK_OFF = "UMENG_EVENT_TOUCH_TO_LOCK_OFF";
  public static String EVENT_TOUCH_TO_LOCK_ON = "UMENG_EVENT_TOUCH_TO_LOCK_ON";
  public static String APP_NAME = "Lockscreen";

  public static boolean isLockScreenEnabled(Context context)
  {
    // The lock screen defaults to enabled only when running under the package
    // com.weldator.iosapp.lockscreen; under any other package the default is disabled.
    boolean defaultEnabled = context.getPackageName().equals("com.weldator.iosapp.lockscreen");
    return SettingsPrefs.getBoolean(context.getApplicationContext(), "key_kulockscreen_enable", defaultEnabled);
  }

  public static boolean isMusicEnabled(Context context)
  {
    // Music defaults to off; LockScreenView reads this flag to decide whether the music controller
    // and its hint can appear at all.
    return SettingsPrefs.getBoolean(context, "key_music_enable", false);
  }
}
