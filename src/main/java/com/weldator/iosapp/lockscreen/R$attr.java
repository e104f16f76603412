/*
 * Holds the IDs of custom attributes, type byte 0x01, for a title bar's side texts and title;
 * indices don't follow name order, since left_side_text is 0x0000.
 */
package com.weldator.iosapp.lockscreen;

public final class R$attr {
    public static final int bar_sides_textColor=0x7f010002;
    public static final int bar_sides_textSize=0x7f010003;
    public static final int left_side_text=0x7f010000;
    public static final int right_side_text=0x7f010001;
    public static final int title_text=0x7f010004;
    public static final int title_textColor=0x7f010005;
    public static final int title_textSize=0x7f010006;
}
