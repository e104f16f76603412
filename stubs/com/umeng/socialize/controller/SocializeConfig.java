package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.sso.UMWXHandler;

/**
 * Stand-in for Umeng's share settings: the platforms asked for and the sign-in handlers, looked
 * up by their request codes.
 */
public class SocializeConfig {
    private final SparseArray<UMSsoHandler> ssoHandlers = new SparseArray<UMSsoHandler>();

    public UMWXHandler supportWXPlatform(Context context, String appId, String url) {
        return new UMWXHandler();
    }

    public UMWXHandler supportWXCirclePlatform(Context context, String appId, String url) {
        return new UMWXHandler();
    }

    public void supportQQPlatform(Activity activity, boolean addQzone, String url) {
        // No QQ platform is reachable from here.
    }

    public void setSsoHandler(UMSsoHandler handler) {
        ssoHandlers.put(handler.getRequestCode(), handler);
    }

    public UMSsoHandler getSsoHandler(int requestCode) {
        return ssoHandlers.get(requestCode);
    }
}
