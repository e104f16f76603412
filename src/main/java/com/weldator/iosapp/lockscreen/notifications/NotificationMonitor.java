package com.weldator.iosapp.lockscreen.notifications;

import android.content.Context;

import com.weldator.iosapp.lockscreen.AllAppNotificationChooseList;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receives the notifications NotificationsService sees from the moment it is made until stop(),
 * keeps the latest one of each package, and passes on to its observer those of the packages the
 * user allows in AllAppNotificationChooseList.
 */
public final class NotificationMonitor
{
    /** The monitors made and not yet stopped; NotificationsService hands each notification to all. */
    static final List<NotificationMonitor> running = new CopyOnWriteArrayList<NotificationMonitor>();

    private NotificationObserver observer;
    private final Context context;
    private final Map<String, NotificationInfo> notifications = new LinkedHashMap<String, NotificationInfo>();

    public NotificationMonitor(NotificationObserver observer, Context context)
    {
        this.observer = observer;
        this.context = context;
        running.add(this);
    }

    public void setObserver(NotificationObserver observer)
    {
        this.observer = observer;
    }

    public NotificationObserver getObserver()
    {
        return observer;
    }

    void onNotificationPosted(NotificationInfo info)
    {
        notifications.put(info.packageName, info);
        post(info);
    }

    /**
     * Posts again the notification held for each package, e.g. to a new observer.
     */
    public void refresh()
    {
        for (NotificationInfo info : notifications.values())
            post(info);
    }

    /**
     * Stops receiving notifications and forgets those held.
     */
    public void stop()
    {
        running.remove(this);
        notifications.clear();
    }

    private void post(NotificationInfo info)
    {
        if (observer != null && AllAppNotificationChooseList.isNotificationEnabled(context, info.packageName))
            observer.onNotificationPosted(info);
    }
}
