package com.weldator.iosapp.lockscreen.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps the screen-off receiver registered while it runs, so turning the screen off brings up
 * the lock screen.
 */
public class LockScreenService extends Service {
	private BroadcastReceiver screenOffReceiver = new ScreenOffReceiver(this);

	@Override
	public void onCreate() {
		super.onCreate();
		registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(screenOffReceiver);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
