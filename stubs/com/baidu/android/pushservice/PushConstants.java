package com.baidu.android.pushservice;

/**
 * Stand-in for Baidu push's constants: the log-in kinds.
 */
public final class PushConstants {
    public static final int LOGIN_TYPE_API_KEY = 0;

    private PushConstants() {
    }
}
