package com.umeng.update;

import android.content.Context;

/**
 * Stand-in for Umeng's update agent. No update server exists here: a silent check finds nothing,
 * and a forced check answers the listener with status 2, no network.
 */
public final class UmengUpdateAgent {
    private static UmengUpdateListener listener;

    private UmengUpdateAgent() {
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void update(Context context) {
        // A silent check with no server to ask tells nobody anything.
    }

    public static void forceUpdate(Context context) {
        if (listener != null)
            listener.onUpdateReturned(2, null);
    }
}
