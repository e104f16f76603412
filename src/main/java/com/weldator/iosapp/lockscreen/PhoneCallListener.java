/*
 * Telephony callback that tells the lock screen activity a call has begun when the state becomes
 * ringing or off-hook. Other states are ignored before the superclass call.
 */
package com.weldator.iosapp.lockscreen;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

final class PhoneCallListener extends PhoneStateListener {
	final LockScreenActivity activity;

	PhoneCallListener(LockScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCallStateChanged(int state, String incomingNumber) {
		switch (state) {
 		case TelephonyManager.CALL_STATE_OFFHOOK:
 		case TelephonyManager.CALL_STATE_RINGING:
 			activity.onPhoneCallStarted();
			break;
		default:
			break;
		}
		super.onCallStateChanged(state, incomingNumber);
	}
}
