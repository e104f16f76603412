/*
 * Gives each layout resource name a fixed int resource ID for APIs that take a layout by ID, such
 * as Activity.setContentView(int) and LayoutInflater.inflate(int, ViewGroup). All values share the
 * 0x7f03 prefix. Unlike R$id, the entry index rises by exactly one per field in the listed name
 * order, from 0x0000 to 0x0041, which makes 66 fields. Like the other classes here, the fields are
 * compile-time constants that referencing code copies in.
 */
package com.weldator.iosapp.lockscreen;

/**
 * Several names repeat in R$id. For example, umeng_socialize_comment_item is 0x7f03002e here and
 * 0x7f0c00be there. Only the third byte tells them apart, so a layout constant must go to an
 * inflater and a view ID to a view lookup.
 */
public final class R$layout {
    public static final int bpush_download_progress = 0x7f030000;
    public static final int bpush_media_list = 0x7f030001;
    public static final int bpush_media_list_item = 0x7f030002;
    /**
     * The name is kept exactly as the resource is called. It sorts before the lockscreen_ names
     * because its seventh letter 'e' precedes 'r', which is why it holds entry 0x0003.
     */
    public static final int locksceen_item_grid_image = 0x7f030003;
    public static final int lockscreen_activity_local_wallpaper = 0x7f030004;
    public static final int lockscreen_activity_lock_screen = 0x7f030005;
    public static final int lockscreen_activity_showsnsapp_settings = 0x7f030006;
    public static final int lockscreen_buttonbar = 0x7f030007;
    public static final int lockscreen_choose_layout = 0x7f030008;
    public static final int lockscreen_devicemanager_dialog_layout = 0x7f030009;
    public static final int lockscreen_empty_view_layout = 0x7f03000a;
    public static final int lockscreen_float_view = 0x7f03000b;
    public static final int lockscreen_foot_view = 0x7f03000c;
    public static final int lockscreen_fragment_lock_screen = 0x7f03000d;
    public static final int lockscreen_ios7_settings_title_bar_layout = 0x7f03000e;
    public static final int lockscreen_layout_about = 0x7f03000f;
    public static final int lockscreen_main = 0x7f030010;
    public static final int lockscreen_music_controller = 0x7f030011;
    public static final int lockscreen_music_player_activty = 0x7f030012;
    public static final int lockscreen_music_player_list_item = 0x7f030013;
    public static final int lockscreen_notification_app_list_item = 0x7f030014;
    public static final int lockscreen_notification_applist_activty = 0x7f030015;
    public static final int lockscreen_notification_item_view = 0x7f030016;
    public static final int lockscreen_password_unlock = 0x7f030017;
    public static final int lockscreen_resolve_list_item = 0x7f030018;
    public static final int lockscreen_title_bar = 0x7f030019;
    public static final int lockscreen_view_lock_screen = 0x7f03001a;
    public static final int lockscreen_view_unlock_screen = 0x7f03001b;
    public static final int lockscreen_wallpaper_preview = 0x7f03001c;
    public static final int lockscreen_wk_view_music_layout = 0x7f03001d;
    /**
     * From here, the umeng_ layouts take the remaining entries 0x001e to 0x0041 in name order. Any
     * code that computes a layout ID from a position depends on this exact sequence.
     */
    public static final int umeng_common_download_notification = 0x7f03001e;
    public static final int umeng_fb_activity_contact = 0x7f03001f;
    public static final int umeng_fb_activity_conversation = 0x7f030020;
    public static final int umeng_fb_list_header = 0x7f030021;
    public static final int umeng_fb_list_item = 0x7f030022;
    public static final int umeng_fb_new_reply_alert_dialog = 0x7f030023;
    public static final int umeng_socialize_actionbar = 0x7f030024;
    public static final int umeng_socialize_at_item = 0x7f030025;
    public static final int umeng_socialize_at_overlay = 0x7f030026;
    public static final int umeng_socialize_at_view = 0x7f030027;
    public static final int umeng_socialize_base_alert_dialog = 0x7f030028;
    public static final int umeng_socialize_base_alert_dialog_button = 0x7f030029;
    public static final int umeng_socialize_bind_select_dialog = 0x7f03002a;
    public static final int umeng_socialize_comment_content = 0x7f03002b;
    public static final int umeng_socialize_comment_detail = 0x7f03002c;
    public static final int umeng_socialize_comment_detail_nomap = 0x7f03002d;
    public static final int umeng_socialize_comment_item = 0x7f03002e;
    public static final int umeng_socialize_comment_more = 0x7f03002f;
    public static final int umeng_socialize_comment_view = 0x7f030030;
    public static final int umeng_socialize_composer_header = 0x7f030031;
    public static final int umeng_socialize_failed_load_page = 0x7f030032;
    public static final int umeng_socialize_full_alert_dialog = 0x7f030033;
    public static final int umeng_socialize_full_alert_dialog_item = 0x7f030034;
    public static final int umeng_socialize_full_curtain = 0x7f030035;
    public static final int umeng_socialize_oauth_dialog = 0x7f030036;
    public static final int umeng_socialize_post_comment = 0x7f030037;
    public static final int umeng_socialize_post_comment_platform = 0x7f030038;
    public static final int umeng_socialize_post_share = 0x7f030039;
    public static final int umeng_socialize_pull_to_refresh_header = 0x7f03003a;
    public static final int umeng_socialize_shareboard_item = 0x7f03003b;
    public static final int umeng_socialize_simple_spinner_item = 0x7f03003c;
    public static final int umeng_socialize_titile_bar = 0x7f03003d;
    public static final int umeng_socialize_titile_bar_comment = 0x7f03003e;
    public static final int umeng_socialize_ucenter = 0x7f03003f;
    public static final int umeng_socialize_ucenter_platform_item = 0x7f030040;
    /**
     * Highest entry, 0x7f030041, which is 0x7f030000 + 65 and matches 66 consecutive entries
     * starting at zero.
     */
    public static final int umeng_update_dialog = 0x7f030041;
}
