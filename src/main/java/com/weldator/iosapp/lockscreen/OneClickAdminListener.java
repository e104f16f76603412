/*
 * Any click routed here, whatever the button, calls SettingsActivity.requestDeviceAdmin with
 * "oneclick"; the which argument is ignored.
 */
package com.weldator.iosapp.lockscreen;

import android.content.DialogInterface;

final class OneClickAdminListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    OneClickAdminListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity.requestDeviceAdmin(activity, "oneclick");
    }
}
