package com.weldator.iosapp.lockscreen;

import android.content.DialogInterface;

/**
 * The admin request was cancelled: the toggle that asked snaps back to off, as admin is still
 * missing.
 */
final class AdminRequestCancelListener implements DialogInterface.OnCancelListener {
    final SettingsActivity activity;

    AdminRequestCancelListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        SettingsActivity.clearDialog(activity);
        activity.refreshOneClickToggle();
        activity.refreshShakeToggle();
    }
}
