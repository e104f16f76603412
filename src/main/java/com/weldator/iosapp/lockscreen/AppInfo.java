package com.weldator.iosapp.lockscreen;

import android.graphics.drawable.Drawable;

/**
 * One installed application as AllAppNotificationChooseList lists it.
 */
final class AppInfo
{
    String label;
    String packageName;
    Drawable icon;
}
