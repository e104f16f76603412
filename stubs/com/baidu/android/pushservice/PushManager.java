package com.baidu.android.pushservice;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for Baidu's push service, which cannot be reached from here: nothing is registered
 * and no message ever arrives.
 */
public final class PushManager {
    private PushManager() {
    }

    public static void startWork(Context context, int loginType, String apiKey) {
        // No push service to log in to.
    }

    public static void setTags(Context context, List<String> tags) {
        // No push service to tag.
    }
}
