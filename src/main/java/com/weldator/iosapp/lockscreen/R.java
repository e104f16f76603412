package com.weldator.iosapp.lockscreen;

public final class R {

}
