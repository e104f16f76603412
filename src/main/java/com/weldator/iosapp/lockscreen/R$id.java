/*
 * Maps view identifier names to fixed int resource IDs, so Java code can name a view by a constant
 * instead of a raw number. Every field is a public static final int with a constant initializer.
 * The Java language treats such a field as a compile-time constant: classes that use it copy the
 * value into their own class files, and it can serve as a switch case label. All values share the
 * 0x7f0c prefix. In Android's package-type-entry ID layout, the low 16 bits are the entry index,
 * which here runs from 0x0000 to 0x011a.
 */
package com.weldator.iosapp.lockscreen;

/**
 * Holds only static constants whose values must equal the entries of the app's resource table.
 * Android lookups such as View.findViewById(int) and Activity.findViewById(int) find a view by
 * exactly this number, so an edited value resolves to a different view or to none.
 */
public final class R$id {
    /**
     * Fields are sorted by name, with uppercase before lowercase as in a plain char comparison,
     * which puts ScrollView_showsnsapp first. The ID values do not follow that order, so a name's
     * position says nothing about its number. For example, this first field has entry 0x0011,
     * while bpush_download_icon further down has 0x0000.
     */
    public static final int ScrollView_showsnsapp = 0x7f0c0011;
    public static final int about = 0x7f0c003c;
    public static final int addfinish = 0x7f0c0017;
    public static final int am_pm = 0x7f0c006f;
    public static final int app_name_text = 0x7f0c002d;
    public static final int app_version_text = 0x7f0c002c;
    public static final int back_btn = 0x7f0c0023;
    public static final int background = 0x7f0c000f;
    /**
     * Lowest entry in the class, 0x0000. The twelve bpush_ fields together fill 0x0000 to 0x000b
     * in an order unrelated to their names: download_icon 0x00, progress_percent 0x01,
     * progress_title 0x02, progress_text 0x03, download_progress 0x04, then the media entries.
     */
    public static final int bpush_download_icon = 0x7f0c0000;
    /**
     * R$layout also has a field with this name, with value 0x7f030000. The third byte keeps the
     * two apart (0x0c here, 0x03 there), so each must go to the API for its own resource kind.
     */
    public static final int bpush_download_progress = 0x7f0c0004;
    public static final int bpush_media_list_from_text = 0x7f0c000a;
    public static final int bpush_media_list_img = 0x7f0c0008;
    public static final int bpush_media_list_return_btn = 0x7f0c0005;
    public static final int bpush_media_list_time_text = 0x7f0c000b;
    public static final int bpush_media_list_title = 0x7f0c0009;
    public static final int bpush_media_none_layout = 0x7f0c0006;
    public static final int bpush_progress_percent = 0x7f0c0001;
    public static final int bpush_progress_text = 0x7f0c0003;
    public static final int bpush_progress_title = 0x7f0c0002;
    public static final int bpush_type_listview = 0x7f0c0007;
    public static final int btn_checkupdate = 0x7f0c0029;
    public static final int btn_feedback = 0x7f0c002a;
    public static final int btn_outweb = 0x7f0c0028;
    public static final int btn_select_apps = 0x7f0c0016;
    public static final int btn_share = 0x7f0c002b;
    public static final int btn_showsnsapp_set = 0x7f0c0013;
    public static final int camera = 0x7f0c0073;
    /**
     * Because these are compile-time constants, any class that uses cancel gets 0x7f0c0076 copied
     * in. Editing the value here changes that class only once it is recompiled as well.
     */
    public static final int cancel = 0x7f0c0076;
    public static final int canceladd = 0x7f0c0018;
    public static final int cancle_button = 0x7f0c004d;
    public static final int cc_duration_progress = 0x7f0c007e;
    public static final int cc_duration_remain = 0x7f0c0080;
    public static final int cc_music_forward = 0x7f0c007c;
    public static final int cc_music_icon = 0x7f0c0081;
    /**
     * Lowest of the twelve cc_ entries, which fill 0x0078 to 0x0083 without gaps. Numerically, the
     * transport controls run rewind 0x007a, play 0x007b, forward 0x007c. Code that treats them as
     * a contiguous range must go by these values, not by the alphabetical field order.
     */
    public static final int cc_music_layout = 0x7f0c0078;
    public static final int cc_music_layout_progress = 0x7f0c007d;
    public static final int cc_music_music_name = 0x7f0c0079;
    public static final int cc_music_play = 0x7f0c007b;
    public static final int cc_music_play_progress = 0x7f0c007f;
    public static final int cc_music_player_name = 0x7f0c0082;
    public static final int cc_music_rewind = 0x7f0c007a;
    public static final int cc_music_setting = 0x7f0c0083;
    public static final int company_name_text = 0x7f0c0027;
    public static final int company_name_text1 = 0x7f0c0026;
    public static final int confirm_button = 0x7f0c004e;
    public static final int container = 0x7f0c0010;
    public static final int content = 0x7f0c0051;
    public static final int date = 0x7f0c0070;
    public static final int divider = 0x7f0c0069;
    public static final int dm_warning_read_check = 0x7f0c001f;
    public static final int emergencyCall = 0x7f0c0064;
    public static final int enter_password_label = 0x7f0c0054;
    public static final int floaticon = 0x7f0c0022;
    /**
     * Entry 0x00d0 sits inside the run of umeng_socialize_ values, between
     * umeng_socialize_comment_list_progress at 0x00cf and umeng_socialize_title at 0x00d1. A name
     * prefix therefore does not mark a closed numeric range.
     */
    public static final int header = 0x7f0c00d0;
    public static final int iOS7_title_bar = 0x7f0c006a;
    public static final int icon = 0x7f0c0050;
    public static final int icon_image = 0x7f0c002e;
    public static final int image = 0x7f0c000c;
    public static final int image_showsnsapp_check_set = 0x7f0c0014;
    public static final int left_text = 0x7f0c0024;
    public static final int listView = 0x7f0c00b0;
    public static final int ll_bgwallpaper = 0x7f0c0038;
    public static final int ll_lockpassword_reset = 0x7f0c0034;
    public static final int ll_snsapp_noti = 0x7f0c0036;
    public static final int lockscreen_cancel = 0x7f0c0021;
    public static final int lockscreen_line = 0x7f0c0031;
    public static final int lockscreen_ok = 0x7f0c0020;
    /**
     * The switch-related run is lockscreen_switch_container 0x002f, touchswitch 0x0030,
     * lockscreen_line 0x0031, music_switch 0x0032 and touchswitch_password 0x0033. Adjacent values
     * here belong to differently named views.
     */
    public static final int lockscreen_switch_container = 0x7f0c002f;
    public static final int main_layout = 0x7f0c000e;
    public static final int music_back_button = 0x7f0c0040;
    public static final int music_controller = 0x7f0c0071;
    public static final int music_player_item_icon = 0x7f0c0042;
    public static final int music_player_item_name = 0x7f0c0043;
    public static final int music_player_item_selected = 0x7f0c0044;
    public static final int music_player_list = 0x7f0c0041;
    public static final int music_switch = 0x7f0c0032;
    public static final int music_time_container = 0x7f0c006c;
    public static final int new_lockhome_tag = 0x7f0c0035;
    public static final int new_snsappnoti_tag = 0x7f0c0037;
    public static final int notifi_all_app_selected = 0x7f0c004f;
    public static final int notifi_app_item_icon = 0x7f0c0045;
    /**
     * In numeric order, the notifi_app_item_ entries run icon 0x0045, selected 0x0046, name
     * 0x0047, which differs from their name order.
     */
    public static final int notifi_app_item_name = 0x7f0c0047;
    public static final int notifi_app_item_selected = 0x7f0c0046;
    public static final int notifi_app_list = 0x7f0c004b;
    public static final int notifi_back_button = 0x7f0c0049;
    public static final int notification_container = 0x7f0c0074;
    public static final int notify_bottom_layout = 0x7f0c004c;
    public static final int onetouchswitch = 0x7f0c0039;
    public static final int other_layout = 0x7f0c001d;
    public static final int other_wallpaper = 0x7f0c001e;
    /**
     * passwd_input_1 to passwd_input_4 are consecutive, 0x0056 to 0x0059, so passwd_input_1 + k
     * for k = 0..3 yields the k-th input's ID. k = 4 gives 0x005a, which is pin_btn_container, not
     * another input.
     */
    public static final int passwd_input_1 = 0x7f0c0056;
    public static final int passwd_input_2 = 0x7f0c0057;
    public static final int passwd_input_3 = 0x7f0c0058;
    public static final int passwd_input_4 = 0x7f0c0059;
    /**
     * passwd_num_0 is 0x0065, not one below passwd_num_1 at 0x005b. Digits 1 to 9 sit at 0x005b to
     * 0x0063, and emergencyCall takes 0x0064 before this field. So passwd_num_1 + (d - 1) is valid
     * only for d = 1..9; for d = 0 it gives 0x005a, pin_btn_container. passwd_num_del follows at
     * 0x0066.
     */
    public static final int passwd_num_0 = 0x7f0c0065;
    public static final int passwd_num_1 = 0x7f0c005b;
    public static final int passwd_num_2 = 0x7f0c005c;
    public static final int passwd_num_3 = 0x7f0c005d;
    public static final int passwd_num_4 = 0x7f0c005e;
    public static final int passwd_num_5 = 0x7f0c005f;
    public static final int passwd_num_6 = 0x7f0c0060;
    public static final int passwd_num_7 = 0x7f0c0061;
    public static final int passwd_num_8 = 0x7f0c0062;
    public static final int passwd_num_9 = 0x7f0c0063;
    /**
     * These constants can be case labels in a switch over a clicked view's getId(), for example
     * case passwd_num_del. A switch with two labels of equal value does not compile, which is one
     * way a repeated value would surface.
     */
    public static final int passwd_num_del = 0x7f0c0066;
    public static final int photos = 0x7f0c001c;
    public static final int photos_layout = 0x7f0c001b;
    public static final int pin_btn_container = 0x7f0c005a;
    public static final int pin_container = 0x7f0c0052;
    public static final int pin_step_container = 0x7f0c0055;
    public static final int progress_bar_parent = 0x7f0c00df;
    public static final int prompt = 0x7f0c006b;
    /**
     * The four pull_to_refresh_ entries occupy 0x00f7 to 0x00fa, numbered progress first, then
     * image, text and updated_at.
     */
    public static final int pull_to_refresh_image = 0x7f0c00f8;
    public static final int pull_to_refresh_progress = 0x7f0c00f7;
    public static final int pull_to_refresh_text = 0x7f0c00f9;
    public static final int pull_to_refresh_updated_at = 0x7f0c00fa;
    public static final int resolver_icon = 0x7f0c0067;
    public static final int resolver_title = 0x7f0c0068;
    public static final int search_text = 0x7f0c00af;
    public static final int section = 0x7f0c00ab;
    public static final int select_app_container = 0x7f0c0015;
    public static final int set = 0x7f0c0077;
    public static final int settings_title_bar = 0x7f0c0019;
    public static final int shakeswitch = 0x7f0c003a;
    public static final int slideBar = 0x7f0c00b1;
    public static final int slideToUnlock = 0x7f0c0072;
    public static final int stills = 0x7f0c001a;
    public static final int time = 0x7f0c006e;
    public static final int time_container = 0x7f0c006d;
    public static final int title = 0x7f0c004a;
    public static final int title_container = 0x7f0c0053;
    public static final int title_layout = 0x7f0c0048;
    public static final int title_text = 0x7f0c0025;
    public static final int touchswitch = 0x7f0c0030;
    public static final int touchswitch_password = 0x7f0c0033;
    public static final int tv_showsnsapp_hint = 0x7f0c0012;
    /**
     * The seven umeng_common_ entries fill 0x0084 to 0x008a. progress_text is lowest at 0x0084 and
     * progress_bar is highest at 0x008a, so their numeric order again differs from the
     * alphabetical one.
     */
    public static final int umeng_common_notification = 0x7f0c0088;
    public static final int umeng_common_notification_controller = 0x7f0c0085;
    public static final int umeng_common_progress_bar = 0x7f0c008a;
    public static final int umeng_common_progress_text = 0x7f0c0084;
    public static final int umeng_common_rich_notification_cancel = 0x7f0c0087;
    public static final int umeng_common_rich_notification_continue = 0x7f0c0086;
    public static final int umeng_common_title = 0x7f0c0089;
    /**
     * The fifteen umeng_fb_ entries fill 0x008b to 0x0099. contact_header is at 0x008b and back at
     * 0x008c, while reply_date closes the range at 0x0099.
     */
    public static final int umeng_fb_back = 0x7f0c008c;
    public static final int umeng_fb_contact_header = 0x7f0c008b;
    public static final int umeng_fb_contact_info = 0x7f0c008e;
    public static final int umeng_fb_contact_update_at = 0x7f0c008f;
    public static final int umeng_fb_conversation_contact_entry = 0x7f0c0091;
    public static final int umeng_fb_conversation_header = 0x7f0c0090;
    public static final int umeng_fb_conversation_list_wrapper = 0x7f0c0092;
    public static final int umeng_fb_conversation_umeng_logo = 0x7f0c0097;
    public static final int umeng_fb_list_reply_header = 0x7f0c0098;
    public static final int umeng_fb_reply_content = 0x7f0c0096;
    public static final int umeng_fb_reply_content_wrapper = 0x7f0c0094;
    public static final int umeng_fb_reply_date = 0x7f0c0099;
    public static final int umeng_fb_reply_list = 0x7f0c0093;
    public static final int umeng_fb_save = 0x7f0c008d;
    public static final int umeng_fb_send = 0x7f0c0095;
    /**
     * The lowest umeng_socialize_ value is umeng_socialize_funcation_area at 0x009a and the
     * highest is umeng_socialize_divider at 0x0114. Other names, such as section (0x00ab),
     * listView (0x00b0) and webView (0x00de), fall inside that range.
     */
    public static final int umeng_socialize_action_comment_im = 0x7f0c009c;
    public static final int umeng_socialize_action_comment_tv = 0x7f0c009d;
    public static final int umeng_socialize_action_like_tv = 0x7f0c00a1;
    public static final int umeng_socialize_action_pv_im = 0x7f0c00a9;
    public static final int umeng_socialize_action_pv_tv = 0x7f0c00aa;
    public static final int umeng_socialize_action_share_im = 0x7f0c00a4;
    public static final int umeng_socialize_action_share_tv = 0x7f0c00a5;
    public static final int umeng_socialize_action_user_center_im = 0x7f0c00a7;
    public static final int umeng_socialize_action_user_center_tv = 0x7f0c00a8;
    public static final int umeng_socialize_alert_body = 0x7f0c00b4;
    public static final int umeng_socialize_alert_button = 0x7f0c00b6;
    public static final int umeng_socialize_alert_footer = 0x7f0c00b5;
    public static final int umeng_socialize_avatar_imv = 0x7f0c00ac;
    public static final int umeng_socialize_bind_cancel = 0x7f0c00bd;
    public static final int umeng_socialize_bind_douban = 0x7f0c00bb;
    public static final int umeng_socialize_bind_no_tip = 0x7f0c00bc;
    public static final int umeng_socialize_bind_qzone = 0x7f0c00b7;
    public static final int umeng_socialize_bind_renren = 0x7f0c00ba;
    public static final int umeng_socialize_bind_sina = 0x7f0c00b9;
    public static final int umeng_socialize_bind_tel = 0x7f0c00b8;
    public static final int umeng_socialize_comment_avatar = 0x7f0c00c0;
    public static final int umeng_socialize_comment_bt = 0x7f0c009b;
    public static final int umeng_socialize_comment_item = 0x7f0c00be;
    public static final int umeng_socialize_comment_item_content = 0x7f0c00c2;
    public static final int umeng_socialize_comment_item_has_location = 0x7f0c00c4;
    public static final int umeng_socialize_comment_item_name = 0x7f0c00c1;
    public static final int umeng_socialize_comment_item_profile_gp = 0x7f0c00bf;
    public static final int umeng_socialize_comment_item_time = 0x7f0c00c3;
    public static final int umeng_socialize_comment_list = 0x7f0c00ce;
    public static final int umeng_socialize_comment_list_progress = 0x7f0c00cf;
    public static final int umeng_socialize_comment_more_root = 0x7f0c00c8;
    public static final int umeng_socialize_comment_write = 0x7f0c00cd;
    public static final int umeng_socialize_content = 0x7f0c00c9;
    public static final int umeng_socialize_divider = 0x7f0c0114;
    public static final int umeng_socialize_first_area = 0x7f0c00d4;
    public static final int umeng_socialize_first_area_title = 0x7f0c00d3;
    public static final int umeng_socialize_follow = 0x7f0c00dc;
    public static final int umeng_socialize_follow_check = 0x7f0c00dd;
    public static final int umeng_socialize_follow_layout = 0x7f0c00ef;
    public static final int umeng_socialize_full_alert_dialog_divider = 0x7f0c00da;
    public static final int umeng_socialize_full_alert_dialog_item_icon = 0x7f0c00d7;
    public static final int umeng_socialize_full_alert_dialog_item_status = 0x7f0c00d9;
    public static final int umeng_socialize_full_alert_dialog_item_text = 0x7f0c00d8;
    public static final int umeng_socialize_funcation_area = 0x7f0c009a;
    public static final int umeng_socialize_ic = 0x7f0c0108;
    public static final int umeng_socialize_icon = 0x7f0c0111;
    public static final int umeng_socialize_info = 0x7f0c00c7;
    public static final int umeng_socialize_like_bt = 0x7f0c009e;
    public static final int umeng_socialize_like_bt_progress = 0x7f0c00a2;
    public static final int umeng_socialize_like_bt_show = 0x7f0c009f;
    public static final int umeng_socialize_like_icon = 0x7f0c00a0;
    public static final int umeng_socialize_line_edit = 0x7f0c00cc;
    public static final int umeng_socialize_line_serach = 0x7f0c00ae;
    public static final int umeng_socialize_load_error = 0x7f0c0106;
    public static final int umeng_socialize_location_ic = 0x7f0c00e5;
    public static final int umeng_socialize_location_progressbar = 0x7f0c00e6;
    public static final int umeng_socialize_loginAddr = 0x7f0c010d;
    public static final int umeng_socialize_loginButton = 0x7f0c010c;
    public static final int umeng_socialize_loginNm = 0x7f0c010a;
    public static final int umeng_socialize_login_switch = 0x7f0c010b;
    public static final int umeng_socialize_map = 0x7f0c00c5;
    public static final int umeng_socialize_map_invisable = 0x7f0c00c6;
    public static final int umeng_socialize_msg = 0x7f0c0112;
    public static final int umeng_socialize_pb = 0x7f0c00cb;
    public static final int umeng_socialize_post_comment_bottom_area = 0x7f0c00e1;
    public static final int umeng_socialize_post_comment_edittext = 0x7f0c00e8;
    public static final int umeng_socialize_post_comment_fetch_img = 0x7f0c00e2;
    public static final int umeng_socialize_post_comment_location = 0x7f0c00e3;
    public static final int umeng_socialize_post_comment_previewImg = 0x7f0c00e4;
    public static final int umeng_socialize_post_comment_titlebar = 0x7f0c00e0;
    public static final int umeng_socialize_post_cws_ic = 0x7f0c00e9;
    public static final int umeng_socialize_post_cws_selected = 0x7f0c00ea;
    public static final int umeng_socialize_post_fetch_image = 0x7f0c00ee;
    public static final int umeng_socialize_post_ws_area = 0x7f0c00e7;
    public static final int umeng_socialize_progress = 0x7f0c00b2;
    public static final int umeng_socialize_second_area = 0x7f0c00d6;
    public static final int umeng_socialize_second_area_title = 0x7f0c00d5;
    public static final int umeng_socialize_share_area = 0x7f0c010e;
    public static final int umeng_socialize_share_at = 0x7f0c00f1;
    public static final int umeng_socialize_share_bottom_area = 0x7f0c00ed;
    public static final int umeng_socialize_share_bt = 0x7f0c00a3;
    public static final int umeng_socialize_share_config_area = 0x7f0c0110;
    public static final int umeng_socialize_share_edittext = 0x7f0c00f5;
    public static final int umeng_socialize_share_location = 0x7f0c00f0;
    public static final int umeng_socialize_share_previewImg = 0x7f0c00f2;
    public static final int umeng_socialize_share_previewImg_progressbar = 0x7f0c00f4;
    public static final int umeng_socialize_share_previewImg_remove = 0x7f0c00f3;
    public static final int umeng_socialize_share_root = 0x7f0c00eb;
    public static final int umeng_socialize_share_titlebar = 0x7f0c00ec;
    public static final int umeng_socialize_share_tv = 0x7f0c010f;
    public static final int umeng_socialize_share_word_num = 0x7f0c00f6;
    public static final int umeng_socialize_shareboard_image = 0x7f0c00fb;
    public static final int umeng_socialize_shareboard_pltform_name = 0x7f0c00fc;
    public static final int umeng_socialize_spinner_img = 0x7f0c00fd;
    public static final int umeng_socialize_spinner_txt = 0x7f0c00fe;
    public static final int umeng_socialize_text = 0x7f0c00ca;
    public static final int umeng_socialize_text_view = 0x7f0c00ad;
    public static final int umeng_socialize_tipinfo = 0x7f0c00b3;
    public static final int umeng_socialize_title = 0x7f0c00d1;
    public static final int umeng_socialize_title_bar_leftBt = 0x7f0c00ff;
    public static final int umeng_socialize_title_bar_middleTv = 0x7f0c0100;
    public static final int umeng_socialize_title_bar_middle_tab = 0x7f0c0101;
    public static final int umeng_socialize_title_bar_rightBt = 0x7f0c0104;
    public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f0c0105;
    public static final int umeng_socialize_title_middle_left = 0x7f0c0102;
    public static final int umeng_socialize_title_middle_right = 0x7f0c0103;
    public static final int umeng_socialize_title_tv = 0x7f0c0109;
    public static final int umeng_socialize_titlebar = 0x7f0c00db;
    public static final int umeng_socialize_toggle = 0x7f0c0113;
    public static final int umeng_socialize_ucenter_info = 0x7f0c0107;
    public static final int umeng_socialize_user_center_bt = 0x7f0c00a6;
    /**
     * The six umeng_update_ entries fill 0x0115 to 0x011a: wifi_indicator, close, content, ok,
     * cancel, then ignore. umeng_update_id_ignore therefore holds the highest entry in the class.
     */
    public static final int umeng_update_content = 0x7f0c0117;
    public static final int umeng_update_id_cancel = 0x7f0c0119;
    public static final int umeng_update_id_close = 0x7f0c0116;
    public static final int umeng_update_id_ignore = 0x7f0c011a;
    public static final int umeng_update_id_ok = 0x7f0c0118;
    public static final int umeng_update_wifi_indicator = 0x7f0c0115;
    public static final int umeng_xp_ScrollView = 0x7f0c00d2;
    public static final int uninstall_helper = 0x7f0c003b;
    public static final int volume_high = 0x7f0c003f;
    /**
     * Numerically, this row runs volume_low 0x003d, volumn_seekbar 0x003e and volume_high 0x003f,
     * with music_back_button right after at 0x0040. Renaming any of these fields breaks every
     * reference to it by name.
     */
    public static final int volume_low = 0x7f0c003d;
    public static final int volumn_seekbar = 0x7f0c003e;
    public static final int wallpaper_grid = 0x7f0c000d;
    public static final int webView = 0x7f0c00de;
    /**
     * wp_preview is last by name but not by value, at 0x0075, so the final field in source order
     * says nothing about range ends or counts.
     */
    public static final int wp_preview = 0x7f0c0075;
}
