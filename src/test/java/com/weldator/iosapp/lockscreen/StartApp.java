/*
 * Boots the app in Robolectric the way a launcher would, then prints the launched screen's visible
 * text and toggle states to standard output. start resolves the single launcher activity and
 * builds it through setup. It then hands the activity's decor view to print, which recurses
 * through the tree and uses name to label each toggle.
 */
package com.weldator.iosapp.lockscreen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Starts the app as the launcher does and prints its screen: README's start command
 * ({@code mvn -B -q test -Dtest=StartApp}). Not part of the test suite's name pattern.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The intent is restricted to this package, and exactly one launcher activity must match
        // it.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        assertEquals(1, found.size());
        // The resolved name is both set on the intent and loaded as a class. The activity is
        // therefore built with the same explicit intent a launcher would send.
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        System.out.println("== " + found.get(0).activityInfo.name);
        print(activity.getWindow().getDecorView());
    }

    /**
     * The tree is walked depth-first in child order. A view that is not VISIBLE is skipped
     * together with all its children, so hidden rows print nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        // The CompoundButton branch comes first because compound buttons are TextViews too and
        // would otherwise print their text instead of their state. Such a button prints its
        // resource entry name, not its text.
        if (view instanceof CompoundButton) {
            System.out.println("[" + (((CompoundButton) view).isChecked() ? "on " : "off") + "] "
                    + name(view));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }

    /**
     * A view without an id (View.NO_ID is -1) prints an empty name. Only ids above zero are looked
     * up as resource entry names.
     */
    private static String name(View view) {
        return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
    }
}
