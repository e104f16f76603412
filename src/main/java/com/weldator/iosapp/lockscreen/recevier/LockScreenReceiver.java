package com.weldator.iosapp.lockscreen.recevier;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Device admin (policy xml lockscreen_admin: force-lock). Enabling or disabling it is announced
 * to the settings screen with com.weldator.iosapp.AdminStatusChanger.
 */
public class LockScreenReceiver extends DeviceAdminReceiver {

    @Override
    public void onEnabled(Context context, Intent intent) {
        context.sendBroadcast(new Intent("com.weldator.iosapp.AdminStatusChanger"));
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        context.sendBroadcast(new Intent("com.weldator.iosapp.AdminStatusChanger"));
    }
}
