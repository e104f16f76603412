/*
 * Lets the user choose which installed apps may show notifications, storing one boolean per
 * package name in a private preferences file. onCreate wires the buttons and starts a background
 * load, while the static helpers fill the activity's app list and show a wait dialog. Clicks edit
 * the adapter's settings map, and only Save copies it into preferences. isNotificationEnabled
 * reads the stored values back and treats unsaved packages as enabled.
 */
package com.weldator.iosapp.lockscreen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AllAppNotificationChooseList extends Activity implements View.OnClickListener
{
    ListView appListView;
    AppListAdapter appAdapter;
    View progressView;
    ProgressDialog progressDialog;
    List<AppInfo> apps;
    /**
     * Preferences file shared by the save path, getAllSettings and isNotificationEnabled; changing
     * it leaves earlier saved choices unread.
     */
    private static String prefsFileName = "single_app";
    Context context;
    private Button cancelButton;
    private Button saveButton;
    CheckBox selectAllBox;
    private ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allapp_choose_ios7);
        appListView = (ListView) findViewById(R.id.appsListView);
        context = this;
        
        cancelButton = (Button) findViewById(R.id.cancel_button);
        saveButton = (Button) findViewById(R.id.save_button);
        selectAllBox = (CheckBox) findViewById(R.id.face_all);
        backButton = (ImageView) findViewById(R.id.notifi_back_button);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        selectAllBox.setOnClickListener(this);
        backButton.setOnClickListener(this);
        
        apps = new ArrayList<AppInfo>();
        progressView = findViewById(R.id.apps_progress);
        new AppLoadTask(this).execute(new Void[0]);
    }

    public static Map<String, ?> getAllSettings(Context context)
    {
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getAll();
    }
    public void onBackPressed()
    {
        finish();
    }
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.cancel_button:
                finish();
                break;
            case R.id.save_button:
            {
                // Requires appAdapter to be set by then; every entry in its map is written,
                // including ones left unchanged.
                Map<String, Boolean> settings = appAdapter.settings;
                for (String packageName : settings.keySet())
                {
                    // Each entry gets its own editor and synchronous commit, so saving three apps
                    // performs three disk writes on the UI thread.
                    this.context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit().putBoolean(packageName, settings.get(packageName)).commit();
                }
                finish();
            }
                break;
            case R.id.face_all:
                for (AppInfo app:apps){
                    // Select-all sets every loaded app to the checkbox's new state in memory only;
                    // nothing persists until Save.
                    appAdapter.settings.put(app.packageName, selectAllBox.isChecked());
                }
                appAdapter.notifyDataSetChanged();
                break;
            case R.id.notifi_back_button:
                onBackPressed();
                break;
        } 
    }
    /**
     * Every exit path (cancel, save and back) ends here, so all of them play the slide-right
     * animation.
     */
    public void finish()
    {
        super.finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_none_out);
    }

    protected void onDestroy()
    {
        super.onDestroy();
    }

    // Fills the list with every installed application, sorted by display name
    static void loadInstalledApps(AllAppNotificationChooseList list)
    {
        // Clears rather than replaces when the list exists, so references to the same list see the
        // refreshed contents.
        if (list.apps == null)
            list.apps = new ArrayList<AppInfo>();
        list.apps.clear();
        PackageManager packageManager = list.getPackageManager();
        List<ApplicationInfo> installedApps = packageManager.getInstalledApplications(0);
        // Sorted by display name before conversion, so the app list keeps that order.
        Collections.sort(installedApps, new ApplicationInfo.DisplayNameComparator(packageManager));
        for (ApplicationInfo info : installedApps)
        {
            AppInfo app = new AppInfo();
            app.label = info.loadLabel(packageManager).toString();
            app.packageName = info.packageName;
            app.icon = info.loadIcon(packageManager);
            list.apps.add(app);
        }
    }

    public static boolean isNotificationEnabled(Context context, String packageName)
    {
        // Defaults to true, so packages never saved count as enabled.
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getBoolean(packageName, true);
    }

    static void showProgressDialog(AllAppNotificationChooseList list)
    {
        list.progressDialog = new ProgressDialog(list);
        list.progressDialog.setMessage(list.getString(R.string.lockscreen_wait));
        list.progressDialog.show();
    }

}
