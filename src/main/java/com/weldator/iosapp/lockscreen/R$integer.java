/*
 * Names the one integer resource, dialog_width_major, by ID 0x7f090000.
 */
package com.weldator.iosapp.lockscreen;

public final class R$integer {
    public static final int dialog_width_major = 0x7f090000;
}
