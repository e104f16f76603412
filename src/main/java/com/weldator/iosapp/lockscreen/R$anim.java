/*
 * Holds the integer IDs of the app's animation resources, which code passes to Android's resource
 * APIs in place of names. Each value follows Android's resource ID layout: the top byte 0x7f marks
 * the app package, the next byte is the type (0x04 for every entry here), and the low 16 bits are
 * the entry index.
 */
package com.weldator.iosapp.lockscreen;

public final class R$anim {
    public static final int lockscreen_menu_enter=0x7f040000;
    public static final int lockscreen_menu_exit=0x7f040001;
    public static final int lockscreen_slide_in_from_left_to_right=0x7f040002;
    public static final int lockscreen_slide_in_from_right_to_left=0x7f040003;
    public static final int lockscreen_slide_out_from_left_to_right=0x7f040004;
    public static final int lockscreen_slide_out_from_right_to_left=0x7f040005;
    /**
     * The umeng_ entries continue the same run at 0x0006 to 0x000f, so the sixteen animation IDs
     * fill 0x7f040000 through 0x7f04000f with no gaps.
     */
    public static final int umeng_fb_slide_in_from_left=0x7f040006;
    public static final int umeng_fb_slide_in_from_right=0x7f040007;
    public static final int umeng_fb_slide_out_from_left=0x7f040008;
    public static final int umeng_fb_slide_out_from_right=0x7f040009;
    public static final int umeng_socialize_fade_in=0x7f04000a;
    public static final int umeng_socialize_fade_out=0x7f04000b;
    public static final int umeng_socialize_shareboard_animation_in=0x7f04000c;
    public static final int umeng_socialize_shareboard_animation_out=0x7f04000d;
    public static final int umeng_socialize_slide_in_from_bottom=0x7f04000e;
    public static final int umeng_socialize_slide_out_from_bottom=0x7f04000f;
}
