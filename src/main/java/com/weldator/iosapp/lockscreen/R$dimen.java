/*
 * Holds the IDs of dimension resources, type byte 0x08, that layouts and code use for margins,
 * text sizes and widths of the lock screen, passcode pad, dialogs and settings rows. The 35
 * constants cover indices 0x0000 to 0x0022 once each and are listed alphabetically rather than by
 * value. An ID only names a dimension; its actual size comes from the resource table for the
 * current device configuration.
 */
package com.weldator.iosapp.lockscreen;

public final class R$dimen {
    public static final int activity_horizontal_margin=0x7f080002;
    public static final int activity_vertical_margin=0x7f080003;
    public static final int alphabet_size=0x7f080020;
    public static final int buttonbar_margin_bottom=0x7f080013;
    public static final int control_panel_content_width=0x7f08000f;
    public static final int control_panel_music_progress_width=0x7f080010;
    public static final int dialog_title_height=0x7f08001a;
    public static final int dialog_title_textview_margintop=0x7f08001b;
    public static final int dimens_about_app_name_size=0x7f080004;
    public static final int dimens_about_version_layout_marginbottom=0x7f080005;
    /**
     * dimens_settings_item_height and dimens_settings_item_height_x_2 are separate entries at
     * 0x0000 and 0x0001; the second is its own resource, not computed from the first.
     */
    public static final int dimens_settings_item_height=0x7f080000;
    public static final int dimens_settings_item_height_x_2=0x7f080001;
    public static final int leftmenu_icon_w=0x7f08000e;
    public static final int lockscreen_album_icon_height=0x7f080006;
    public static final int lockscreen_album_icon_merro_height=0x7f080007;
    public static final int lockscreen_item_margin=0x7f08001c;
    public static final int lockscreen_password_btn_width=0x7f08001f;
    public static final int lockscreen_title_bar_height=0x7f08001d;
    public static final int lockscreen_title_bar_left_text_max_width=0x7f08001e;
    public static final int music_name_margin_bottom=0x7f080011;
    /**
     * The six passwd_ dimensions hold indices 0x0008 to 0x000d.
     */
    public static final int passwd_label_text_size=0x7f080008;
    public static final int passwd_num_gap_horizontal=0x7f08000c;
    public static final int passwd_num_gap_vertical=0x7f08000d;
    public static final int passwd_num_input_gap_bottom=0x7f08000a;
    public static final int passwd_num_input_gap_horizontal=0x7f08000b;
    public static final int passwd_num_input_gap_top=0x7f080009;
    public static final int shortcut_dialog_bar_height=0x7f080014;
    public static final int shortcut_dialog_bar_min_height=0x7f080015;
    public static final int shortcut_dialog_button_height=0x7f080016;
    public static final int shortcut_dialog_button_min_width=0x7f080017;
    public static final int shortcut_dialog_button_textsize=0x7f080018;
    public static final int shortcut_dialog_title_size=0x7f080019;
    /**
     * The two umeng_ pad window sizes sit at 0x0021 and 0x0022, the end of the range, after
     * alphabet_size at 0x0020.
     */
    public static final int umeng_socialize_pad_window_height=0x7f080021;
    public static final int umeng_socialize_pad_window_width=0x7f080022;
    public static final int unlock_font_size=0x7f080012;
}
