/*
 * Checks the about screen as a user reaches it. Each test opens the settings screen, clicks its
 * about row and builds the about activity from the intent that click recorded, so the link between
 * the two screens is exercised too. The tests then read the labels and the hidden share row, the
 * toasts that the feedback and update rows answer with, and the view intent that the home-page row
 * starts.
 */
package com.weldator.iosapp.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.umeng.update.UmengUpdateAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Returns the controller rather than the activity, so a test can drive the lifecycle on to
     * destroy later. The about activity is set up with exactly the intent the settings click
     * recorded.
     */
    private ActivityController<AboutActivity> openFromSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.kulockscreen_about_button).performClick();
        // getNextStartedActivity pops the intent that the click recorded; null here would mean the
        // row started nothing.
        Intent about = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(AboutActivity.class, about).setup();
    }

    @Test
    public void settingsRowOpensAboutWithVersionAndNoShareRow() {
        AboutActivity a = openFromSettings().get();
        assertEquals("Version 1.0", ((TextView) a.findViewById(R.id.version_name)).getText().toString());
        assertEquals("About", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.share_app).getVisibility());
    }

    @Test
    public void feedbackAndUpdateCheckAnswerWithToastsUntilTheScreenCloses() {
        ActivityController<AboutActivity> c = openFromSettings();
        AboutActivity a = c.get();
        a.findViewById(R.id.feedback_app).performClick();
        assertEquals("Feedback is not available in this build", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.check_update).performClick();
        assertEquals(a.getString(R.string.wps_mm_lockscreen_update_now_no_network),
                ShadowToast.getTextOfLatestToast());

        // Once the screen is gone, an answer reaches nobody.
        c.pause().stop().destroy();
        // Clearing the toast record first makes the null check below depend only on what the
        // forced update check does after destroy, and not on the two earlier toasts.
        ShadowToast.reset();
        UmengUpdateAgent.forceUpdate(a);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void homePageRowOpensTheSite() {
        AboutActivity a = openFromSettings().get();
        a.findViewById(R.id.upgrade_back).performClick();
        Intent site = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(Uri.parse("http://www.app-site.example/home"), site.getData());
    }
}
