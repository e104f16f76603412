package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for Umeng's share service. It keeps what is to be shared; with no share platforms
 * reachable from here, opening the share board opens nothing.
 */
public class UMSocialService {
    private final SocializeConfig config = new SocializeConfig();
    private String shareContent;
    private UMImage shareMedia;

    public void setShareContent(String content) {
        this.shareContent = content;
    }

    public void setShareMedia(UMImage media) {
        this.shareMedia = media;
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public void openShare(Activity activity, boolean forceLogin) {
        // No share platform is reachable: there is no board to open.
    }
}
