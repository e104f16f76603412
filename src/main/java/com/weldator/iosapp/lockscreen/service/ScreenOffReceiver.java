package com.weldator.iosapp.lockscreen.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldator.iosapp.lockscreen.LockScreenActivity;
import com.weldator.iosapp.lockscreen.tools.LockScreenSettings;
import com.weldator.iosapp.lockscreen.util.MetaDataReader;

/**
 * On screen-off, marks the phone locked and starts the lock screen, if it is enabled.
 */
final class ScreenOffReceiver extends BroadcastReceiver {
	final LockScreenService service;

	ScreenOffReceiver(LockScreenService service) {
		this.service = service;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (LockScreenSettings.isLockScreenEnabled(context)) {
			MetaDataReader.setLocked(true);
			Intent lockIntent = new Intent(service, LockScreenActivity.class);
			lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// "flag" tells the activity it was started by the lock, not by a Home press.
			lockIntent.putExtra("flag", true);
			service.startActivity(lockIntent);
		}
	}
}
