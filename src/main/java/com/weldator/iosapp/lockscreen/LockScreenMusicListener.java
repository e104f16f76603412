/*
 * On a music controller message, shows the text on the unlock view only while that view is
 * visible, and always returns the lock screen to its first page.
 */
package com.weldator.iosapp.lockscreen;

import com.weldator.control.music.activity.MusicControllerListener;

final class LockScreenMusicListener implements MusicControllerListener {
	final LockScreenActivity activity;
	
	LockScreenMusicListener(LockScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onMessage(String message) {
		if (activity.isUnlockViewVisible()) {
			activity.unlockView.showMessage(message);
		}
		activity.resetToFirstPage();
	}
}
