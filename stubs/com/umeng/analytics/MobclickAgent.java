package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics agent, whose service cannot be reached from here: sessions and
 * events are accepted and sent nowhere.
 */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        // No analytics service: nothing is recorded.
    }

    public static void onPause(Context context) {
        // No analytics service: nothing is recorded.
    }

    public static void onEvent(Context context, String event) {
        // No analytics service: nothing is sent.
    }

    public static void onEvent(Context context, String event, String label) {
        // No analytics service: nothing is sent.
    }

    public static void setDebugMode(boolean debug) {
        // No analytics service: there is no log to turn on.
    }
}
