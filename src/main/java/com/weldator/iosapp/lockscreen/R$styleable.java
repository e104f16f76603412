/*
 * Lists the attribute IDs a title bar view reads from XML, with index constants naming each
 * attribute's position in that array.
 */
package com.weldator.iosapp.lockscreen;

public final class R$styleable {
		public static final int[] iOS7SettingsTitleBar = { 0x7F010000, 0x7F010001,0x7F010002, 0x7F010003, 0x7F010004, 0x7F010005, 0x7F010006 };
		/**
		 * Indexes into the array above and into the TypedArray that obtainStyledAttributes returns
		 * in the same order; for example, title_text = 4 reads attribute 0x7F010004.
		 */
		public static final int iOS7SettingsTitleBar_left_side_text=0;
		public static final int iOS7SettingsTitleBar_right_side_text=1;
		public static final int iOS7SettingsTitleBar_bar_sides_textColor=2;
		public static final int iOS7SettingsTitleBar_bar_sides_textSize=3;
		public static final int iOS7SettingsTitleBar_title_text=4;
		public static final int iOS7SettingsTitleBar_title_textColor=5;
		public static final int iOS7SettingsTitleBar_title_textSize=6;
}
