package com.weldator.iosapp.lockscreen.notifications;

import android.app.PendingIntent;
import android.graphics.Bitmap;

/**
 * One posted notification, as the lock screen shows it.
 */
public final class NotificationInfo
{
    public String packageName;
    public String title;
    public String text;
    /** The notification's large icon, or null. */
    public Bitmap icon;
    public long when;
    /** Sent when the row is tapped; may be null. */
    public PendingIntent contentIntent;
}
