/*
 * Maps each string resource name the app uses to the integer ID under which Android's resource
 * system stores that string, so code passes these constants to lookups such as Context.getString
 * or TextView.setText instead of embedding text. The class holds only constants and nothing in it
 * runs. Each value must equal the ID of the same name in the compiled resource table, or a lookup
 * returns another entry's text or throws Resources.NotFoundException.
 */
package com.weldator.iosapp.lockscreen;

/**
 * Every field is a static final int set from a literal, so the Java compiler copies the value into
 * each class that reads it. A changed number here does not reach callers compiled earlier, which
 * keep the old entry. By the platform's ID layout each value reads as 0xPPTTEEEE: 0x7f is the app
 * package, 0x0a is the type slot of strings in this table, and the low 16 bits are the entry
 * index.
 */
public final class R$string {
		//app base
        public static final int app_name = 0x7f0a0000;
        /**
         * Grouping comments such as the one above are only labels: values are set per entry, not
         * per group, and the groups interleave. Across the class the entries cover 0x7f0a0000
         * through 0x7f0a00ab with no gaps, so this class leaves unused only the numbers from
         * 0x7f0a00ac up.
         */
        public static final int app_settings = 0x7f0a0001;
        public static final int str_startapp = 0x7f0a0002;
        public static final int str_enable_music_widget = 0x7f0a0003;
        public static final int str_double_click_show_music_widget = 0x7f0a0004;
        public static final int cs_music_playtime_default = 0x7f0a0005;
		public static final int durationformatshort = 0x7f0a0006;
        public static final int durationformatlong = 0x7f0a0007;
        
		public static final int music_player_name = 0x7f0a0008;
        public static final int music_track_name = 0x7f0a0009;
        public static final int music_album_name = 0x7f0a000a;
        public static final int system_player_label = 0x7f0a000b;
        public static final int cp_music_title_text = 0x7f0a000c;
        public static final int str_about = 0x7f0a000d;
        /**
         * The jump from str_about at 0x7f0a000d to 0x7f0a000f is not a gap. 0x7f0a000e belongs to
         * slideToUnlock, declared further down, so a field's position in the file says nothing
         * about its value.
         */
        public static final int str_about_outweb = 0x7f0a000f;
        public static final int str_about_checkupdate = 0x7f0a0010;
        public static final int str_about_feedback = 0x7f0a0011;
        public static final int str_about_share = 0x7f0a0012;
        public static final int str_about_versin = 0x7f0a0013;
        public static final int str_share_content = 0x7f0a0014;
        public static final int str_share_title = 0x7f0a0015;
        public static final int str_hint_update_no = 0x7f0a0016;
        public static final int str_hint_update_nowifi = 0x7f0a0017;
        public static final int str_hint_update_timeout = 0x7f0a0018;
        public static final int company_name_string = 0x7f0a0019;
        public static final int company_name_string_padding = 0x7f0a001a;
        
        /**
         * Its value 0x7f0a000e lies between str_about and str_about_outweb. Moving this line
         * elsewhere changes nothing, since only the pairing of name and number matters.
         */
        public static final int slideToUnlock = 0x7f0a000e;
        
        // lock screen base
        public static final int accessibility_service_description = 0x7f0a002a;
        public static final int notifications_service = 0x7f0a002b;
        public static final int notifications_title = 0x7f0a002c;
        /**
         * str_bgwallpaper has 0x7f0a0029, one below accessibility_service_description above it.
         * Together with the password entries further down, this lock screen group covers
         * 0x7f0a001b through 0x7f0a004d.
         */
        public static final int str_bgwallpaper = 0x7f0a0029;
        public static final int str_showsnsapp = 0x7f0a002f;
        public static final int not_show_again = 0x7f0a002e;
    	/**
    	 * navi_box_openapp_confirm (0x7f0a002d) comes after not_show_again (0x7f0a002e) and
    	 * str_showsnsapp (0x7f0a002f); ascending order resumes at open_notifications_service with
    	 * 0x7f0a0030.
    	 */
    	public static final int navi_box_openapp_confirm = 0x7f0a002d;
    	public static final int open_notifications_service = 0x7f0a0030;
    	public static final int player_started = 0x7f0a0031;
    	public static final int player_selector_started = 0x7f0a0032;
    	public static final int cancle_button = 0x7f0a0033;
    	public static final int confrim_button = 0x7f0a0034;
    	/**
    	 * notification (0x7f0a0036) is declared before select_all (0x7f0a0035), and touch_to_lock
    	 * continues the sequence at 0x7f0a0037.
    	 */
    	public static final int notification = 0x7f0a0036;
    	public static final int select_all = 0x7f0a0035;
    	public static final int touch_to_lock = 0x7f0a0037;
    	public static final int shake_to_lock = 0x7f0a0038;
    	public static final int activiate_as_dm = 0x7f0a0039;
    	public static final int activiate_as_dm_read = 0x7f0a003a;
    	public static final int activiate_as_dm_warning = 0x7f0a003b;
    	public static final int uninstall_helper = 0x7f0a003c;
    	public static final int uninstall_helper2 = 0x7f0a003d;
    	public static final int str_deactiviated = 0x7f0a003e;
    	public static final int lockscreen_str_disable_lockhomekey_prompt = 0x7f0a003f;
    	public static final int lockscreen_select_apps_to_display = 0x7f0a0040;
        public static final int lockscreen_local_wallpapers = 0x7f0a0041;
        public static final int lockscreen_preset = 0x7f0a0042;
        public static final int lockscreen_photos = 0x7f0a0043;
        public static final int lockscreen_other = 0x7f0a0044;
        public static final int lockscreen_wallpaper_preview = 0x7f0a0045;
        public static final int lockscreen_set = 0x7f0a0046;
        public static final int lockscreen_trans_scale = 0x7f0a0047;
        public static final int lockscreen_Setting_WP = 0x7f0a0048;
        public static final int launcher_settings = 0x7f0a0049;
        public static final int lockscreen_wait = 0x7f0a004a;
        public static final int enter_passcode = 0x7f0a004b;
        public static final int str_back = 0x7f0a004c;
        public static final int str_help = 0x7f0a004d;
    	/**
    	 * These fourteen entries hold 0x7f0a001b through 0x7f0a0028 in the order 0x21, 0x22, 0x20,
    	 * 0x1f, 0x1e, 0x1d, 0x1b, 0x1c, then 0x23 to 0x28. They fill the range between
    	 * company_name_string_padding (0x7f0a001a) and str_bgwallpaper (0x7f0a0029).
    	 */
    	public static final int lockscreen_cancel = 0x7f0a0021;
        public static final int delete = 0x7f0a0022;
        public static final int pin_unlock_step = 0x7f0a0020;
        public static final int reset = 0x7f0a001f;
        public static final int emergency_call = 0x7f0a001e;
        public static final int content_description_null = 0x7f0a001d;
        public static final int input_password = 0x7f0a001b;
        public static final int passwordIncorrect = 0x7f0a001c;
        public static final int str_password = 0x7f0a0023;
        public static final int str_password_reset = 0x7f0a0024;
        public static final int str_password_wrong = 0x7f0a0025;
        public static final int str_password_new = 0x7f0a0026;
        public static final int str_password_confirm = 0x7f0a0027;
        public static final int str_password_confilict = 0x7f0a0028;
        
        /**
         * The umeng_common_ and umeng_fb_ entries continue straight on from str_help at 0x7f0a004d
         * and rise by one per line up to 0x7f0a0067.
         */
        public static final int umeng_common_action_info_exist = 0x7f0a004e;
        public static final int umeng_common_info_interrupt = 0x7f0a004f;
        public static final int umeng_common_action_pause = 0x7f0a0050;
        public static final int umeng_common_action_continue = 0x7f0a0051;
        public static final int umeng_common_action_cancel = 0x7f0a0052;
        public static final int umeng_common_download_notification_prefix = 0x7f0a0053;
        public static final int umeng_common_start_download_notification = 0x7f0a0054;
        public static final int umeng_common_start_patch_notification = 0x7f0a0055;
        public static final int umeng_common_network_break_alert = 0x7f0a0056;
        public static final int umeng_common_download_failed = 0x7f0a0057;
        public static final int umeng_common_download_finish = 0x7f0a0058;
        public static final int umeng_common_patch_finish = 0x7f0a0059;
        public static final int umeng_fb_contact_info_hint = 0x7f0a005a;
        public static final int umeng_fb_contact_update_at = 0x7f0a005b;
        public static final int umeng_fb_back = 0x7f0a005c;
        public static final int umeng_fb_title = 0x7f0a005d;
        public static final int umeng_fb_contact_title = 0x7f0a005e;
        public static final int umeng_fb_contact_info = 0x7f0a005f;
        public static final int umeng_fb_reply_content_hint = 0x7f0a0060;
        public static final int umeng_fb_send = 0x7f0a0061;
        public static final int umeng_fb_reply_content_default = 0x7f0a0062;
        public static final int umeng_fb_reply_date_default = 0x7f0a0063;
        public static final int umeng_fb_powered_by = 0x7f0a0064;
        public static final int umeng_fb_notification_ticker_text = 0x7f0a0065;
        public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f0a0066;
        public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f0a0067;
        /**
         * Numbering jumps here from 0x7f0a0067 to 0x7f0a006c; 0x7f0a0068 to 0x7f0a006b are the
         * pull_to_refresh labels at the end of the class.
         */
        public static final int umeng_socialize_network_break_alert = 0x7f0a006c;
        public static final int umeng_socialize_comment = 0x7f0a006d;
        public static final int umeng_socialize_comment_detail = 0x7f0a006e;
        public static final int umeng_socialize_back = 0x7f0a006f;
        public static final int umeng_socialize_near_At = 0x7f0a0070;
        public static final int umeng_socialize_friends = 0x7f0a0071;
        public static final int umeng_socialize_send = 0x7f0a0072;
        public static final int umeng_socialize_tip_blacklist = 0x7f0a0073;
        public static final int umeng_socialize_tip_loginfailed = 0x7f0a0074;
        public static final int umeng_socialize_msg_sec = 0x7f0a0075;
        public static final int umeng_socialize_msg_min = 0x7f0a0076;
        public static final int umeng_socialize_msg_hor = 0x7f0a0077;
        public static final int umeng_socialize_ucenter_login_title_guide = 0x7f0a0078;
        public static final int umeng_socialize_ucenter_login_title_platform = 0x7f0a0079;
        public static final int umeng_socialize_share_content = 0x7f0a007a;
        public static final int umeng_socialize_login_qq = 0x7f0a007b;
        public static final int umeng_socialize_login = 0x7f0a007c;
        public static final int umeng_socialize_text_choose_account = 0x7f0a007d;
        public static final int umeng_socialize_text_authorize = 0x7f0a007e;
        public static final int umeng_socialize_text_unauthorize = 0x7f0a007f;
        public static final int umeng_socialize_text_ucenter = 0x7f0a0080;
        public static final int umeng_socialize_text_login_fail = 0x7f0a0081;
        public static final int umeng_socialize_text_comment_hint = 0x7f0a0082;
        public static final int umeng_socialize_text_friend_list = 0x7f0a0083;
        public static final int umeng_socialize_text_visitor = 0x7f0a0084;
        public static final int umeng_socialize_text_tencent_no_connection = 0x7f0a0085;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f0a0086;
        public static final int umeng_socialize_text_tencent_version_no_match = 0x7f0a0087;
        public static final int umeng_socialize_text_tencent_no_install = 0x7f0a0088;
        public static final int umeng_socialize_text_waitting = 0x7f0a0089;
        public static final int umeng_socialize_text_waitting_weixin = 0x7f0a008a;
        public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f0a008b;
        public static final int umeng_socialize_text_waitting_qq = 0x7f0a008c;
        public static final int umeng_socialize_text_waitting_redirect = 0x7f0a008d;
        public static final int umeng_socialize_text_waitting_message = 0x7f0a008e;
        public static final int umeng_socialize_text_tencent_key = 0x7f0a008f;
        public static final int umeng_socialize_text_sina_key = 0x7f0a0090;
        public static final int umeng_socialize_text_qq_key = 0x7f0a0091;
        public static final int umeng_socialize_text_qq_zone_key = 0x7f0a0092;
        public static final int umeng_socialize_text_renren_key = 0x7f0a0093;
        public static final int umeng_socialize_text_douban_key = 0x7f0a0094;
        public static final int umeng_socialize_text_weixin_key = 0x7f0a0095;
        public static final int umeng_socialize_text_weixin_circle_key = 0x7f0a0096;
        public static final int umeng_socialize_text_add_custom_platform = 0x7f0a0097;
        /**
         * umeng_example_home_btn_plus keeps the sequence unbroken at 0x7f0a0098, between the
         * weixin_circle key and the waitting_share entry.
         */
        public static final int umeng_example_home_btn_plus = 0x7f0a0098;
        public static final int umeng_socialize_text_waitting_share = 0x7f0a0099;
        public static final int umeng_socialize_content_hint = 0x7f0a009a;
        public static final int umeng_socialize_cancel_btn_str = 0x7f0a009b;
        public static final int umeng_socialize_send_btn_str = 0x7f0a009c;
        public static final int umeng_socialize_img_des = 0x7f0a009d;
        public static final int umeng_socialize_share = 0x7f0a009e;
		
		/**
		 * This block covers 0x7f0a009f through 0x7f0a00ab, but it is listed alphabetically, so its
		 * values run out of order. UMBreak_Network holds the lowest (0x9f) and UMUpdateTitle the
		 * next (0xa0). UMDialog_InstallAPK holds 0xab, the highest in the class.
		 */
		public static final int UMAppUpdate = 0x7f0a00a7;
        public static final int UMBreak_Network = 0x7f0a009f;
        public static final int UMDialog_InstallAPK = 0x7f0a00ab;
        public static final int UMGprsCondition = 0x7f0a00a5;
        public static final int UMIgnore = 0x7f0a00a9;
        public static final int UMNewVersion = 0x7f0a00a1;
        public static final int UMNotNow = 0x7f0a00a8;
        public static final int UMTargetSize = 0x7f0a00a4;
        public static final int UMToast_IsUpdating = 0x7f0a00aa;
        public static final int UMUpdateContent = 0x7f0a00a2;
        public static final int UMUpdateNow = 0x7f0a00a6;
        public static final int UMUpdateSize = 0x7f0a00a3;
        public static final int UMUpdateTitle = 0x7f0a00a0;
        
        /**
         * These four fill the 0x7f0a0068 to 0x7f0a006b hole in the umeng_socialize_ run above, so
         * the last lines of the class do not hold its largest values.
         */
        public static final int pull_to_refresh_pull_label = 0x7f0a0068;
    	public static final int pull_to_refresh_release_label = 0x7f0a0069;
		public static final int pull_to_refresh_refreshing_label = 0x7f0a006a;
		public static final int pull_to_refresh_tap_label = 0x7f0a006b;
}
