/*
 * Follows AsyncTask's order. onPreExecute shows both progress indicators on the UI thread.
 * doInBackground has the activity fill activity.apps. onPostExecute, back on the UI thread, builds
 * the adapter from that list and hides both indicators.
 */
package com.weldator.iosapp.lockscreen;

import android.os.AsyncTask;
import android.view.View;

/**
 * Loads the installed apps off the UI thread while progress shows, then fills the list.
 */
final class AppLoadTask extends AsyncTask<Void, Void, Void>
{
    final AllAppNotificationChooseList activity;

    AppLoadTask(AllAppNotificationChooseList activity)
    {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute()
    {
        activity.progressView.setVisibility(View.VISIBLE);
        AllAppNotificationChooseList.showProgressDialog(activity);
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        AllAppNotificationChooseList.loadInstalledApps(activity);
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        // Built only after loading, because the adapter's constructor reads each listed app's
        // saved choice into its map.
        activity.appAdapter = new AppListAdapter(activity, activity.apps);
        activity.appListView.setAdapter(activity.appAdapter);
        activity.progressView.setVisibility(View.GONE);
        activity.progressDialog.dismiss();
    }
}
