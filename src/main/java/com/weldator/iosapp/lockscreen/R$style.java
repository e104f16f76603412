/*
 * Maps each style and theme name to the integer resource ID the platform uses to apply it, for
 * example when passed to Activity.setTheme or a Dialog constructor. As with the string IDs, these
 * are inlined compile-time constants that must match the compiled resource table.
 */
package com.weldator.iosapp.lockscreen;

public final class R$style {
    	 public static final int AppTheme = 0x7f0b0000;

         public static final int HomeTheme = 0x7f0b0001;
         public static final int title_bar_background = 0x7f0b0002;
         public static final int lockscreen_MenuWindowAnim = 0x7f0b0003;
         public static final int lockscreen_Dialog_Fullscreen = 0x7f0b0004;
         public static final int activityTheme = 0x7f0b0005;
         public static final int lockscreen_Theme_MenuDialog = 0x7f0b0006;
         
         public static final int umeng_socialize_action_bar_itemlayout = 0x7f0b0007;
         public static final int umeng_socialize_action_bar_item_im = 0x7f0b0008;
         public static final int umeng_socialize_action_bar_item_tv = 0x7f0b0009;
         public static final int umeng_socialize_popup_dialog = 0x7f0b000b;
         /**
          * This entry is declared after umeng_socialize_popup_dialog yet numbered one lower,
          * 0x7f0b000a against 0x7f0b000b. The values still run from 0x7f0b0000 through 0x7f0b0013
          * with no gaps.
          */
         public static final int umeng_socialize_popup_dialog_anim =  0x7f0b000a;
         public static final int umeng_socialize_dialog_animations = 0x7f0b000c;
         public static final int umeng_socialize_dialog_anim_fade =  0x7f0b000d;
         public static final int umeng_socialize_shareboard_animation =  0x7f0b000e;
         public static final int Theme_UMDialog =  0x7f0b000f;
         public static final int Theme_UMDefault = 0x7f0b0010;
         public static final int umeng_socialize_divider =  0x7f0b0011;
         public static final int umeng_socialize_list_item = 0x7f0b0012;
         public static final int umeng_socialize_edit_padding =  0x7f0b0013;
}
