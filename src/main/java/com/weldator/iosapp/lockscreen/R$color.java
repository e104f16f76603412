/*
 * Holds the IDs of the app's color resources, all under type byte 0x07, for code that resolves
 * colors through Android's resource APIs. The 41 constants fill indices 0x0000 to 0x0028 once
 * each, with no gaps or duplicates. They are listed by name, not by value.
 */
package com.weldator.iosapp.lockscreen;

public final class R$color {
    /**
     * Name order and index order differ: as_color_icon_text is 0x0003 while its pressed variant is
     * 0x0000, so neighbouring lines are not neighbouring IDs and adding to or subtracting from one
     * ID does not give a related color.
     */
    public static final int as_color_icon_text=0x7f070003;
    public static final int as_color_icon_text_pressed=0x7f070000;
    public static final int as_color_icon_text_switch_selected=0x7f070001;
    public static final int as_color_icon_text_switch_unselected=0x7f070002;
    public static final int button_normal=0x7f07000d;
    public static final int button_pressed=0x7f07000e;
    public static final int button_text_color=0x7f07000c;
    public static final int dialog_title_color=0x7f07000b;
    /**
     * This entry, lockscreen_button_color and three lockscreen_ setting entries hold 0x0024 to
     * 0x0028, the highest indices in this class.
     */
    public static final int lockscreen_as_selector_color_icon=0x7f070024;
    public static final int lockscreen_black=0x7f07000f;
    public static final int lockscreen_button_color=0x7f070025;
    public static final int lockscreen_ios7_btn_color_normal=0x7f070014;
    public static final int lockscreen_ios7_btn_color_pressed=0x7f070013;
    public static final int lockscreen_mysettings_group_title_color=0x7f070010;
    public static final int lockscreen_mysettings_item_disable_textcolor=0x7f070011;
    public static final int lockscreen_mysettings_item_normal_textcolor=0x7f070012;
    public static final int lockscreen_mysettings_item_textcolor_selector=0x7f070026;
    public static final int lockscreen_setting_blue_style=0x7f070027;
    public static final int lockscreen_setting_item_button_text_color=0x7f070028;
    public static final int notification_font=0x7f070009;
    public static final int password_hint=0x7f070008;
    public static final int settings_blue=0x7f070004;
    public static final int settings_blue_trans=0x7f070005;
    public static final int time_date_display=0x7f070007;
    public static final int title_text_color=0x7f07000a;
    public static final int transparent=0x7f070006;
    /**
     * The umeng_ colors occupy 0x0015 to 0x0023, between the lockscreen_ios7 button colors and the
     * top five lockscreen_ entries.
     */
    public static final int umeng_fb_color_btn_normal=0x7f070016;
    public static final int umeng_fb_color_btn_pressed=0x7f070015;
    public static final int umeng_socialize_color_group=0x7f070018;
    public static final int umeng_socialize_comments_bg=0x7f070017;
    public static final int umeng_socialize_divider=0x7f07001b;
    public static final int umeng_socialize_edit_bg=0x7f070022;
    public static final int umeng_socialize_grid_divider_line=0x7f070023;
    public static final int umeng_socialize_list_item_bgcolor=0x7f07001a;
    public static final int umeng_socialize_list_item_textcolor=0x7f070019;
    public static final int umeng_socialize_text_friends_list=0x7f07001e;
    public static final int umeng_socialize_text_share_content=0x7f07001f;
    public static final int umeng_socialize_text_time=0x7f07001c;
    public static final int umeng_socialize_text_title=0x7f07001d;
    public static final int umeng_socialize_text_ucenter=0x7f070021;
    public static final int umeng_socialize_ucenter_bg=0x7f070020;
}
