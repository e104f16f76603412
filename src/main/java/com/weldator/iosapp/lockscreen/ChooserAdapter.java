/*
 * Backs a list of apps that can handle an intent. The constructor turns each ResolveInfo into a
 * ResolveItem with its label, and rows show that label and an icon that is loaded lazily.
 * getTargetIntent turns a row into an explicit intent: it copies the item's intent, or the base
 * intent, and points the copy at that row's activity. The owning LockScreenChooserForWpActivity
 * supplies the package manager, the icon size and the icon loader.
 */
package com.weldator.iosapp.lockscreen;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class ChooserAdapter extends BaseAdapter {
	
	final LockScreenChooserForWpActivity activity;

	private List<ResolveItem> items = new ArrayList<ResolveItem>();
	private Context context;
	private List<ResolveInfo> resolveInfos;
	private final Intent baseIntent;
	private LayoutInflater inflater;

	public ChooserAdapter(LockScreenChooserForWpActivity activity, Context context, List<ResolveInfo> resolveInfos, Intent baseIntent) {
		this.activity = activity;
		
		this.context = context;
		this.resolveInfos = resolveInfos;

		// The base intent is copied and its component cleared, so it stays generic and only
		// getTargetIntent adds a target.
		this.baseIntent = new Intent(baseIntent);
		this.baseIntent.setComponent(null);

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		buildItems();
	}
	
	private void buildItems() {
		if (resolveInfos != null) {
			int n = resolveInfos.size();
			for (int i = 0; i < n; i++) {
				ResolveInfo ri = resolveInfos.get(i);
				
				// Every item shares this one baseIntent object. Labels load once here; icons load
				// only when a row is first drawn.
				ResolveItem item = new ResolveItem(activity, ri, ri.loadLabel(activity.packageManager), baseIntent);
				items.add(item);
			}
		}
	}
	
	public final ResolveInfo getResolveInfo(int index) {
		return (items == null) ? null : items.get(index).resolveInfo;
	}

	public final Intent getTargetIntent(int index) {
		if (items == null)
			return null;
		
		ResolveItem item = items.get(index);
		// Building a new intent means that setting the component leaves the item's intent and the
		// shared base intent unchanged.
		Intent intent = new Intent(item.intent != null ? item.intent : baseIntent);
		
		ActivityInfo ai = item.resolveInfo.activityInfo;
		intent.setComponent(new ComponentName(ai.applicationInfo.packageName, ai.name));
		return intent;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int index) {
		return items.get(index);
	}

	@Override
	public final long getItemId(int index) {
		// Items have no stable ids, so every row reports 0.
		return 0;
	}

	@Override
	public final View getView(int index, View convertView, ViewGroup parent) {
		ChooserViewHolder holder = null;
		// A row is inflated only when no recycled view is offered. Its holder caches the child
		// views in the tag, so recycled rows skip findViewById.
		if (convertView == null) {
			holder = new ChooserViewHolder(this);
			
			convertView = inflater.inflate(R.layout.resolver_list_item, parent, false);
			
			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
			holder.dividerView = convertView.findViewById(R.id.divider);
			
			ViewGroup.LayoutParams layoutParams = holder.iconView.getLayoutParams();
			// Forces the icon into a square whose side is the activity's icon size.
			layoutParams.width = layoutParams.height = activity.iconSize;
			
			convertView.setTag(holder);
		} else {
			holder = (ChooserViewHolder) convertView.getTag();
		}
		
		// The last row's divider starts at the left edge. Other dividers are indented by the icon
		// size plus twice the divider padding: a 48 px icon with 8 px padding gives 64 px.
		final boolean isLast = (index == items.size() - 1);
		
		ResolveItem item = items.get(index);
		
		holder.titleView.setText(item.label);
		
		// The icon is cached on the item, so each app's icon loads only once.
		if (item.icon == null) {
			item.icon = activity.loadIcon(item.resolveInfo);
		}
		holder.iconView.setImageDrawable(item.icon);
		
		((LinearLayout.LayoutParams) holder.dividerView.getLayoutParams()).leftMargin = isLast ? 0 : (int) (activity.iconSize + context.getResources().getDimension(R.dimen.resolver_divider_padding) * 2);
		
		return convertView;
	}
}
