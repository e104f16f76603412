/*
 * Main settings screen of the lock screen, with toggles for enabling it, the PIN, music, one-click
 * lock and shake-to-lock, plus entries for wallpaper, notification apps, about and device admin.
 * Toggle changes are written to SettingsPrefs at once and applied by starting or stopping
 * ControlService or ShakeDetector. One-click and shake count as on only while this app is an
 * active device administrator, and when it is not, the apply methods force the stored flag back to
 * false. Analytics on/off events for changed settings are sent once, from finish, using the state
 * at that moment.
 */
package com.weldator.iosapp.lockscreen;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.weldator.iosapp.common.activity.SettingsBase4iOS7;
import com.weldator.iosapp.common.view.iOS7SettingsTitleBar;
import com.weldator.iosapp.lockscreen.floatwindow.FloatWindowSettings;
import com.weldator.iosapp.lockscreen.util.DebugLog;
import com.weldator.iosapp.lockscreen.util.MetaDataReader;
import com.weldator.iosapp.lockscreen.notifications.NotificationsService;
import com.weldator.iosapp.lockscreen.recevier.LockScreenReceiver;
import com.weldator.iosapp.lockscreen.service.ControlService;
import com.weldator.iosapp.lockscreen.service.LockScreenService;
import com.weldator.iosapp.lockscreen.service.ShakeDetector;
import com.weldator.iosapp.lockscreen.tools.LockScreenSettings;
import com.weldator.iosapp.lockscreen.tools.SettingsPrefs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends SettingsBase4iOS7 implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    private iOS7SettingsTitleBar titleBar;

    public static final int[] icon = new int[] {
            R.drawable.kuweather_about_feedback
    };
    private View enableView;
    private View shakeView;

    private ToggleButton enableToggle;
    private ToggleButton passwordToggle;
    private ToggleButton musicToggle;
    private ToggleButton oneClickToggle;
    private ToggleButton shakeToggle;

    private View wallpaperView;
    private View snsAppView;
    private ImageView newTagImage;
    private View adminView;
    private View aboutView;
    private View passwordView;
    private Context appContext;
    /**
     * Registered in onCreate for the AdminStatusChanger action and unregistered in onDestroy.
     */
    private BroadcastReceiver adminReceiver = new AdminStatusReceiver(this);

    /**
     * Static helper that drops the reference to the current dialog, so onDestroy will not dismiss
     * it.
     */
    static void clearDialog(SettingsActivity activity) {
        activity.dialog = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        // Kept in fields because requestDeviceAdmin reads adminComponent from the activity.
        devicePolicyManager = (DevicePolicyManager) appContext
                .getSystemService(Context.DEVICE_POLICY_SERVICE);
        adminComponent = new ComponentName(appContext, LockScreenReceiver.class);

        setContentView(R.layout.more_components_more);
        enableView = findViewById(R.id.kulockscreen_enable_button);
        titleBar = getTitleBar();
        titleBar.setRightTitle(R.string.title_main);
        enableToggle = (ToggleButton) findViewById(R.id.kulockscreen_enable_toggle);
        enableToggle.setOnCheckedChangeListener(this);
        // The listener is attached before setChecked here, so when the stored state is true the
        // initial setChecked fires onCheckedChanged, which writes key_kulockscreen_enable with
        // that value.
        enableToggle.setChecked(LockScreenSettings.isLockScreenEnabled(this));

        passwordToggle = (ToggleButton) findViewById(R.id.kulockscreen_password_toggle);
        // The other toggles set their state before attaching the listener, so loading them
        // triggers no pref write and no password screen.
        passwordToggle.setChecked(PasswordSetting.hasPassword(this));
        passwordToggle.setOnCheckedChangeListener(this);

        musicToggle = (ToggleButton) findViewById(R.id.kulockscreen_music_toggle);
        musicToggle.setChecked(LockScreenSettings.isMusicEnabled(this));
        musicToggle.setOnCheckedChangeListener(this);

        // set listener
        aboutView = findViewById(R.id.kulockscreen_about_button);
        aboutView.setOnClickListener(this);
        passwordView = findViewById(R.id.kulockscreen_password_button);
        passwordView.setOnClickListener(this);
        adminView = findViewById(R.id.kulockscreen_deviceadmin_button);
        adminView.setOnClickListener(this);
        wallpaperView = findViewById(R.id.kulockscreen_wallpaper_button);
        wallpaperView.setOnClickListener(this);
        snsAppView = findViewById(R.id.kulockscreen_sns_button);
        snsAppView.setOnClickListener(this);
        newTagImage = (ImageView) findViewById(R.id.kulockscreen_snsnoti_new_icon);

        oneClickToggle = (ToggleButton) findViewById(R.id.kulockscreen_oneclick_toggle);
        oneClickToggle.setChecked(this.isOneClickEnabled());
        oneClickToggle.setOnCheckedChangeListener(this);
        shakeToggle = (ToggleButton) findViewById(R.id.kulockscreen_shake_toggle);
        shakeToggle.setChecked(this.isShakeEnabled());
        shakeToggle.setOnCheckedChangeListener(this);
        FeedbackAgent agent = new FeedbackAgent(this);
        agent.sync();
        DebugLog.log("SettingsActivity", "onCreate");
        UmengUpdateAgent.update(this);

        // LockScreenService is started here and again on every onResume; startService on a running
        // service only delivers another start command.
        startService(new Intent(this, LockScreenService.class));
        MobclickAgent.setDebugMode(false);
        // Push registration uses the key MetaDataReader returns for BD_PUSH_APPKEY, and the device
        // is tagged with its UMENG_CHANNEL value.
        PushManager.startWork(getApplicationContext(), PushConstants.LOGIN_TYPE_API_KEY,
                MetaDataReader.getMetaData(this, "BD_PUSH_APPKEY"));
        List<String> tags = new ArrayList<String>();
        tags.add(MetaDataReader.getMetaData(this, "UMENG_CHANNEL"));
        PushManager.setTags(getApplicationContext(), tags);
        IntentFilter adminFilter = new IntentFilter("com.weldator.iosapp.AdminStatusChanger");
        registerReceiver(adminReceiver, adminFilter);
        shakeView = findViewById(R.id.kulockscreen_shake_button);
        // In the standalone lock-screen package the full list shows and the more-components button
        // is hidden; in any other package the screen gets a fixed title and hides the enable,
        // shake, wallpaper and about rows.
        if (this.getPackageName().equals("com.weldator.iosapp.lockscreen")) {
            titleBar.resetTitle();
            titleBar.findViewById(R.id.more_components_button).setVisibility(View.GONE);
        } else {
            titleBar.setTitle(R.string.ios_lock_screen);
            enableView.setVisibility(View.GONE);
            shakeView.setVisibility(View.GONE);
            wallpaperView.setVisibility(View.GONE);
            aboutView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering throws if the receiver is not registered; the exception is ignored so the
        // rest of teardown still runs.
        try {
            unregisterReceiver(adminReceiver);
        } catch (Exception e) {
        }
        // Dismissing an open dialog before the window goes away keeps it from leaking.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void finish() {
        // Each block reports only a setting touched on this visit, and reports its value at finish
        // time, so toggling shake on and back off logs a single off event.
        if (shakeChanged) {
            if (isShakeEnabled()) {
                MobclickAgent.onEvent(this, LockScreenSettings.EVENT_SHAKE_TO_LOCK_ON,LockScreenSettings.APP_NAME);
            } else {
                MobclickAgent.onEvent(this, LockScreenSettings.EVENT_SHAKE_TO_LOCK_OFF,LockScreenSettings.APP_NAME);
            }
        }

        if (oneClickChanged) {
            if (isOneClickEnabled()) {
                MobclickAgent.onEvent(this, LockScreenSettings.EVENT_TOUCH_TO_LOCK_ON,LockScreenSettings.APP_NAME);
            } else {
                MobclickAgent.onEvent(this, LockScreenSettings.EVENT_TOUCH_TO_LOCK_OFF,LockScreenSettings.APP_NAME);
            }
        }

        if (musicChanged) {
            if (LockScreenSettings.isMusicEnabled(this)) {
                MobclickAgent.onEvent(this, LockScreenSettings.EVENT_MUSIC_ON,LockScreenSettings.APP_NAME);
            } else {
                MobclickAgent.onEvent(this, LockScreenSettings.EVENT_MUSIC_OFF,LockScreenSettings.APP_NAME);
            }
        }

        if (snsAppChanged) {
            // Notification state is judged by whether NotificationsService currently has an
            // instance.
            boolean enable = (NotificationsService.getInstance() != null);
            if (enable) {
                MobclickAgent.onEvent(this, LockScreenSettings.EVENT_NOTIFICATION_ON,
                        LockScreenSettings.APP_NAME);
            } else {
                MobclickAgent.onEvent(this, LockScreenSettings.EVENT_NOTIFICATION_OFF,
                        LockScreenSettings.APP_NAME);
            }
        }
        super.finish();
    }

    /**
     * Set by the matching toggle or click handler and read only in finish.
     */
    private boolean musicChanged = false;
    private boolean oneClickChanged = false;
    private boolean shakeChanged = false;
    private boolean snsAppChanged = false;

    private boolean isShakeEnabled() {
        // True only when the stored flag is set and device admin is active, so a flag left true
        // after admin was revoked still reads as off.
        return SettingsPrefs.getBoolean(appContext, "key_kulockscreen_shake_enable", false)
                && isAdminActive(this);
    }

    private boolean isOneClickEnabled() {
        return SettingsPrefs.getBoolean(appContext, "key_kulockscreen_oneclick_enable", false)
                && isAdminActive(this);
    }

    // Re-syncs the views and toggles that depend on the device admin state.
    static void refreshAdminState(SettingsActivity activity) {
        // Each refresh also reapplies its feature, so this starts or stops ControlService and
        // ShakeDetector to match the current admin state.
        activity.updateAdminView();
        activity.refreshOneClickToggle();
        activity.refreshShakeToggle();
    }

    final void updateAdminView() {
        if (isAdminActive(this)) {
            adminView.setVisibility(View.VISIBLE);
        } else {
            adminView.setVisibility(View.GONE);
        }
    }

    final void refreshOneClickToggle() {
        // Detaching the listener keeps setChecked from reaching onCheckedChanged, which would mark
        // the setting changed, rewrite the pref and possibly open the admin dialog.
        oneClickToggle.setOnCheckedChangeListener(null);
        oneClickToggle.setChecked(isOneClickEnabled());
        oneClickToggle.setOnCheckedChangeListener(this);
        // applyOneClick then makes the service and the stored flag agree with what the toggle
        // shows.
        applyOneClick(this);
    }

    public static void applyOneClick(Context context) {
        // Example: flag true with admin active resets the float window position to -1, -1, marks
        // it shown and starts ControlService; flag true with admin revoked takes the else branch,
        // which stores false and stops the service.
        if (SettingsPrefs.getBoolean(context, "key_kulockscreen_oneclick_enable", false)
                && isAdminActive(context)) {
            FloatWindowSettings.setFloatWindowPosX(context, -1);
            FloatWindowSettings.setFloatWindowPosY(context, -1);
            FloatWindowSettings.setFloatWindowShown(context, true);
            context.startService(new Intent(context, ControlService.class));
        } else {

            SettingsPrefs.putBoolean(context, "key_kulockscreen_oneclick_enable", false);
            FloatWindowSettings.setFloatWindowShown(context, false);
            context.stopService(new Intent(context, ControlService.class));
        }
    }

    final void refreshShakeToggle() {
        shakeToggle.setOnCheckedChangeListener(null);
        shakeToggle.setChecked(isShakeEnabled());
        shakeToggle.setOnCheckedChangeListener(this);
        applyShake(this);
    }

    public static void applyShake(Context context) {
        // Same rule as applyOneClick: ShakeDetector runs only when the flag is set and admin is
        // active, otherwise the flag is cleared and the detector stopped; enabling also marks the
        // float window as shown.
        if (SettingsPrefs.getBoolean(context, "key_kulockscreen_shake_enable", false)
                && isAdminActive(context)) {
            FloatWindowSettings.setFloatWindowShown(context, true);
            ShakeDetector.start(context);
        } else {
            SettingsPrefs.putBoolean(context, "key_kulockscreen_shake_enable", false);
            ShakeDetector.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {

        super.onResume();

        // The change-password row is shown only while a four-character PIN is stored.
        if (PasswordSetting.hasPassword(this)) {
            passwordView.setVisibility(View.VISIBLE);
        } else {
            passwordView.setVisibility(View.GONE);
        }
        // Admin may have been granted or revoked in system settings while away, so all
        // admin-dependent views and features are re-synced on each resume.
        updateAdminView();
        refreshOneClickToggle();
        refreshShakeToggle();

        Intent service = new Intent(appContext, LockScreenService.class);
        appContext.startService(service);
        MobclickAgent.onResume(this);
        MobclickAgent.onEvent(this, "enter_lock_settings");

        // The new tag shows only while the stored value equals 0xff; opening the notification-apps
        // entry stores 0x00, so the tag is gone on the next resume.
        if (SettingsPrefs.getInt(this, "_newtag_snsappnoti") == 0xff) {
            newTagImage.setVisibility(View.VISIBLE);
        } else {
            newTagImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;

        if (view == this.aboutView) {
            intent = new Intent();
            intent.setComponent(new ComponentName(this, "com.weldator.iosapp.lockscreen.AboutActivity"));
            MobclickAgent.onEvent(this, "enter_lock_about");
        } else if (view == wallpaperView) {
            intent = new Intent(this, LockScreenChooserForWpActivity.class);
            MobclickAgent.onEvent(this, LockScreenSettings.EVENT_SET_WALL_PAPER,LockScreenSettings.APP_NAME);
        } else if (view == this.snsAppView) {
            this.snsAppChanged = true;
            intent = new Intent(this, LockShowSnsAppActivity.class);
            SettingsPrefs.putInt(this, "_newtag_snsappnoti", 0x00);
        } else if (view == this.passwordView) {
            intent = new Intent();
            intent.setClass(this, PasswordSetting.class);
            // VerifyReset asks for the current PIN before a new one can be set.
            intent.putExtra(PasswordSetting.statusTag, PasswordSetting.statusVerifyReset);
            // NO_HISTORY drops the PIN screen from the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        } else if (view == this.adminView) {
            DialogInterface.OnClickListener l = new AdminDialogOkListener(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.title_show_requestPermission).setCancelable(true)
                    .setPositiveButton(android.R.string.ok, l);
            // Kept in the dialog field so onDestroy can dismiss it; the early return skips the
            // startActivity below, as this branch opens no screen.
            dialog = builder.create();
            dialog.show();
            dialog.setOnCancelListener(new AdminDialogCancelListener(this));
            return;
        }
        startActivity(intent);
        // Custom transition applied to every screen opened from this list.
        overridePendingTransition(R.anim.settings_in, R.anim.settings_out);
    }

    @Override
    public void onCheckedChanged(CompoundButton toggle, boolean value) {
        if (toggle == enableToggle) {
            SettingsPrefs.putBoolean(appContext, "key_kulockscreen_enable", value);
        } else if (toggle == passwordToggle) {
            Intent intent = new Intent();
            intent.setClass(this, PasswordSetting.class);
            // With a PIN already stored, flipping the toggle asks for it and clears it; without
            // one, it starts setting a new PIN.
            if (PasswordSetting.hasPassword(this)) {
                intent.putExtra(PasswordSetting.statusTag, PasswordSetting.statusVerifyCancel);
            } else {
                intent.putExtra(PasswordSetting.statusTag, PasswordSetting.statusSetNew);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // Started for a result only so onActivityResult runs when the PIN screen closes.
            startActivityForResult(intent, 0);
        } else if (toggle == musicToggle) {
            musicChanged = true;
            SettingsPrefs.putBoolean(appContext, "key_music_enable", value);
        } else if (toggle == oneClickToggle) {
            oneClickChanged = true;
            // The flag is stored before the admin check, so without admin it stays true until a
            // refresh; if admin is still inactive on the next resume, applyOneClick clears it and
            // the toggle turns off.
            SettingsPrefs.putBoolean(appContext, "key_kulockscreen_oneclick_enable", value);
            if (value) {
                if (!isAdminActive(this)) {
                    OneClickAdminListener l = new OneClickAdminListener(this);
                    showAdminDialog(l);
                } else {
                    FloatWindowSettings.setFloatWindowPosX(appContext, -1);
                    FloatWindowSettings.setFloatWindowPosY(appContext, -1);
                    FloatWindowSettings.setFloatWindowShown(appContext, true);
                    startService(new Intent(appContext, ControlService.class));
                }
            } else {
                FloatWindowSettings.setFloatWindowShown(appContext, false);
                stopService(new Intent(appContext, ControlService.class));
            }
        } else if (toggle == shakeToggle) {
            shakeChanged = true;
            // Same pattern as one-click: flag first, then ShakeDetector starts at once only if
            // admin is already active.
            SettingsPrefs.putBoolean(appContext, "key_kulockscreen_shake_enable", value);
            if (value) {
                if (!isAdminActive(this)) {
                    ShakeAdminListener l = new ShakeAdminListener(this);
                    showAdminDialog(l);
                } else {
                    ShakeDetector.start(this);
                }
            } else {
                ShakeDetector.stop();
            }
        }
    }

    /**
     * Set in onCreate from the application context; adminComponent names LockScreenReceiver as the
     * admin receiver.
     */
    DevicePolicyManager devicePolicyManager;
    ComponentName adminComponent;
    /**
     * The dialog currently shown, if any; replaced by each new admin dialog and cleared through
     * clearDialog.
     */
    Dialog dialog;

    /**
     * Static and context-based so applyOneClick and applyShake can use it without an activity
     * instance.
     */
    private static boolean isAdminActive(Context context) {
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context
                .getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName adminComponent = new ComponentName(context, LockScreenReceiver.class);
        return devicePolicyManager.isAdminActive(adminComponent);
    }

    private void showAdminDialog(DialogInterface.OnClickListener l) {
        dialog = new AdminRequestDialog(this, l);
        dialog.show();
        dialog.setOnCancelListener(new AdminRequestCancelListener(this));
    }

    // Opens the system screen that asks to activate this app as device administrator.
    static void requestDeviceAdmin(SettingsActivity activity, String type) {
        // Reads the adminComponent field, so it must only be called after onCreate has set it; the
        // type extra is passed on unchanged in the intent.
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, activity.adminComponent);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any request and result code, resetting the toggle from the stored PIN without
        // firing onCheckedChanged again, so a cancelled PIN screen flips the toggle back.
        this.passwordToggle.setOnCheckedChangeListener(null);
        this.passwordToggle.setChecked(PasswordSetting.hasPassword(this));
        this.passwordToggle.setOnCheckedChangeListener(this);
    }

}
