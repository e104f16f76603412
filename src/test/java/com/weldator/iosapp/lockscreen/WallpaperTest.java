/*
 * Robolectric tests for choosing the lock-screen wallpaper. They cover picking a picture through
 * another app, picking a built-in one, and the grid that marks the current choice. Each test
 * checks the _wallpaperbg preference; after a custom picture is set, the preference reads 255 and
 * the picture's bytes sit in the app file lockscreen_wp. Previews appear as a PreviewDialog and
 * are fetched by shownPreview once the main looper has idled. The After hook destroys the
 * process-wide ImageLoader so its state does not carry into the next test.
 */
package com.weldator.iosapp.lockscreen;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.weldator.iosapp.lockscreen.tools.SettingsPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopImageLoader() {
        // The isInited check guards the destroy, because tests that never initialise the loader
        // also run this hook.
        if (ImageLoader.getInstance().isInited())
            ImageLoader.getInstance().destroy();
    }

    /**
     * The helper builds the minimum ResolveInfo a chooser list needs: package, activity name pkg +
     * .Pick, and the application's package. The label is the package name itself, which is what
     * the list row shows.
     */
    private static ResolveInfo picker(String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Pick";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.nonLocalizedLabel = pkg;
        return info;
    }

    /**
     * Idling lets the dialog shown after a result or click come up. The helper then requires that
     * dialog to be showing, not just created.
     */
    private static PreviewDialog shownPreview() {
        ShadowLooper.idleMainLooper();
        PreviewDialog dialog = (PreviewDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void pickedPictureIsPreviewedThenStoredAsCustomWallpaper() throws Exception {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        Intent content = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        pm.addResolveInfoForIntent(content, picker("com.example.gallery"));
        // A picker whose package cannot also set wallpapers is left out.
        pm.addResolveInfoForIntent(content, picker("com.example.files"));
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_SET_WALLPAPER), picker("com.example.gallery"));
        // A real 40 by 60 PNG is served at the content URI, so the stored file can be compared
        // byte for byte.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://com.example.gallery/images/1");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri,
                () -> new ByteArrayInputStream(png.toByteArray()));
        // Index 4 is stored first, so any write to the preference shows up as a different value.
        SettingsPrefs.putInt(app, "_wallpaperbg", 4);

        LockScreenChooserForWpActivity activity =
                Robolectric.buildActivity(LockScreenChooserForWpActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.local_wallpaper_section).getVisibility());
        ListView list = activity.findViewById(R.id.alternateResolver);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("com.example.gallery", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());

        list.performItemClick(row, 0, 0);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(123, started.requestCode);
        assertEquals("image/*", started.intent.getType());
        assertEquals("com.example.gallery.Pick", started.intent.getComponent().getClassName());

        // receiveResult feeds the picked URI back through onActivityResult, and the activity
        // responds by opening the preview.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
        PreviewDialog dialog = shownPreview();
        assertNotNull(((ImageView) dialog.findViewById(R.id.wp_preview)).getDrawable());
        // Back closes the preview first and keeps the screen.
        activity.onBackPressed();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Dismissing the preview with back wrote nothing, so the preference still reads 4.
        assertEquals(4, SettingsPrefs.getInt(app, "_wallpaperbg"));

        // The same result is delivered again to reach a fresh preview, which is confirmed this
        // time with the set button.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
        dialog = shownPreview();
        dialog.findViewById(R.id.set).performClick();
        assertFalse(dialog.isShowing());
        // Setting a custom picture stores 255 and copies the picture's bytes unchanged into
        // lockscreen_wp.
        assertEquals(255, SettingsPrefs.getInt(app, "_wallpaperbg"));
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(app.getFileStreamPath("lockscreen_wp").toPath()));
    }

    @Test
    public void cancelledEmptyOrUnreadablePickKeepsTheSavedWallpaper() {
        SettingsPrefs.putInt(app, "_wallpaperbg", 4);
        LockScreenChooserForWpActivity activity =
                Robolectric.buildActivity(LockScreenChooserForWpActivity.class).setup().get();
        // No image picker: the picker section stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.local_wallpaper_section).getVisibility());
        Uri missing = Uri.fromFile(new File(app.getFilesDir(), "missing.png"));
        // Neither a cancelled result nor an OK result without data opens a preview.
        activity.onActivityResult(123, Activity.RESULT_CANCELED, new Intent().setData(missing));
        activity.onActivityResult(123, Activity.RESULT_OK, new Intent());
        assertNull(ShadowDialog.getLatestDialog());

        // A URI to a file that does not exist still opens the preview. However, set then leaves
        // the preference at 4 and writes no lockscreen_wp file.
        activity.onActivityResult(123, Activity.RESULT_OK, new Intent().setData(missing));
        PreviewDialog dialog = shownPreview();
        dialog.findViewById(R.id.set).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(4, SettingsPrefs.getInt(app, "_wallpaperbg"));
        assertFalse(app.getFileStreamPath("lockscreen_wp").exists());
    }

    @Test
    public void builtInWallpaperIsPreviewedThenStoredByIndex() {
        LockScreenChooserForWpActivity chooser =
                Robolectric.buildActivity(LockScreenChooserForWpActivity.class).setup().get();
        // The local_wallpaper entry starts LocalWallpaperActivity, and the recorded intent is
        // reused to build that activity.
        chooser.findViewById(R.id.local_wallpaper).performClick();
        Intent started = shadowOf(chooser).getNextStartedActivity();
        assertEquals(LocalWallpaperActivity.class.getName(), started.getComponent().getClassName());

        LocalWallpaperActivity activity = Robolectric.buildActivity(LocalWallpaperActivity.class, started).setup().get();
        GridView grid = activity.findViewById(R.id.wallpaper_list);
        // There are twelve built-in wallpapers. Tapping position 3 previews it, and set stores the
        // position 3 unchanged as the preference.
        assertEquals(12, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        PreviewDialog dialog = shownPreview();
        assertNotNull(((ImageView) dialog.findViewById(R.id.wp_preview)).getDrawable());
        dialog.findViewById(R.id.set).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, SettingsPrefs.getInt(app, "_wallpaperbg"));
    }

    private static void assertMarked(LockScreenWallpaperActivity activity, int marked) {
        // Idling first lets the posted thumbnail work land in the views. The mark is detected by
        // width alone: only the marked position may show a bitmap narrower than its cached
        // thumbnail.
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < activity.thumbCount; i++) {
            Bitmap shown = ((BitmapDrawable) activity.thumbViews[i].getDrawable()).getBitmap();
            // The marked copy is one pixel narrower than the cached thumbnail.
            assertEquals("position " + i, i == marked, shown.getWidth() < activity.thumbnails[i].getWidth());
        }
    }

    @Test
    public void gridMarksTheSavedWallpaperAndATapMovesTheMark() {
        // Running AsyncTask work inline on the calling thread makes the thumbnails load during
        // setup, in step with the test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        LockScreenWallpaperActivity activity =
                Robolectric.buildActivity(LockScreenWallpaperActivity.class).setup().get();
        // Nothing saved reads as the custom picture: the first wallpaper is marked.
        assertMarked(activity, 0);
        GridView grid = activity.findViewById(R.id.wallpaper_grid);
        // Tapping position 5 stores 5 and moves the mark there from position 0.
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        assertEquals(5, SettingsPrefs.getInt(app, "_wallpaperbg"));
        assertMarked(activity, 5);
    }
}
