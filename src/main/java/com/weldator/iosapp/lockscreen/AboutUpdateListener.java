/*
 * Receives the result of an update check from the Umeng update library and reports it on the about
 * screen as a short toast; status codes it does not handle give no feedback.
 */
package com.weldator.iosapp.lockscreen;

import android.widget.Toast;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

final class AboutUpdateListener implements UmengUpdateListener {
    /**
     * Supplies both the toast context and the localized message text.
     */
    final AboutActivity activity;

    AboutUpdateListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        // Status 1, 2 and 3 each map to their own message string; any other status falls to
        // default and shows nothing.
        switch (updateStatus) {
            case 1:
                Toast.makeText(activity, activity.getText(R.string.wps_mm_lockscreen_update_now_new_ver), Toast.LENGTH_SHORT)
                        .show();
                break;
            case 2:
                Toast.makeText(activity, activity.getText(R.string.wps_mm_lockscreen_update_now_no_network), Toast.LENGTH_SHORT)
                        .show();
                break;
            case 3:
                Toast.makeText(activity, activity.getText(R.string.wps_mm_lockscreen_update_now_exchange), Toast.LENGTH_SHORT)
                        .show();
                break;
            default:
                break;
        }
    }
}
