package com.weldator.iosapp.lockscreen.notifications;

import android.accessibilityservice.AccessibilityService;
import android.app.Notification;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.view.accessibility.AccessibilityEvent;

/**
 * The accessibility service the user turns on so the lock screen can show notifications. Each
 * notification posted while it is connected goes, as a NotificationInfo, to every running
 * NotificationMonitor.
 */
public class NotificationsService extends AccessibilityService
{
    private static NotificationsService instance;

    /**
     * The connected service, or null while notification access is off.
     */
    public static NotificationsService getInstance()
    {
        return instance;
    }

    @Override
    protected void onServiceConnected()
    {
        super.onServiceConnected();
        instance = this;
    }

    @Override
    public boolean onUnbind(Intent intent)
    {
        instance = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event)
    {
        if (event.getEventType() != AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED
                || !(event.getParcelableData() instanceof Notification))
            return;
        Notification notification = (Notification) event.getParcelableData();
        NotificationInfo info = new NotificationInfo();
        info.packageName = event.getPackageName() == null ? null : event.getPackageName().toString();
        CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        info.title = title == null ? null : title.toString();
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        info.text = text == null ? null : text.toString();
        Icon largeIcon = notification.getLargeIcon();
        Drawable icon = largeIcon == null ? null : largeIcon.loadDrawable(this);
        info.icon = icon instanceof BitmapDrawable ? ((BitmapDrawable) icon).getBitmap() : null;
        info.when = notification.when;
        info.contentIntent = notification.contentIntent;
        for (NotificationMonitor monitor : NotificationMonitor.running)
            monitor.onNotificationPosted(info);
    }

    @Override
    public void onInterrupt()
    {
        // Required by AccessibilityService; this service gives no feedback that could be cut short.
    }
}
