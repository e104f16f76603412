package com.umeng.socialize.controller;

/**
 * Stand-in for Umeng's share service factory: each call gives a new local share service.
 */
public final class UMServiceFactory {
    private UMServiceFactory() {
    }

    public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
        return new UMSocialService();
    }
}
