package com.weldator.iosapp.lockscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of AllAppNotificationChooseList: icon and a checkbox per app, checked while the app's
 * notifications are to show. The choices are kept in settings until the screen saves them.
 */
final class AppListAdapter extends BaseAdapter implements View.OnClickListener
{
    final AllAppNotificationChooseList activity;

    private final List<AppInfo> apps;
    /** Package name to choice, starting from the saved choice of each app. */
    Map<String, Boolean> settings = new HashMap<String, Boolean>();

    AppListAdapter(AllAppNotificationChooseList activity, List<AppInfo> apps)
    {
        this.activity = activity;
        this.apps = apps;
        for (AppInfo app : apps)
            settings.put(app.packageName, AllAppNotificationChooseList.isNotificationEnabled(activity, app.packageName));
    }

    @Override
    public int getCount()
    {
        return apps.size();
    }

    @Override
    public Object getItem(int position)
    {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
            convertView = LayoutInflater.from(activity).inflate(R.layout.app_choose_item, parent, false);
        AppInfo app = apps.get(position);
        ((ImageView) convertView.findViewById(R.id.app_icon)).setImageDrawable(app.icon);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.app_check);
        checkBox.setText(app.label);
        checkBox.setChecked(settings.get(app.packageName));
        checkBox.setTag(app.packageName);
        checkBox.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v)
    {
        settings.put((String) v.getTag(), ((CheckBox) v).isChecked());
    }
}
