/*
 * Dialog click handler that, on any button and ignoring which, asks SettingsActivity to request
 * device admin with the tag "shake".
 */
package com.weldator.iosapp.lockscreen;

import android.content.DialogInterface;

final class ShakeAdminListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    ShakeAdminListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity.requestDeviceAdmin(activity, "shake");
    }
}
