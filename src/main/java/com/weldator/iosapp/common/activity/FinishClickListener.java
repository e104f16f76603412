/*
 * Click listener that closes the settings activity it was built with by calling its finish method.
 */
package com.weldator.iosapp.common.activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener
{
    final SettingsBase4iOS7 activity;

    FinishClickListener(SettingsBase4iOS7 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.finish();
    }
}
