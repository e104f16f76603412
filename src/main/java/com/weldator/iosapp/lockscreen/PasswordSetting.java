/*
 * PIN pad screen that sets, changes or clears the lock-screen password through a small state
 * machine. The caller picks the start mode with the statusTag extra: VerifyCancel checks the old
 * PIN and then clears it, VerifyReset checks it and then asks for a new one, and SetNew asks for a
 * new one at once. A new PIN must be typed twice in a row before it is saved; each finished entry
 * arrives through onPasswordEntered.
 */
package com.weldator.iosapp.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.weldator.iosapp.lockscreen.tools.LockScreenSettings;
import com.weldator.iosapp.lockscreen.tools.SettingsPrefs;
import com.weldator.iosapp.lockscreen.widget.PasswordListener;
import com.weldator.iosapp.lockscreen.widget.PinPadView;
import com.umeng.analytics.MobclickAgent;

public class PasswordSetting extends Activity implements PasswordListener {

    /**
     * Preference key holding the PIN string; clearing stores an empty string under it.
     */
    private static String passwordTag = "PASSWORD_TAG";
    /** Intent extra key for the start mode, and its values. */
    public static String statusTag = "STATUS_TAG";
    public static String statusVerifyCancel = "STATUS_VerifyCancel";
    public static String statusVerifyReset = "STATUS_VerifyReset";
    public static String statusSetNew = "STATUS_SetNew";
    /**
     * Stays VerifyCancel if the extra matches none of the three known values.
     */
    private PasswordState state = PasswordState.VerifyCancel;
    /**
     * Holds the first entry while waiting for the confirming one.
     */
    private String firstInput = "";

    private PinPadView passwordView;

    public static boolean hasPassword(Context context) {
        // Only a stored value of exactly four characters counts as a password, so the empty string
        // written on clear reads as none.
        return (SettingsPrefs.getString(context, passwordTag).length() == 4);
    }

    public static boolean checkPassword(Context context, String inputPassword) {
        final String correctPassword = SettingsPrefs.getString(context, passwordTag);
        // Exact, case-sensitive match against the stored string.
        return inputPassword.equals(correctPassword);
    }

    private static void savePassword(Context context, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(passwordTag, value)
                .commit();
        // A four-character PIN sends the on event; anything else, including the empty string
        // written when clearing, sends the off event.
        if(value.length() == 4 ) {
            MobclickAgent.onEvent(context, LockScreenSettings.EVENT_PASSWORD_ON,LockScreenSettings.APP_NAME);
        } else {
            MobclickAgent.onEvent(context, LockScreenSettings.EVENT_PASSWORD_OFF,LockScreenSettings.APP_NAME);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passwordView = new PinPadView(this);
        setContentView(passwordView);
        passwordView.setBackgroundColor(Color.GRAY);
        final String status = getIntent().getStringExtra(statusTag);
        // Generic prompt shown first; only SetNew replaces it right away.
        passwordView.showMessageWithColor(R.string.password, Color.WHITE);

        if (status.equals(statusVerifyCancel)) {
            state = PasswordState.VerifyCancel;
        } else if (status.equals(statusVerifyReset)) {
            state = PasswordState.VerifyReset;
        } else if (status.equals(statusSetNew)) {
            state = PasswordState.Inputing;
            passwordView.showMessageWithColor(R.string.enter_new_password, Color.WHITE);
        }
        passwordView.setListener(this);
    }

    private void showWrongPassword() {
        passwordView.showMessageWithColor(R.string.wrong_password, Color.RED);
    }

    @Override
    public final void onPasswordEntered(String password) {
        switch (state) {
            case VerifyCancel:
                if (checkPassword(this, password)) {
                    savePassword(this, "");
                    // Both successful paths finish with RESULT_CANCELED; the settings screen
                    // re-reads hasPassword in onActivityResult instead of looking at the code.
                    setResult(RESULT_CANCELED);
                    finish();
                } else {
                    showWrongPassword();
                }
                break;
            case VerifyReset:
                if (checkPassword(this, password)) {
                    state = PasswordState.Inputing;
                    passwordView.showMessageWithColor(R.string.enter_new_password, Color.WHITE);
                } else {
                    showWrongPassword();
                }
                break;
            // Example: entering 1234 moves to Confirming; 1234 again saves it, while 1243 returns
            // to Inputing with the not-matched message so both entries are asked for again.
            case Inputing:
                state = PasswordState.Confirming;
                firstInput = password;
                passwordView.showMessageWithColor(R.string.enter_password_again, Color.WHITE);
                break;
            case Confirming:
                if (password.equals(firstInput)) {
                    savePassword(this, password);
                    setResult(RESULT_CANCELED);
                    finish();
                } else {
                    state = PasswordState.Inputing;
                    passwordView.showMessageWithColor(R.string.not_matched, Color.WHITE);
                }
                break;
        }
    }

    @Override
    public final void onCancel() {
        finish();
    }
}
