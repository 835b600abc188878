/*
 * Forty-five int constants that together take every value from 0x7f070000 to 0x7f07002c exactly
 * once. All but holo_violet are compile-time constants that the compiler copies into any class
 * referring to them, so changing one of those values means recompiling the classes that use it.
 */
package kr.seldano.sherlock.drawable;

public final class DrawableResources {
	/**
	 * A blank final, read at run time rather than inlined; its value 0x7f070015 fills the gap
	 * between holo_grey at 0x7f070014 and holo_violet2 at 0x7f070016.
	 */
	public static final int holo_violet;
	
	/**
	 * Names from here through wallet_link_text_light are in alphabetical order, and their values
	 * rise by one each, from 0x7f070000 to 0x7f070027.
	 */
	public static final int abc_search_url_text_normal = 0x7f070000;
	public static final int abc_search_url_text_pressed = 0x7f070001;
	public static final int abc_search_url_text_selected = 0x7f070002;
	public static final int common_action_bar_splitter = 0x7f070003;
	public static final int common_signin_btn_dark_text_default = 0x7f070004;
	public static final int common_signin_btn_dark_text_disabled = 0x7f070005;
	public static final int common_signin_btn_dark_text_focused = 0x7f070006;
	public static final int common_signin_btn_dark_text_pressed = 0x7f070007;
	public static final int common_signin_btn_default_background = 0x7f070008;
	public static final int common_signin_btn_light_text_default = 0x7f070009;
	public static final int common_signin_btn_light_text_disabled = 0x7f07000a;
	public static final int common_signin_btn_light_text_focused = 0x7f07000b;
	public static final int common_signin_btn_light_text_pressed = 0x7f07000c;
	public static final int elextheme_action_tab_text_color = 0x7f07000d;
	public static final int elextheme_color = 0x7f07000e;
	public static final int elexthemedark_color = 0x7f07000f;
	public static final int header_background = 0x7f070010;
	public static final int holo_black = 0x7f070011;
	public static final int holo_blue = 0x7f070012;
	public static final int holo_green = 0x7f070013;
	public static final int holo_grey = 0x7f070014;
	public static final int holo_violet2 = 0x7f070016;
	public static final int holo_white = 0x7f070017;
	public static final int input_panel_background = 0x7f070018;
	public static final int transparent = 0x7f070019;
	public static final int unselected_tab = 0x7f07001a;
	public static final int wallet_bright_foreground_disabled_holo_light = 0x7f07001b;
	public static final int wallet_bright_foreground_holo_dark = 0x7f07001c;
	public static final int wallet_bright_foreground_holo_light = 0x7f07001d;
	public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f07001e;
	public static final int wallet_dim_foreground_holo_dark = 0x7f07001f;
	public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f070020;
	public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f070021;
	public static final int wallet_highlighted_text_holo_dark = 0x7f070022;
	public static final int wallet_highlighted_text_holo_light = 0x7f070023;
	public static final int wallet_hint_foreground_holo_dark = 0x7f070024;
	public static final int wallet_hint_foreground_holo_light = 0x7f070025;
	public static final int wallet_holo_blue_light = 0x7f070026;
	public static final int wallet_link_text_light = 0x7f070027;
	/**
	 * Values keep rising from 0x7f070028 while the names start over at abc_, so the entries from
	 * here to the end form a second alphabetical run.
	 */
	public static final int abc_search_url_text_holo = 0x7f070028;
	public static final int common_signin_btn_text_dark = 0x7f070029;
	public static final int common_signin_btn_text_light = 0x7f07002a;
	public static final int wallet_primary_text_holo_light = 0x7f07002b;
	public static final int wallet_secondary_text_holo_dark = 0x7f07002c;
	static{
		// Runs once when the class is initialized; without this assignment holo_violet would be an
		// unassigned blank final and the class would not compile.
		holo_violet=0x7f070015;
	}
}
