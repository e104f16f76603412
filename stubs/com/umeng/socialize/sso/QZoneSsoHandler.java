package com.umeng.socialize.sso;

import android.app.Activity;

/**
 * Stand-in for one of Umeng's sign-in handlers, known by its request code.
 */
public class QZoneSsoHandler extends UMSsoHandler {
    public QZoneSsoHandler(Activity activity) {
        super(5657);
    }
}
