package com.umeng.socialize.sso;

/**
 * Stand-in for one of Umeng's sign-in handlers, known by its request code.
 */
public class TencentWBSsoHandler extends UMSsoHandler {
    public TencentWBSsoHandler() {
        super(5658);
    }
}
