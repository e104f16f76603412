package com.weldator.iosapp.lockscreen;

import android.content.DialogInterface;

/**
 * OK on the admin row's dialog: this app stops being a device admin.
 */
final class AdminDialogOkListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    AdminDialogOkListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.devicePolicyManager.removeActiveAdmin(activity.adminComponent);
    }
}
