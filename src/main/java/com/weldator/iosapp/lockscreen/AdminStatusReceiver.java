package com.weldator.iosapp.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives com.weldator.iosapp.AdminStatusChanger, sent when device admin is enabled or disabled,
 * and re-syncs the settings screen to the new state.
 */
final class AdminStatusReceiver extends BroadcastReceiver {
    final SettingsActivity activity;

    AdminStatusReceiver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        SettingsActivity.refreshAdminState(activity);
    }
}
