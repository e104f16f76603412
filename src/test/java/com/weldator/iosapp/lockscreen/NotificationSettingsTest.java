/*
 * Covers two screens. The first is the SNS status screen, whose status views follow whether the
 * notification service is connected. The second is the app chooser list, which loads installed
 * apps in an AsyncTask, sorts them by label, sets each checkbox from the "single_app" preferences
 * and writes the choices only on save. The AsyncTask executor is overridden, so each test decides
 * when, and on which thread, the load runs. Apps are installed into the shadow package manager
 * with a label and an Application class name.
 */
package com.weldator.iosapp.lockscreen;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import com.weldator.iosapp.lockscreen.notifications.NotificationsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One boolean per package name, written by the chooser. A package with no key shows as
     * checked, as the Alpha row does.
     */
    private final SharedPreferences choices = app.getSharedPreferences("single_app", 0);

    private static void assertShown(boolean shown, LockShowSnsAppActivity activity) {
        // Hidden here means INVISIBLE rather than GONE, for both the status layout and the tip
        // picture.
        int expected = shown ? View.VISIBLE : View.INVISIBLE;
        assertEquals(expected, activity.findViewById(R.id.status_layout).getVisibility());
        assertEquals(expected, activity.findViewById(R.id.tip_picutre).getVisibility());
    }

    @Test
    public void snsScreenShowsStatusWhileConnectedAndOpensScreens() {
        // Clearing the static instance field makes the screen start disconnected, whatever an
        // earlier test left behind.
        ReflectionHelpers.setStaticField(NotificationsService.class, "instance", null);
        ActivityController<LockShowSnsAppActivity> controller =
                Robolectric.buildActivity(LockShowSnsAppActivity.class).setup();
        LockShowSnsAppActivity activity = controller.get();
        assertShown(false, activity);
        NotificationsService service = Robolectric.setupService(NotificationsService.class);
        // onServiceConnected is called by reflection. The pause and resume that follow let the
        // activity read the new state before the views are checked.
        ReflectionHelpers.callInstanceMethod(service, "onServiceConnected");
        controller.pause().resume();
        assertShown(true, activity);
        activity.findViewById(R.id.btn_accessibility).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.btn_notification).performClick();
        assertEquals(AllAppNotificationChooseList.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Unbinding takes the screen back to disconnected after the next resume.
        service.onUnbind(null);
        controller.pause().resume();
        assertShown(false, activity);
    }

    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // The row text comes from this label, so the rows read "Zeta" and "Alpha".
        info.applicationInfo.nonLocalizedLabel = label;
        // Each declares its own Application class, which is no label.
        info.applicationInfo.name = pkg + ".App";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Builds each adapter row fresh and returns the checkbox whose text matches. If no row
     * matches, it fails with the label as the message.
     */
    private CheckBox row(AllAppNotificationChooseList list, String label) {
        for (int i = 0; i < list.appAdapter.getCount(); i++) {
            View row = list.appAdapter.getView(i, null, list.appListView);
            CheckBox box = row.findViewById(R.id.app_check);
            if (box.getText().toString().equals(label))
                return box;
        }
        throw new AssertionError(label);
    }

    @Test
    public void chooserLoadsSortedAppsOffUiThreadAndSaves() throws Exception {
        install("com.b.zeta", "Zeta");
        install("com.a.alpha", "Alpha");
        // Zeta is saved as unchecked, while Alpha has no entry at all.
        choices.edit().putBoolean("com.b.zeta", false).commit();
        List<Runnable> tasks = new ArrayList<>();
        // The shadow queues the loader in tasks instead of running it, so the test can see the
        // screen before loading.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        AllAppNotificationChooseList list = Robolectric.setupActivity(AllAppNotificationChooseList.class);
        // Before the load, the progress dialog shows and the list has no adapter yet.
        assertTrue(list.progressDialog.isShowing());
        assertNull(list.appListView.getAdapter());
        // Runs the queued load on a separate thread, then idles the main looper to deliver its
        // result, which checks that loading works off the UI thread.
        Thread loader = new Thread(tasks.get(0));
        loader.start();
        loader.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.progressDialog.isShowing());
        List<String> labels = new ArrayList<>();
        for (Object app : list.apps)
            labels.add(((AppInfo) app).label);
        // Alpha must be present and come before Zeta, although it was installed second.
        assertTrue(labels.indexOf("Alpha") >= 0 && labels.indexOf("Alpha") < labels.indexOf("Zeta"));
        assertTrue(row(list, "Alpha").isChecked());
        assertFalse(row(list, "Zeta").isChecked());
        // Select-all checks every row, including Zeta, which was saved unchecked.
        list.selectAllBox.performClick();
        assertTrue(row(list, "Zeta").isChecked());
        // Unchecking Alpha and then saving writes false for Alpha and true for Zeta, and closes
        // the list.
        row(list, "Alpha").performClick();
        list.findViewById(R.id.save_button).performClick();
        assertFalse(choices.getBoolean("com.a.alpha", true));
        assertTrue(choices.getBoolean("com.b.zeta", false));
        assertTrue(list.isFinishing());
    }

    @Test
    public void cancelAndBackCloseWithoutSaving() {
        install("com.a.alpha", "Alpha");
        // Here the load runs inline, so the rows exist as soon as setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        for (int button : new int[] {R.id.cancel_button, R.id.notifi_back_button}) {
            AllAppNotificationChooseList list = Robolectric.setupActivity(AllAppNotificationChooseList.class);
            row(list, "Alpha").performClick();
            list.findViewById(button).performClick();
            assertTrue(list.isFinishing());
            // Neither button wrote a key for Alpha, although its box was clicked.
            assertFalse(choices.contains("com.a.alpha"));
        }
    }
}
