/*
 * When the admin row's dialog is cancelled, only clearDialog runs. Unlike
 * AdminRequestCancelListener, no toggle is refreshed.
 */
package com.weldator.iosapp.lockscreen;

import android.content.DialogInterface;

final class AdminDialogCancelListener implements DialogInterface.OnCancelListener {
    final SettingsActivity activity;

    AdminDialogCancelListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        SettingsActivity.clearDialog(activity);
    }
}
