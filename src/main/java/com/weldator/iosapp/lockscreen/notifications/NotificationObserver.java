package com.weldator.iosapp.lockscreen.notifications;

/**
 * Told by NotificationMonitor about each notification it passes on.
 */
public interface NotificationObserver
{
    void onNotificationPosted(NotificationInfo info);
}
