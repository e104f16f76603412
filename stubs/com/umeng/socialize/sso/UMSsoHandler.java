package com.umeng.socialize.sso;

import android.content.Intent;

/**
 * Stand-in for Umeng's sign-in handlers. No sign-in service exists here, so a returned result
 * signs nobody in.
 */
public abstract class UMSsoHandler {
    private final int requestCode;

    protected UMSsoHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        // No sign-in service: the result is dropped.
    }
}
