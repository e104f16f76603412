/*
 * Tests PasswordSetting in its status modes. It is reached either directly, through open with a
 * status extra, or from the settings screen's toggle and row, through follow, which checks the
 * started intent's class and status. The PIN is kept under the "PASSWORD_TAG" default preference;
 * storePin writes it, and the tests query it through hasPassword and checkPassword. type clicks
 * digit keys by id inside any view, so LockScreenActivityTest reuses it on the lock screen's PIN
 * page. assertLabel and assertDots read the prompt's text and color and the four entry dots.
 */
package com.weldator.iosapp.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Setting, changing and clearing the PIN, and the PIN pad. */
@RunWith(RobolectricTestRunner.class)
public class PasswordSettingTest {
    /**
     * Indexed by digit value, so KEYS[3] is the id of key 3.
     */
    private static final int[] KEYS = {R.id.passwd_num_0, R.id.passwd_num_1, R.id.passwd_num_2,
            R.id.passwd_num_3, R.id.passwd_num_4, R.id.passwd_num_5, R.id.passwd_num_6,
            R.id.passwd_num_7, R.id.passwd_num_8, R.id.passwd_num_9};

    static void type(View pad, String digits) {
        for (char c : digits.toCharArray())
            pad.findViewById(KEYS[c - '0']).performClick();
    }

    private static void type(Activity activity, String digits) {
        // The decor view, so the keys are found anywhere in the window.
        type(activity.getWindow().getDecorView(), digits);
    }

    private static Activity open(String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordSetting.class)
                .putExtra(PasswordSetting.statusTag, status);
        return Robolectric.buildActivity(PasswordSetting.class, intent).setup().get();
    }

    private static void storePin(String pin) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("PASSWORD_TAG", pin).commit();
    }

    private static void assertLabel(Activity activity, int resId, int color) {
        TextView label = activity.findViewById(R.id.enter_password_label);
        assertEquals(activity.getString(resId), label.getText().toString());
        assertEquals(color, label.getCurrentTextColor());
    }

    private static ToggleButton passwordToggle(Activity settings) {
        return settings.findViewById(R.id.kulockscreen_password_toggle);
    }

    /** Follows the intent the settings screen started into PasswordSetting. */
    private static Activity follow(Activity settings, String expectedStatus) {
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(PasswordSetting.class.getName(), started.getComponent().getClassName());
        assertEquals(expectedStatus, started.getStringExtra(PasswordSetting.statusTag));
        // Builds the PIN activity with the exact intent the settings screen sent.
        return Robolectric.buildActivity(PasswordSetting.class, started).setup().get();
    }

    @Test
    public void toggleOnWithoutPinAsksTwiceAndSavesOnlyMatchingEntries() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // With no PIN stored, the toggle is off and the password row is hidden.
        assertFalse(passwordToggle(settings).isChecked());
        assertEquals(View.GONE, settings.findViewById(R.id.kulockscreen_password_button).getVisibility());
        passwordToggle(settings).performClick();
        Activity pin = follow(settings, PasswordSetting.statusSetNew);
        assertLabel(pin, R.string.enter_new_password, Color.WHITE);

        type(pin, "1234");
        assertLabel(pin, R.string.enter_password_again, Color.WHITE);
        type(pin, "5678");
        // On a mismatch the label shows not_matched, still white, and nothing is saved.
        assertLabel(pin, R.string.not_matched, Color.WHITE);
        assertFalse(PasswordSetting.hasPassword(pin));
        assertFalse(pin.isFinishing());

        // Starts over: the next entry is a first entry again.
        type(pin, "5678");
        assertLabel(pin, R.string.enter_password_again, Color.WHITE);
        type(pin, "5678");
        // A matching second entry saves the PIN and finishes the pad.
        assertTrue(pin.isFinishing());
        assertTrue(PasswordSetting.checkPassword(pin, "5678"));

        // Delivers a result with code 0 and no data. Afterwards the toggle is on, matching the
        // saved PIN.
        shadowOf(settings).receiveResult(new Intent(settings, PasswordSetting.class), 0, null);
        assertTrue(passwordToggle(settings).isChecked());
    }

    @Test
    public void passwordRowVerifiesOldPinThenAsksForNewOneTwice() {
        storePin("1234");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View row = settings.findViewById(R.id.kulockscreen_password_button);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        Activity pin = follow(settings, PasswordSetting.statusVerifyReset);

        type(pin, "4321");
        // A wrong old PIN shows wrong_password in red, and the pad stays in the verify step.
        assertLabel(pin, R.string.wrong_password, Color.RED);
        type(pin, "1234");
        // The right old PIN moves on to the set-new flow, and the label turns white.
        assertLabel(pin, R.string.enter_new_password, Color.WHITE);
        type(pin, "9999");
        type(pin, "9999");
        assertTrue(pin.isFinishing());
        assertTrue(PasswordSetting.checkPassword(pin, "9999"));
    }

    @Test
    public void toggleOffClearsPinAfterRightEntryAndCancelledFlowSnapsBack() {
        storePin("1234");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ToggleButton toggle = passwordToggle(settings);
        assertTrue(toggle.isChecked());

        // Cancelled: delete with nothing typed closes the pad, the PIN stays, the toggle snaps back.
        toggle.performClick();
        Activity pin = follow(settings, PasswordSetting.statusVerifyCancel);
        // Delete with an empty entry closes the pad instead of removing a digit.
        pin.findViewById(R.id.passwd_num_del).performClick();
        assertTrue(pin.isFinishing());
        shadowOf(settings).receiveResult(new Intent(settings, PasswordSetting.class), 0, null);
        assertTrue(toggle.isChecked());
        assertTrue(PasswordSetting.hasPassword(settings));

        toggle.performClick();
        pin = follow(settings, PasswordSetting.statusVerifyCancel);
        type(pin, "1111");
        assertLabel(pin, R.string.wrong_password, Color.RED);
        // In this mode a wrong entry leaves the PIN in place.
        assertTrue(PasswordSetting.hasPassword(pin));
        type(pin, "1234");
        assertTrue(pin.isFinishing());
        // The right entry clears the PIN and finishes the pad.
        assertFalse(PasswordSetting.hasPassword(pin));
        shadowOf(settings).receiveResult(new Intent(settings, PasswordSetting.class), 0, null);
        assertFalse(toggle.isChecked());
    }

    @Test
    public void padFillsDotsDeletesClearsAndSwapsDeleteLabel() {
        Activity pin = open(PasswordSetting.statusSetNew);
        Button delete = pin.findViewById(R.id.passwd_num_del);
        // With an empty entry the delete key reads as cancel. Any digit turns it into delete, and
        // it goes back to cancel once the entry is empty.
        assertEquals(pin.getString(R.string.lockscreen_cancel), delete.getText().toString());

        type(pin, "12");
        assertDots(pin, 2);
        assertEquals(pin.getString(R.string.delete), delete.getText().toString());
        delete.performClick();
        assertDots(pin, 1);
        assertEquals(pin.getString(R.string.delete), delete.getText().toString());
        delete.performClick();
        assertDots(pin, 0);
        assertEquals(pin.getString(R.string.lockscreen_cancel), delete.getText().toString());
        assertFalse(pin.isFinishing());

        type(pin, "987");
        // The emergency call key clears every digit typed so far.
        pin.findViewById(R.id.emergencyCall).performClick();
        assertDots(pin, 0);
        assertEquals(pin.getString(R.string.lockscreen_cancel), delete.getText().toString());
        // The cleared digits are gone: four new ones make the first entry "1234".
        type(pin, "1234");
        type(pin, "1234");
        assertTrue(PasswordSetting.checkPassword(pin, "1234"));
    }

    private static void assertDots(Activity activity, int filled) {
        int[] ids = {R.id.passwd_input_1, R.id.passwd_input_2, R.id.passwd_input_3, R.id.passwd_input_4};
        // Drawables are compared by constant state, since each getDrawable call returns a new
        // object. assertNotEquals makes sure the two resources can be told apart; otherwise every
        // dot check would pass.
        Object full = activity.getResources().getDrawable(R.drawable.lockscreen_passwd_inputtext_input)
                .getConstantState();
        Object empty = activity.getResources().getDrawable(R.drawable.lockscreen_passwd_inputtext)
                .getConstantState();
        assertNotEquals(full, empty);
        for (int i = 0; i < 4; i++) {
            Object shown = ((ImageView) activity.findViewById(ids[i])).getDrawable().getConstantState();
            // Dots fill from the left. With 2 filled, dots 0 and 1 are full and dots 2 and 3 are
            // empty.
            assertEquals("dot " + i, i < filled ? full : empty, shown);
        }
    }
}
