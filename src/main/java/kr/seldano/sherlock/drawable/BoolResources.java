/*
 * Eight int constants numbered consecutively from 0x7f060000 to 0x7f060007, the two highest set at
 * class initialization.
 */
package kr.seldano.sherlock.drawable;

public final class BoolResources {
	public static final int isLandscape;
	public static final int isTablet;
	public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f060000;
	public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f060001;
	public static final int abc_config_actionMenuItemAllCaps = 0x7f060002;
	public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f060003;
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f060004;
	public static final int abc_split_action_bar_is_narrow = 0x7f060005;
	static{
		// Set here, these are not compile-time constants and cannot serve as switch case labels.
		isLandscape=0x7f060006;
		isTablet=0x7f060007;
	}
}
