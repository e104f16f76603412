package com.umeng.socialize.sso;

/**
 * Stand-in for one of Umeng's sign-in handlers, known by its request code.
 */
public class SinaSsoHandler extends UMSsoHandler {
    public SinaSsoHandler() {
        super(5650);
    }
}
