package com.weldator.iosapp.common.activity;

import android.app.Activity;

import com.weldator.iosapp.common.view.iOS7SettingsTitleBar;
import com.weldator.iosapp.lockscreen.R;

/**
 * Base of the settings screens. Each screen's layout holds an iOS7SettingsTitleBar whose left side
 * closes the screen.
 */
public class SettingsBase4iOS7 extends Activity
{
    SettingsCallback callback;

    /**
     * Call after setContentView.
     */
    protected final iOS7SettingsTitleBar getTitleBar()
    {
        iOS7SettingsTitleBar titleBar = (iOS7SettingsTitleBar) findViewById(R.id.iOS7_title_bar);
        titleBar.setLeftClickListener(new FinishClickListener(this));
        return titleBar;
    }
}
