/*
 * Holds the single array resource ID, type byte 0x06, for the local wallpaper list.
 */
package com.weldator.iosapp.lockscreen;

public final class R$array {
    public static final int local_wallpapers_array=0x7f060000;
}
