/*
 * Inflates the notification_item layout into itself once, keeps its four child views, and fills
 * them on each bind call. The content intent is only stored and handed back here, apart from bind,
 * for whatever code handles the tap.
 */
package com.weldator.iosapp.lockscreen.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.iosapp.lockscreen.R;

import java.util.Date;

/**
 * One notification row on the lock screen: icon, title, text and time. Holds the notification's
 * content intent, sent when the row is tapped and the screen unlocks.
 */
public class NotificationItemView extends FrameLayout
{
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView textView;
    private final TextView timeView;
    /**
     * bind never sets this, so it stays null until setContentIntent is called, and
     * getContentIntent returns null until then.
     */
    private PendingIntent contentIntent;

    public NotificationItemView(Context context)
    {
        super(context);
        // Inflating with this view as root attaches the layout's children to it. The findViewById
        // calls below depend on that and must come after this line.
        LayoutInflater.from(context).inflate(R.layout.notification_item, this);
        iconView = (ImageView) findViewById(R.id.notification_icon);
        titleView = (TextView) findViewById(R.id.notification_title);
        textView = (TextView) findViewById(R.id.notification_text);
        timeView = (TextView) findViewById(R.id.notification_time);
    }

    public void bind(long when, Drawable icon, String title, String text)
    {
        iconView.setImageDrawable(icon);
        titleView.setText(title);
        textView.setText(text);
        // Shows only the clock time of when, with no date, in the device's 12- or 24-hour style as
        // DateFormat.getTimeFormat picks it.
        timeView.setText(DateFormat.getTimeFormat(getContext()).format(new Date(when)));
    }

    public PendingIntent getContentIntent()
    {
        return contentIntent;
    }

    public void setContentIntent(PendingIntent contentIntent)
    {
        this.contentIntent = contentIntent;
    }
}
