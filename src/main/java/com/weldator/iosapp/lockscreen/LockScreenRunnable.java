/*
 * Runnable that, when run, asks the lock screen activity to collapse the status bar.
 */
package com.weldator.iosapp.lockscreen;

final class LockScreenRunnable implements Runnable {
	final LockScreenActivity activity;

	LockScreenRunnable(LockScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.collapseStatusBar();
	}
}
