/*
 * Gives names to the drawable resource IDs of an Android app as compile-time int constants, so the
 * class holds no state and needs no call order. Each value uses the platform's 0xPPTTEEEE resource
 * ID layout. The top byte 0x7f marks the app's own package, the next byte 0x02 is shared by every
 * field here as the type, and the low 16 bits are the entry index. Indices 0x0000 to 0x012e follow
 * the name prefixes bpush_, lockscreen_ and umeng_ in a single run. The remaining indices, 0x012f
 * to 0x013b, are spread through the file, so a field's position in the source says nothing about
 * its value.
 */
package com.weldator.iosapp.lockscreen;

/**
 * Final, with only static members, so it acts as a namespace. Java still supplies an implicit
 * public constructor, but an instance would carry no data. Every field is a constant variable, a
 * static final int with a literal initializer, so javac copies the literal into each class that
 * reads it. Editing a value here reaches a caller only when that caller is recompiled. The value
 * must also match the resource table packaged with the app, or a lookup finds a different drawable
 * or none.
 */
public final class R$drawable {
    /**
     * The entry index is the value minus 0x7f020000, here 0x138, which is 312. It is one of the
     * highest indices even though the field is declared first. Declaration order never affects a
     * constant's value.
     */
    public static final int activity_background_settings=0x7f020138;
    /**
     * Entry index 0, the lowest ID in the class. The bpush_ names take indices 0 through 3, for
     * example 0x7f020003 minus 0x7f020000 gives 3 for bpush_top_bg.
     */
    public static final int bpush_gray_logo=0x7f020000;
    public static final int bpush_list_item_bg=0x7f020001;
    public static final int bpush_return_btn=0x7f020002;
    public static final int bpush_top_bg=0x7f020003;
    /**
     * Entry 0x13b, which is 315, the highest value in the class. Together with entry 0 this gives
     * the full ID range of 0x7f020000 to 0x7f02013b.
     */
    public static final int color_setting_item=0x7f02013b;
    public static final int introduction_background=0x7f02013a;
    /**
     * The lockscreen_ names start at entry 4, right after the last bpush_ entry. From here they
     * run consecutively to 0x7a on lockscreen_wallpaper_item_default, with the two
     * ios7_btn_drawable fields as the only values outside that run.
     */
    public static final int lockscreen_about_bg=0x7f020004;
    public static final int lockscreen_about_btn=0x7f020005;
    public static final int lockscreen_about_btn_normal=0x7f020006;
    public static final int lockscreen_about_btn_pressed=0x7f020007;
    public static final int lockscreen_background=0x7f020008;
    public static final int lockscreen_battery_level_17=0x7f020009;
    public static final int lockscreen_btn_background_selector=0x7f02000a;
    public static final int lockscreen_button_nomal=0x7f02000b;
    public static final int lockscreen_button_press=0x7f02000c;
    public static final int lockscreen_button_selector=0x7f02000d;
    public static final int lockscreen_button_setting_normal_bg=0x7f02000e;
    public static final int lockscreen_button_setting_pressed_bg=0x7f02000f;
    public static final int lockscreen_call_missed=0x7f020010;
    public static final int lockscreen_camera_backgroud=0x7f020011;
    public static final int lockscreen_cc_music_forward=0x7f020012;
    public static final int lockscreen_cc_music_forward_normal=0x7f020013;
    public static final int lockscreen_cc_music_forward_press=0x7f020014;
    /**
     * Each base name gets a lower index than its suffixed forms. For example pause is 0x15,
     * pause_normal 0x16 and pause_press 0x17, because a shorter prefix sorts before a longer name
     * that extends it. Extra indentation on some lines has no meaning to the compiler.
     */
    public static final int lockscreen_cc_music_pause=0x7f020015;
        public static final int lockscreen_cc_music_pause_normal=0x7f020016;
        public static final int lockscreen_cc_music_pause_press=0x7f020017;
    public static final int lockscreen_cc_music_play=0x7f020018;
        public static final int lockscreen_cc_music_play_normal=0x7f020019;
        public static final int lockscreen_cc_music_play_press=0x7f02001a;
    public static final int lockscreen_cc_music_player_selected=0x7f02001b;
    public static final int lockscreen_cc_music_rewind=0x7f02001c;
        public static final int lockscreen_cc_music_rewind_normal=0x7f02001d;
        public static final int lockscreen_cc_music_rewind_press=0x7f02001e;
    public static final int lockscreen_cp_btn_music_setting=0x7f02001f;
    public static final int lockscreen_cp_music_setting_normal=0x7f020020;
    public static final int lockscreen_cp_music_setting_pressed=0x7f020021;
    /**
     * The four slider variants take 0x22 to 0x25 in name order. normal_disable sorts before
     * normal_disable_ios, which sorts before normal_ios, because 'd' comes before 'i'. Then
     * pressed follows at 0x26.
     */
    public static final int lockscreen_cp_slider_normal=0x7f020022;
        public static final int lockscreen_cp_slider_normal_disable=0x7f020023;
        public static final int lockscreen_cp_slider_normal_disable_ios=0x7f020024;
            public static final int lockscreen_cp_slider_normal_ios=0x7f020025;
    public static final int lockscreen_cp_slider_pressed=0x7f020026;
    /**
     * The _ios variant of high, 0x28, sits between high at 0x27 and low at 0x29. A variant's ID is
     * therefore not a fixed offset from its base name, and each must be referenced by its own
     * field.
     */
    public static final int lockscreen_cp_volumn_high=0x7f020027;
        public static final int lockscreen_cp_volumn_high_ios=0x7f020028;
    public static final int lockscreen_cp_volumn_low=0x7f020029;
        public static final int lockscreen_cp_volumn_low_ios=0x7f02002a;
    public static final int lockscreen_default_icon_ios=0x7f02002b;
    public static final int lockscreen_divider=0x7f02002c;
    public static final int lockscreen_float_image=0x7f02002d;
    public static final int lockscreen_gradient_line=0x7f02002e;
    public static final int lockscreen_hi_ctrl_forward_indicator=0x7f02002f;
    public static final int lockscreen_homesetting_button_selector=0x7f020030;
    public static final int lockscreen_homesetting_step_guideline=0x7f020031;
    public static final int lockscreen_ic_homesetting_checkmark=0x7f020032;
    /**
     * The homesetting step icons take 0x33 to 0x38.
     */
    public static final int lockscreen_ic_homesetting_step1=0x7f020033;
        public static final int lockscreen_ic_homesetting_step1_active=0x7f020034;
        public static final int lockscreen_ic_homesetting_step1_inactive=0x7f020035;
            /**
             * Both step2 variants are declared before step2, yet step2 has the lower value. step2
             * is 0x36, step2_active is 0x37 and step2_inactive is 0x38, so source order cannot be
             * used to infer these numbers.
             */
            public static final int lockscreen_ic_homesetting_step2_active=0x7f020037;
            public static final int lockscreen_ic_homesetting_step2_inactive=0x7f020038;
        public static final int lockscreen_ic_homesetting_step2=0x7f020036;
    public static final int lockscreen_ic_launcher=0x7f020039;
    public static final int lockscreen_ic_wallpaper_checkmark=0x7f02003a;
    public static final int lockscreen_icon_qq_normal=0x7f02003b;
    public static final int lockscreen_icon_weibo_normal=0x7f02003c;
    public static final int lockscreen_icon_weixin_normal=0x7f02003d;
    public static final int lockscreen_img_about_app_icon=0x7f02003e;
    public static final int lockscreen_img_new=0x7f02003f;
    public static final int lockscreen_ios7_btn_bg=0x7f020040;
    /**
     * Index 0x130 lies outside the lockscreen_ run, and pressed on the next line is 0x12f, one
     * lower than normal. Neither is adjacent to lockscreen_ios7_btn_bg at 0x40 or
     * lockscreen_ios7_camera at 0x41, so code must name these fields rather than derive them from
     * a neighbour's value.
     */
    public static final int lockscreen_ios7_btn_drawable_normal=0x7f020130;
        public static final int lockscreen_ios7_btn_drawable_pressed=0x7f02012f;
    public static final int lockscreen_ios7_camera=0x7f020041;
    public static final int lockscreen_ios7_slide_arrow=0x7f020042;
    public static final int lockscreen_ios7_switch=0x7f020043;
    public static final int lockscreen_ios7_switch_off=0x7f020044;
    public static final int lockscreen_ios7_switch_on=0x7f020045;
    public static final int lockscreen_iphone_next=0x7f020046;
    public static final int lockscreen_iphone_play=0x7f020047;
    public static final int lockscreen_iphone_play_button_bg=0x7f020048;
    public static final int lockscreen_iphone_previous=0x7f020049;
    public static final int lockscreen_iphone_stop=0x7f02004a;
    public static final int lockscreen_lockscreen_wallpaper=0x7f02004b;
    public static final int lockscreen_message_unread=0x7f02004c;
    public static final int lockscreen_passwd_inputtext=0x7f02004d;
    public static final int lockscreen_passwd_inputtext_input=0x7f02004e;
    public static final int lockscreen_password_keypad_btn=0x7f02004f;
    public static final int lockscreen_pin_number_btn_normal=0x7f020050;
    public static final int lockscreen_pin_number_btn_pressed=0x7f020051;
    public static final int lockscreen_play_button_bg=0x7f020052;
    public static final int lockscreen_preset_thum=0x7f020053;
    /**
     * The scrubber fields run from 0x54 to 0x5e. primary_holo at 0x58 and its _disable form at
     * 0x59 come before progress_horizontal at 0x5a, because "primary" sorts before "progress" ('i'
     * before 'o').
     */
    public static final int lockscreen_scrubber_control_disabled_holo=0x7f020054;
    public static final int lockscreen_scrubber_control_focused_holo=0x7f020055;
    public static final int lockscreen_scrubber_control_normal_holo=0x7f020056;
    public static final int lockscreen_scrubber_control_pressed_holo=0x7f020057;
    public static final int lockscreen_scrubber_primary_holo=0x7f020058;
        public static final int lockscreen_scrubber_primary_holo_disable=0x7f020059;
    public static final int lockscreen_scrubber_progress_horizontal_holo_dark=0x7f02005a;
        public static final int lockscreen_scrubber_progress_horizontal_holo_dark_disable=0x7f02005b;
    public static final int lockscreen_scrubber_secondary_holo=0x7f02005c;
    public static final int lockscreen_scrubber_track_holo_dark=0x7f02005d;
        public static final int lockscreen_scrubber_track_holo_dark_disable=0x7f02005e;
    public static final int lockscreen_seekbar_bg_large=0x7f02005f;
    public static final int lockscreen_seekbar_progress_drawable_large=0x7f020060;
    public static final int lockscreen_seekbar_progress_large=0x7f020061;
    public static final int lockscreen_seekbar_thumb_large=0x7f020062;
    public static final int lockscreen_setting_title_bg=0x7f020063;
    public static final int lockscreen_settings_back_indicator=0x7f020064;
        public static final int lockscreen_settings_back_indicator_opaque=0x7f020065;
        public static final int lockscreen_settings_back_indicator_trans=0x7f020066;
    public static final int lockscreen_settings_item_bg=0x7f020067;
    /**
     * The numbered wallpapers sort as text, not as numbers: 0 is 0x68, 1 is 0x69, 10 is 0x6a, 11
     * is 0x6b and 2 is 0x6c. Computing wallpaper n as wallpaper_0 plus n works only for n equal to
     * 0 or 1. For n = 2 it gives 0x7f02006a, which is wallpaper_10. Any index-to-drawable mapping
     * must go through the named fields, for example an array listing them in numeric order.
     */
    public static final int lockscreen_theme_wallpaper_0=0x7f020068;
    public static final int lockscreen_theme_wallpaper_1=0x7f020069;
    public static final int lockscreen_theme_wallpaper_10=0x7f02006a;
    public static final int lockscreen_theme_wallpaper_11=0x7f02006b;
    public static final int lockscreen_theme_wallpaper_2=0x7f02006c;
    public static final int lockscreen_theme_wallpaper_3=0x7f02006d;
    public static final int lockscreen_theme_wallpaper_4=0x7f02006e;
    public static final int lockscreen_theme_wallpaper_5=0x7f02006f;
    public static final int lockscreen_theme_wallpaper_6=0x7f020070;
    public static final int lockscreen_theme_wallpaper_7=0x7f020071;
    public static final int lockscreen_theme_wallpaper_8=0x7f020072;
    public static final int lockscreen_theme_wallpaper_9=0x7f020073;
    public static final int lockscreen_title_bar_back=0x7f020074;
        public static final int lockscreen_title_bar_back_normal=0x7f020075;
        public static final int lockscreen_title_bar_back_pressed=0x7f020076;
    public static final int lockscreen_title_bg=0x7f020077;
    public static final int lockscreen_titlebar_shadow=0x7f020078;
    public static final int lockscreen_unlock_arrow=0x7f020079;
    /**
     * Entry 0x7a, the last lockscreen_ index in the consecutive run. The next index, 0x7b, opens
     * the umeng_ names.
     */
    public static final int lockscreen_wallpaper_item_default=0x7f02007a;

    /**
     * The umeng_ names start at entry 0x7b, which is 123. They run without gaps to 0x12e, which is
     * 302, covering 180 consecutive indices split by sub-prefix: common_, fb_, socialize_ and
     * update_.
     */
    public static final int umeng_common_gradient_green=0x7f02007b;
    public static final int umeng_common_gradient_orange=0x7f02007c;
    public static final int umeng_common_gradient_red=0x7f02007d;
    /**
     * The fb_ names take 0x7e to 0x9c. Each group of normal, pressed and selector forms sits
     * together, as at 0x89 to 0x8a and 0x90 to 0x92.
     */
    public static final int umeng_fb_arrow_right=0x7f02007e;
    public static final int umeng_fb_back_normal=0x7f02007f;
    public static final int umeng_fb_back_selected=0x7f020080;
    public static final int umeng_fb_back_selector=0x7f020081;
    public static final int umeng_fb_bar_bg=0x7f020082;
    public static final int umeng_fb_btn_bg_selector=0x7f020083;
    public static final int umeng_fb_conversation_bg=0x7f020084;
    public static final int umeng_fb_gradient_green=0x7f020085;
    public static final int umeng_fb_gradient_orange=0x7f020086;
    public static final int umeng_fb_gray_frame=0x7f020087;
    public static final int umeng_fb_list_item=0x7f020088;
    public static final int umeng_fb_list_item_pressed=0x7f020089;
    public static final int umeng_fb_list_item_selector=0x7f02008a;
    public static final int umeng_fb_logo=0x7f02008b;
    public static final int umeng_fb_point_new=0x7f02008c;
    public static final int umeng_fb_point_normal=0x7f02008d;
    public static final int umeng_fb_reply_left_bg=0x7f02008e;
    public static final int umeng_fb_reply_right_bg=0x7f02008f;
    public static final int umeng_fb_see_list_normal=0x7f020090;
    public static final int umeng_fb_see_list_pressed=0x7f020091;
    public static final int umeng_fb_see_list_selector=0x7f020092;
    public static final int umeng_fb_statusbar_icon=0x7f020093;
    public static final int umeng_fb_submit_selector=0x7f020094;
    public static final int umeng_fb_tick_normal=0x7f020095;
    public static final int umeng_fb_tick_selected=0x7f020096;
    public static final int umeng_fb_tick_selector=0x7f020097;
    public static final int umeng_fb_top_banner=0x7f020098;
    public static final int umeng_fb_user_bubble=0x7f020099;
    public static final int umeng_fb_write_normal=0x7f02009a;
    public static final int umeng_fb_write_pressed=0x7f02009b;
    public static final int umeng_fb_write_selector=0x7f02009c;
    /**
     * The socialize_ names start here at 0x9d and continue to 0x120, the largest sub-prefix block
     * in the run.
     */
    public static final int umeng_socialize_action_back=0x7f02009d;
    public static final int umeng_socialize_action_back_normal=0x7f02009e;
    public static final int umeng_socialize_action_back_selected=0x7f02009f;
    public static final int umeng_socialize_action_comment_normal=0x7f0200a0;
    public static final int umeng_socialize_action_comment_selected=0x7f0200a1;
    public static final int umeng_socialize_action_item_bg=0x7f0200a2;
    public static final int umeng_socialize_action_like=0x7f0200a3;
    public static final int umeng_socialize_action_personal_icon=0x7f0200a4;
    public static final int umeng_socialize_action_personal_normal=0x7f0200a5;
    public static final int umeng_socialize_action_personal_selected=0x7f0200a6;
    public static final int umeng_socialize_action_share_icon=0x7f0200a7;
    public static final int umeng_socialize_action_share_normal=0x7f0200a8;
    public static final int umeng_socialize_action_share_selected=0x7f0200a9;
    public static final int umeng_socialize_action_unlike=0x7f0200aa;
    public static final int umeng_socialize_actionbar_bg=0x7f0200ab;
    public static final int umeng_socialize_at_button=0x7f0200ac;
    public static final int umeng_socialize_at_label_bg=0x7f0200ad;
    public static final int umeng_socialize_at_normal=0x7f0200ae;
    public static final int umeng_socialize_at_search_bg=0x7f0200af;
    public static final int umeng_socialize_at_selected=0x7f0200b0;
    public static final int umeng_socialize_bind_bg=0x7f0200b1;
    public static final int umeng_socialize_bind_bt=0x7f0200b2;
    public static final int umeng_socialize_bind_select_bg=0x7f0200b3;
    public static final int umeng_socialize_button_blue=0x7f0200b4;
    public static final int umeng_socialize_button_grey=0x7f0200b5;
    public static final int umeng_socialize_button_grey_blue=0x7f0200b6;
    public static final int umeng_socialize_button_login=0x7f0200b7;
    public static final int umeng_socialize_button_login_normal=0x7f0200b8;
    public static final int umeng_socialize_button_login_pressed=0x7f0200b9;
    public static final int umeng_socialize_button_red=0x7f0200ba;
    public static final int umeng_socialize_button_red_blue=0x7f0200bb;
    public static final int umeng_socialize_button_white=0x7f0200bc;
    public static final int umeng_socialize_button_white_blue=0x7f0200bd;
    public static final int umeng_socialize_checked=0x7f0200be;
    public static final int umeng_socialize_comment_bg=0x7f0200bf;
    public static final int umeng_socialize_comment_icon=0x7f0200c0;
    public static final int umeng_socialize_comment_item_bg_shape=0x7f0200c1;
    public static final int umeng_socialize_comment_normal=0x7f0200c2;
    public static final int umeng_socialize_comment_selected=0x7f0200c3;
    public static final int umeng_socialize_commnet_header_bg=0x7f0200c4;
    public static final int umeng_socialize_default_avatar=0x7f0200c5;
    public static final int umeng_socialize_divider_line=0x7f0200c6;
    /**
     * Each on and off pair takes two adjacent indices with off first, because "off" sorts before
     * "on" ('f' before 'n'). For example douban_off is 0xc7 and douban_on is 0xc8.
     */
    public static final int umeng_socialize_douban_off=0x7f0200c7;
    public static final int umeng_socialize_douban_on=0x7f0200c8;
    public static final int umeng_socialize_facebook=0x7f0200c9;
    public static final int umeng_socialize_facebook_off=0x7f0200ca;
    public static final int umeng_socialize_fetch_image=0x7f0200cb;
    public static final int umeng_socialize_fetch_image_disabled=0x7f0200cc;
    public static final int umeng_socialize_fetch_location=0x7f0200cd;
    public static final int umeng_socialize_fetch_location_disabled=0x7f0200ce;
    public static final int umeng_socialize_follow_check=0x7f0200cf;
    public static final int umeng_socialize_follow_off=0x7f0200d0;
    public static final int umeng_socialize_follow_on=0x7f0200d1;
    public static final int umeng_socialize_gmail=0x7f0200d2;
    public static final int umeng_socialize_gmail_off=0x7f0200d3;
    public static final int umeng_socialize_google=0x7f0200d4;
    public static final int umeng_socialize_google_off=0x7f0200d5;
    public static final int umeng_socialize_input_bar=0x7f0200d6;
    public static final int umeng_socialize_light_bar_bg=0x7f0200d7;
    public static final int umeng_socialize_light_bar_bg_pad=0x7f0200d8;
    public static final int umeng_socialize_location_grey=0x7f0200d9;
    public static final int umeng_socialize_location_ic=0x7f0200da;
    public static final int umeng_socialize_location_mark=0x7f0200db;
    public static final int umeng_socialize_location_off=0x7f0200dc;
    public static final int umeng_socialize_location_on=0x7f0200dd;
    public static final int umeng_socialize_nav_bar_bg=0x7f0200de;
    public static final int umeng_socialize_nav_bar_bg_pad=0x7f0200df;
    public static final int umeng_socialize_oauth_check=0x7f0200e0;
    public static final int umeng_socialize_oauth_check_off=0x7f0200e1;
    public static final int umeng_socialize_oauth_check_on=0x7f0200e2;
    public static final int umeng_socialize_pulltorefresh_arrow=0x7f0200e3;
    public static final int umeng_socialize_pv=0x7f0200e4;
    public static final int umeng_socialize_qq_login=0x7f0200e5;
    public static final int umeng_socialize_qq_off=0x7f0200e6;
    public static final int umeng_socialize_qq_on=0x7f0200e7;
    public static final int umeng_socialize_qzone_off=0x7f0200e8;
    public static final int umeng_socialize_qzone_on=0x7f0200e9;
    public static final int umeng_socialize_refersh=0x7f0200ea;
    public static final int umeng_socialize_renren_off=0x7f0200eb;
    public static final int umeng_socialize_renren_on=0x7f0200ec;
    public static final int umeng_socialize_search_icon=0x7f0200ed;
    public static final int umeng_socialize_shape_bt=0x7f0200ee;
    public static final int umeng_socialize_shape_cyan=0x7f0200ef;
    public static final int umeng_socialize_shape_hollow_grey=0x7f0200f0;
    public static final int umeng_socialize_shape_red=0x7f0200f1;
    public static final int umeng_socialize_shape_solid_black=0x7f0200f2;
    public static final int umeng_socialize_shape_solid_grey=0x7f0200f3;
    public static final int umeng_socialize_shape_yellow=0x7f0200f4;
    public static final int umeng_socialize_share_music=0x7f0200f5;
    public static final int umeng_socialize_share_pic=0x7f0200f6;
    public static final int umeng_socialize_share_to_button=0x7f0200f7;
    public static final int umeng_socialize_share_transparent_corner=0x7f0200f8;
    public static final int umeng_socialize_share_video=0x7f0200f9;
    public static final int umeng_socialize_shareboard_item_background=0x7f0200fa;
    public static final int umeng_socialize_sidebar_normal=0x7f0200fb;
    public static final int umeng_socialize_sidebar_selected=0x7f0200fc;
    public static final int umeng_socialize_sidebar_selector=0x7f0200fd;
    public static final int umeng_socialize_sina_off=0x7f0200fe;
    public static final int umeng_socialize_sina_on=0x7f0200ff;
    public static final int umeng_socialize_slate_bg=0x7f020100;
    public static final int umeng_socialize_sms=0x7f020101;
    public static final int umeng_socialize_sms_off=0x7f020102;
    public static final int umeng_socialize_switchbutton_bottom=0x7f020103;
    public static final int umeng_socialize_switchbutton_btn_pressed=0x7f020104;
    public static final int umeng_socialize_switchbutton_btn_unpressed=0x7f020105;
    public static final int umeng_socialize_switchbutton_frame=0x7f020106;
    public static final int umeng_socialize_switchbutton_mask=0x7f020107;
    public static final int umeng_socialize_switchimage_choose=0x7f020108;
    public static final int umeng_socialize_switchimage_unchoose=0x7f020109;
    public static final int umeng_socialize_title_back_bt=0x7f02010a;
    public static final int umeng_socialize_title_back_bt_normal=0x7f02010b;
    public static final int umeng_socialize_title_back_bt_selected=0x7f02010c;
    public static final int umeng_socialize_title_right_bt=0x7f02010d;
    public static final int umeng_socialize_title_right_bt_normal=0x7f02010e;
    public static final int umeng_socialize_title_right_bt_selected=0x7f02010f;
    public static final int umeng_socialize_title_tab_button_left=0x7f020110;
    public static final int umeng_socialize_title_tab_button_right=0x7f020111;
    public static final int umeng_socialize_title_tab_left_normal=0x7f020112;
    public static final int umeng_socialize_title_tab_left_pressed=0x7f020113;
    public static final int umeng_socialize_title_tab_right_normal=0x7f020114;
    public static final int umeng_socialize_title_tab_right_pressed=0x7f020115;
    /**
     * Where a base name has an _off form, the base name is one lower. For example twitter is 0x116
     * and twitter_off is 0x117.
     */
    public static final int umeng_socialize_twitter=0x7f020116;
    public static final int umeng_socialize_twitter_off=0x7f020117;
    public static final int umeng_socialize_tx_off=0x7f020118;
    public static final int umeng_socialize_tx_on=0x7f020119;
    public static final int umeng_socialize_ucenter_hbg=0x7f02011a;
    public static final int umeng_socialize_wechat=0x7f02011b;
    public static final int umeng_socialize_wechat_gray=0x7f02011c;
    public static final int umeng_socialize_window_shadow_pad=0x7f02011d;
    public static final int umeng_socialize_wxcircle=0x7f02011e;
    public static final int umeng_socialize_wxcircle_gray=0x7f02011f;
    public static final int umeng_socialize_x_button=0x7f020120;
    /**
     * The update_ names fill 0x121 to 0x12e and close the consecutive run. Index 0x12e on
     * wifi_disable is the highest index in that run. Every value above it is declared out of
     * position elsewhere in the file.
     */
    public static final int umeng_update_button_cancel_bg_focused=0x7f020121;
    public static final int umeng_update_button_cancel_bg_normal=0x7f020122;
    public static final int umeng_update_button_cancel_bg_selector=0x7f020123;
    public static final int umeng_update_button_cancel_bg_tap=0x7f020124;
    public static final int umeng_update_button_close_bg_selector=0x7f020125;
    public static final int umeng_update_button_ok_bg_focused=0x7f020126;
    public static final int umeng_update_button_ok_bg_normal=0x7f020127;
    public static final int umeng_update_button_ok_bg_selector=0x7f020128;
    public static final int umeng_update_button_ok_bg_tap=0x7f020129;
    public static final int umeng_update_close_bg_normal=0x7f02012a;
    public static final int umeng_update_close_bg_tap=0x7f02012b;
    public static final int umeng_update_dialog_bg=0x7f02012c;
    public static final int umeng_update_title_bg=0x7f02012d;
    public static final int umeng_update_wifi_disable=0x7f02012e;

        /**
         * This still has a real nonzero ID, 0x7f020139, which is entry 313. Passing it to a
         * resource lookup resolves to an actual drawable entry and does not mean the absence of a
         * drawable.
         */
        public static final int null_drawable=0x7f020139;

    /**
     * The five settings_ fields together occupy the block 0x131 to 0x135, but not in name order.
     * settings_bg is the highest at 0x135 and settings_divider the lowest at 0x131, so these
     * values cannot be predicted by sorting names.
     */
    public static final int settings_bg=0x7f020135;
      public static final int settings_nav_bar_bg=0x7f020134;
        public static final int settings_divider=0x7f020131;
        /**
         * The item background pair is adjacent, with normal at 0x132 followed by pressed at 0x133.
         */
        public static final int settings_item_bg_normal=0x7f020132;
        public static final int settings_item_bg_pressed=0x7f020133;

        /**
         * Declared first but holding the higher index, 0x137. The normal form on the next line is
         * 0x136, so the pair is adjacent with normal below press.
         */
        public static final int navil_btn_bg_press=0x7f020137;
        /**
         * Entry 0x136 directly follows settings_bg at 0x135. After it the tail continues with
         * 0x138 to 0x13b, declared at the top of the class.
         */
        public static final int navil_btn_bg_normal=0x7f020136;

}
