package com.umeng.socialize.sso;

/**
 * Stand-in for Umeng's WeChat handler: it keeps the titles shares would carry.
 */
public class UMWXHandler {
    private String title;

    public UMWXHandler setWXTitle(String title) {
        this.title = title;
        return this;
    }

    public UMWXHandler setCircleTitle(String title) {
        this.title = title;
        return this;
    }
}
