/*
 * Settings screen that leads the user to the two places needed for lock-screen notifications: the
 * system accessibility settings and the app's own notification app chooser. Each resume re-checks
 * whether NotificationsService currently has an instance, and the tip image and status area are
 * shown only in that case, so coming back from system settings updates the screen.
 */
package com.weldator.iosapp.lockscreen;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.weldator.iosapp.common.activity.SettingsBase4iOS7;
import com.weldator.iosapp.common.view.iOS7SettingsTitleBar;
import com.weldator.iosapp.lockscreen.notifications.NotificationsService;
import com.umeng.analytics.MobclickAgent;

public class LockShowSnsAppActivity extends SettingsBase4iOS7
        implements View.OnClickListener {

    private Button accessibilityButton;
    private ImageView tipImage;
    private Button notificationsButton;
    private View statusContainer;
    private iOS7SettingsTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sns_app);

        accessibilityButton = (Button) findViewById(R.id.btn_accessibility);
        tipImage = (ImageView) findViewById(R.id.tip_picutre);
        accessibilityButton.setOnClickListener(this);

        notificationsButton = (Button) findViewById(R.id.btn_notification);
        statusContainer = findViewById(R.id.status_layout);
        notificationsButton.setOnClickListener(this);

        titleBar = getTitleBar();
        titleBar.setTitle(R.string.notification);
        titleBar.setRightTitle(R.string.sns_app);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the MobclickAgent.onPause call in onPause so the analytics session covers
        // the time this screen is in front.
        MobclickAgent.onResume(this);
        // Checked on every resume rather than once in onCreate because the user may turn the
        // service on or off in system settings while this screen is in the background.
        if (NotificationsService.getInstance() == null) {
            accessibilityButton.setEnabled(true);
            tipImage.setVisibility(View.INVISIBLE);
            statusContainer.setVisibility(View.INVISIBLE);
        } else {
            accessibilityButton.setEnabled(true);
            tipImage.setVisibility(View.VISIBLE);
            statusContainer.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_accessibility:
                Intent i = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                // When the build fingerprint contains this vendor string, the general settings
                // screen opens instead of the accessibility screen.
                if (Build.FINGERPRINT.contains("Xiaomi")) {
                    i = new Intent(Settings.ACTION_SETTINGS);
                }
                startActivity(i);
                break;
            case R.id.btn_notification:
                // An explicit component, so the chooser always opens inside this app.
                ComponentName cn = new ComponentName(LockShowSnsAppActivity.this,
                        AllAppNotificationChooseList.class);
                Intent intent = new Intent();
                intent.setComponent(cn);
                startActivity(intent);
                break;
        }
    }
}
