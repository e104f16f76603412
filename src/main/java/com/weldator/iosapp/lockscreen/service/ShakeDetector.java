/*
 * Keeps at most one static instance: start creates and registers it on the default accelerometer
 * at UI rate, and stop unregisters and drops it. Both check the field first, so repeated calls do
 * nothing. Each reading is scaled to g, and its squared length is compared with the squared
 * threshold.
 */
package com.weldator.iosapp.lockscreen.service;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.weldator.iosapp.lockscreen.recevier.LockScreenReceiver;

/**
 * Shake to lock: while started, a shake of more than 2.5 g locks the screen now, if this app is
 * an active device admin.
 */
public final class ShakeDetector implements SensorEventListener {
	private static ShakeDetector detector;

	private final Context context;
	private final SensorManager sensorManager;

	private ShakeDetector(Context context) {
		this.context = context;
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	public static void start(Context context) {
		if (detector == null) {
			// The static field holds the application context, never the caller's own context.
			detector = new ShakeDetector(context.getApplicationContext());
			detector.sensorManager.registerListener(detector,
					detector.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
		}
	}

	public static void stop() {
		if (detector != null) {
			detector.sensorManager.unregisterListener(detector);
			detector = null;
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0] / SensorManager.GRAVITY_EARTH;
		float y = event.values[1] / SensorManager.GRAVITY_EARTH;
		float z = event.values[2] / SensorManager.GRAVITY_EARTH;
		// Comparing squares avoids a square root. For example, a reading of (2, 1.5, 0) g gives 4
		// + 2.25 = 6.25, which is not below 2.5 × 2.5, so it goes on to lock. At rest the length
		// is about 1 g. Every reading over the threshold calls lockNow again.
		if (x * x + y * y + z * z < 2.5F * 2.5F) {
			return;
		}
		DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
		// lockNow throws a SecurityException unless the admin is active, so this check must come
		// first.
		if (devicePolicyManager.isAdminActive(new ComponentName(context, LockScreenReceiver.class))) {
			devicePolicyManager.lockNow();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		// Only the readings matter for a shake.
	}
}
