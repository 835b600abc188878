/*
 * Holds a flat table of named int constants with no methods and no state beyond these values, so
 * other code reads each one directly as DrawableIds followed by the field name. The names run in
 * ascending character-code order, where digits sort before the underscore and the underscore sorts
 * before lowercase letters. The values rise by exactly one from entry to entry, from 2130837504 up
 * to 2130837907, with one break after count_background where 2130837679 and 2130837680 go unused.
 * Because every initializer is a literal, each field is a compile-time constant that the Java
 * compiler copies into any class that reads it, so changing a number here has no effect on such a
 * class until it is recompiled too.
 */
package kr.seldano.sherlock.drawable;

/**
 * The class is final, so no subclass can add or shadow entries, and every member is static, so
 * callers never need an instance. The values are strictly increasing, which makes all 402 of them
 * distinct, so any of them can share one switch statement as case labels without a duplicate-label
 * compile error. The 402 fields cover a span of 404 values because of the single two-value gap.
 */
public final class DrawableIds {
	/**
	 * Anchors the sequence: before the gap, a field's value is 2130837504 plus its zero-based
	 * position in this list, so ab_transparent_elextheme at position 5 holds 2130837509.
	 */
	public static final int ab_background_textured_elextheme = 2130837504;
	public static final int ab_bottom_solid_elextheme = 2130837505;
	public static final int ab_solid_elextheme = 2130837506;
	public static final int ab_stacked_solid_elextheme = 2130837507;
	public static final int ab_texture_tile_elextheme = 2130837508;
	public static final int ab_transparent_elextheme = 2130837509;
	/**
	 * The abc_ entries span 2130837510 to 2130837596, 87 fields in all. Where a name exists in
	 * both a dark and a light form, the two sit side by side one apart with dark first, because
	 * "dark" sorts before "light": abc_ab_solid_dark_holo is 2130837516 and
	 * abc_ab_solid_light_holo is 2130837517.
	 */
	public static final int abc_ab_bottom_solid_dark_holo = 2130837510;
	public static final int abc_ab_bottom_solid_light_holo = 2130837511;
	public static final int abc_ab_bottom_transparent_dark_holo = 2130837512;
	public static final int abc_ab_bottom_transparent_light_holo = 2130837513;
	public static final int abc_ab_share_pack_holo_dark = 2130837514;
	public static final int abc_ab_share_pack_holo_light = 2130837515;
	public static final int abc_ab_solid_dark_holo = 2130837516;
	public static final int abc_ab_solid_light_holo = 2130837517;
	public static final int abc_ab_stacked_solid_dark_holo = 2130837518;
	public static final int abc_ab_stacked_solid_light_holo = 2130837519;
	public static final int abc_ab_stacked_transparent_dark_holo = 2130837520;
	public static final int abc_ab_stacked_transparent_light_holo = 2130837521;
	public static final int abc_ab_transparent_dark_holo = 2130837522;
	public static final int abc_ab_transparent_light_holo = 2130837523;
	public static final int abc_cab_background_bottom_holo_dark = 2130837524;
	public static final int abc_cab_background_bottom_holo_light = 2130837525;
	public static final int abc_cab_background_top_holo_dark = 2130837526;
	public static final int abc_cab_background_top_holo_light = 2130837527;
	public static final int abc_ic_ab_back_holo_dark = 2130837528;
	public static final int abc_ic_ab_back_holo_light = 2130837529;
	public static final int abc_ic_cab_done_holo_dark = 2130837530;
	public static final int abc_ic_cab_done_holo_light = 2130837531;
	/**
	 * A name that is a prefix of another sorts first, so abc_ic_clear (2130837532) comes before
	 * abc_ic_clear_disabled (2130837533) and the other abc_ic_clear_ names that follow it.
	 */
	public static final int abc_ic_clear = 2130837532;
	public static final int abc_ic_clear_disabled = 2130837533;
	public static final int abc_ic_clear_holo_light = 2130837534;
	public static final int abc_ic_clear_normal = 2130837535;
	public static final int abc_ic_clear_search_api_disabled_holo_light = 2130837536;
	public static final int abc_ic_clear_search_api_holo_light = 2130837537;
	public static final int abc_ic_commit_search_api_holo_dark = 2130837538;
	public static final int abc_ic_commit_search_api_holo_light = 2130837539;
	public static final int abc_ic_go = 2130837540;
	public static final int abc_ic_go_search_api_holo_light = 2130837541;
	public static final int abc_ic_menu_moreoverflow_normal_holo_dark = 2130837542;
	public static final int abc_ic_menu_moreoverflow_normal_holo_light = 2130837543;
	public static final int abc_ic_menu_share_holo_dark = 2130837544;
	public static final int abc_ic_menu_share_holo_light = 2130837545;
	public static final int abc_ic_search = 2130837546;
	public static final int abc_ic_search_api_holo_light = 2130837547;
	public static final int abc_ic_voice_search = 2130837548;
	public static final int abc_ic_voice_search_api_holo_light = 2130837549;
	public static final int abc_item_background_holo_dark = 2130837550;
	public static final int abc_item_background_holo_light = 2130837551;
	public static final int abc_list_divider_holo_dark = 2130837552;
	public static final int abc_list_divider_holo_light = 2130837553;
	public static final int abc_list_focused_holo = 2130837554;
	public static final int abc_list_longpressed_holo = 2130837555;
	public static final int abc_list_pressed_holo_dark = 2130837556;
	public static final int abc_list_pressed_holo_light = 2130837557;
	/**
	 * Within the list selector names the next differing character decides the order:
	 * background_transition, then disabled, then the plain holo form. This places 2130837558
	 * through 2130837563 in that order rather than with the plain form first.
	 */
	public static final int abc_list_selector_background_transition_holo_dark = 2130837558;
	public static final int abc_list_selector_background_transition_holo_light = 2130837559;
	public static final int abc_list_selector_disabled_holo_dark = 2130837560;
	public static final int abc_list_selector_disabled_holo_light = 2130837561;
	public static final int abc_list_selector_holo_dark = 2130837562;
	public static final int abc_list_selector_holo_light = 2130837563;
	public static final int abc_menu_dropdown_panel_holo_dark = 2130837564;
	public static final int abc_menu_dropdown_panel_holo_light = 2130837565;
	public static final int abc_menu_hardkey_panel_holo_dark = 2130837566;
	public static final int abc_menu_hardkey_panel_holo_light = 2130837567;
	public static final int abc_search_dropdown_dark = 2130837568;
	public static final int abc_search_dropdown_light = 2130837569;
	/**
	 * The spinner form without a state word, abc_spinner_ab_holo_dark (2130837576), lands between
	 * the focused and pressed forms because "h" sorts between "f" and "p". Code must not assume
	 * the stateless entry opens its group.
	 */
	public static final int abc_spinner_ab_default_holo_dark = 2130837570;
	public static final int abc_spinner_ab_default_holo_light = 2130837571;
	public static final int abc_spinner_ab_disabled_holo_dark = 2130837572;
	public static final int abc_spinner_ab_disabled_holo_light = 2130837573;
	public static final int abc_spinner_ab_focused_holo_dark = 2130837574;
	public static final int abc_spinner_ab_focused_holo_light = 2130837575;
	public static final int abc_spinner_ab_holo_dark = 2130837576;
	public static final int abc_spinner_ab_holo_light = 2130837577;
	public static final int abc_spinner_ab_pressed_holo_dark = 2130837578;
	public static final int abc_spinner_ab_pressed_holo_light = 2130837579;
	public static final int abc_tab_indicator_ab_holo = 2130837580;
	public static final int abc_tab_selected_focused_holo = 2130837581;
	public static final int abc_tab_selected_holo = 2130837582;
	public static final int abc_tab_selected_pressed_holo = 2130837583;
	public static final int abc_tab_unselected_pressed_holo = 2130837584;
	/**
	 * The textfield_search_right_ names (2130837587 to 2130837590) come before
	 * textfield_search_selected_ because "r" sorts before "s". All textfield_searchview_ names
	 * come after every textfield_search_ name because the underscore sorts before "v".
	 */
	public static final int abc_textfield_search_default_holo_dark = 2130837585;
	public static final int abc_textfield_search_default_holo_light = 2130837586;
	public static final int abc_textfield_search_right_default_holo_dark = 2130837587;
	public static final int abc_textfield_search_right_default_holo_light = 2130837588;
	public static final int abc_textfield_search_right_selected_holo_dark = 2130837589;
	public static final int abc_textfield_search_right_selected_holo_light = 2130837590;
	public static final int abc_textfield_search_selected_holo_dark = 2130837591;
	public static final int abc_textfield_search_selected_holo_light = 2130837592;
	public static final int abc_textfield_searchview_holo_dark = 2130837593;
	public static final int abc_textfield_searchview_holo_light = 2130837594;
	public static final int abc_textfield_searchview_right_holo_dark = 2130837595;
	public static final int abc_textfield_searchview_right_holo_light = 2130837596;
	/**
	 * The action_ entries span 2130837597 to 2130837611, 15 fields. action_midi_32 (2130837603)
	 * precedes action_midi_pause_32 (2130837604) because the digit "3" sorts before "p".
	 */
	public static final int action_add_32 = 2130837597;
	public static final int action_backspace_32 = 2130837598;
	public static final int action_discard_32 = 2130837599;
	public static final int action_edit_32 = 2130837600;
	public static final int action_help_32 = 2130837601;
	public static final int action_lib_32 = 2130837602;
	public static final int action_midi_32 = 2130837603;
	public static final int action_midi_pause_32 = 2130837604;
	public static final int action_midi_save_32 = 2130837605;
	public static final int action_midi_start_32 = 2130837606;
	public static final int action_midi_stop_32 = 2130837607;
	public static final int action_sdcard_32 = 2130837608;
	public static final int action_search_32 = 2130837609;
	public static final int action_settings_32 = 2130837610;
	public static final int action_stack_32 = 2130837611;
	public static final int android_app_on_google_play = 2130837612;
	/**
	 * The app_ entries span 2130837613 to 2130837618. app_icon_sherlock (2130837615) precedes
	 * app_icon_sherlock_lite (2130837616) as its prefix, and both precede app_sherlock
	 * (2130837617) because "i" sorts before "s".
	 */
	public static final int app_chordwheel = 2130837613;
	public static final int app_guitarchord = 2130837614;
	public static final int app_icon_sherlock = 2130837615;
	public static final int app_icon_sherlock_lite = 2130837616;
	public static final int app_sherlock = 2130837617;
	public static final int app_ukulelechord = 2130837618;
	public static final int artwork = 2130837619;
	public static final int background_tile = 2130837620;
	public static final int background_tile_diagonal = 2130837621;
	public static final int basic_holo = 2130837622;
	/**
	 * bg48_next_normal (2130837623) sorts ahead of bg_nav (2130837625) because the digit "4" comes
	 * before the underscore.
	 */
	public static final int bg48_next_normal = 2130837623;
	public static final int bg48_next_violet_pressed = 2130837624;
	public static final int bg_nav = 2130837625;
	/**
	 * Of the four btn_cab_done_ fields (2130837626 to 2130837629), the one with no state word sits
	 * second. This is because "default" sorts before "elextheme", which sorts before "focused".
	 */
	public static final int btn_cab_done_default_elextheme = 2130837626;
	public static final int btn_cab_done_elextheme = 2130837627;
	public static final int btn_cab_done_focused_elextheme = 2130837628;
	public static final int btn_cab_done_pressed_elextheme = 2130837629;
	/**
	 * The btn_ entries ending in 48 form five pairs from 2130837630 to 2130837639. Each base name
	 * holds an even value and its pressed form holds the next odd one, so btn_play_48 is
	 * 2130837636 and btn_play_pressed_48 is 2130837637.
	 */
	public static final int btn_clear_48 = 2130837630;
	public static final int btn_clear_pressed_48 = 2130837631;
	public static final int btn_inv_48 = 2130837632;
	public static final int btn_inv_pressed_48 = 2130837633;
	public static final int btn_oct_48 = 2130837634;
	public static final int btn_oct_pressed_48 = 2130837635;
	public static final int btn_play_48 = 2130837636;
	public static final int btn_play_pressed_48 = 2130837637;
	public static final int btn_stack_48 = 2130837638;
	public static final int btn_stack_pressed_48 = 2130837639;
	/**
	 * The bttn_ entries span 2130837640 to 2130837645 and reuse the stems of the pairs above, but
	 * their values are independent of them: bttn_play is 2130837644, while btn_play_48 is
	 * 2130837636.
	 */
	public static final int bttn_background = 2130837640;
	public static final int bttn_clear = 2130837641;
	public static final int bttn_inv = 2130837642;
	public static final int bttn_oct = 2130837643;
	public static final int bttn_play = 2130837644;
	public static final int bttn_stack = 2130837645;
	public static final int button_32 = 2130837646;
	public static final int button_pressed_32 = 2130837647;
	/**
	 * The four c_ entries (2130837648 to 2130837651) are ordered by their first character after
	 * the prefix: "2", then "3", then "a", then "t".
	 */
	public static final int c_282828 = 2130837648;
	public static final int c_33b5e5 = 2130837649;
	public static final int c_aa66cc = 2130837650;
	public static final int c_transparent = 2130837651;
	public static final int cab_background_bottom_elextheme = 2130837652;
	public static final int cab_background_top_elextheme = 2130837653;
	/**
	 * The common_signin_ entries span 2130837654 to 2130837677, 24 fields. Twelve icon names come
	 * first and twelve text names follow with the same suffixes in the same order, so each text
	 * field equals its icon twin plus 12: icon_dark is 2130837654 and text_dark is 2130837666.
	 */
	public static final int common_signin_btn_icon_dark = 2130837654;
	public static final int common_signin_btn_icon_disabled_dark = 2130837655;
	public static final int common_signin_btn_icon_disabled_focus_dark = 2130837656;
	public static final int common_signin_btn_icon_disabled_focus_light = 2130837657;
	public static final int common_signin_btn_icon_disabled_light = 2130837658;
	public static final int common_signin_btn_icon_focus_dark = 2130837659;
	public static final int common_signin_btn_icon_focus_light = 2130837660;
	public static final int common_signin_btn_icon_light = 2130837661;
	public static final int common_signin_btn_icon_normal_dark = 2130837662;
	public static final int common_signin_btn_icon_normal_light = 2130837663;
	public static final int common_signin_btn_icon_pressed_dark = 2130837664;
	public static final int common_signin_btn_icon_pressed_light = 2130837665;
	public static final int common_signin_btn_text_dark = 2130837666;
	public static final int common_signin_btn_text_disabled_dark = 2130837667;
	public static final int common_signin_btn_text_disabled_focus_dark = 2130837668;
	public static final int common_signin_btn_text_disabled_focus_light = 2130837669;
	public static final int common_signin_btn_text_disabled_light = 2130837670;
	public static final int common_signin_btn_text_focus_dark = 2130837671;
	public static final int common_signin_btn_text_focus_light = 2130837672;
	public static final int common_signin_btn_text_light = 2130837673;
	public static final int common_signin_btn_text_normal_dark = 2130837674;
	public static final int common_signin_btn_text_normal_light = 2130837675;
	public static final int common_signin_btn_text_pressed_dark = 2130837676;
	public static final int common_signin_btn_text_pressed_light = 2130837677;
	/**
	 * Last field before the gap: 2130837678. No field holds 2130837679 or 2130837680, so code that
	 * walks every value from the first entry to the last, one at a time, meets two values that
	 * match no name.
	 */
	public static final int count_background = 2130837678;
	/**
	 * From here on, the value is 2130837504 plus the zero-based position plus 2. For example, dlg
	 * at position 175 holds 2130837681, and the last field at position 401 holds 2130837907.
	 */
	public static final int dlg = 2130837681;
	public static final int dlg_pressed = 2130837682;
	/**
	 * elex_item (2130837683) sorts before every elextheme_ name because the underscore sorts
	 * before "t".
	 */
	public static final int elex_item = 2130837683;
	/**
	 * The elextheme_ entries span 2130837684 to 2130837804, 121 fields.
	 */
	public static final int elextheme_activated_background_holo_light = 2130837684;
	/**
	 * The check fields open with the stateless form (2130837685), then five off forms, then five
	 * on forms in the same state order. So each on field is its off twin plus 5: off_pressed is
	 * 2130837690 and on_pressed is 2130837695. The radio fields below follow the same layout from
	 * 2130837702.
	 */
	public static final int elextheme_btn_check_holo_light = 2130837685;
	public static final int elextheme_btn_check_off_disabled_focused_holo_light = 2130837686;
	public static final int elextheme_btn_check_off_disabled_holo_light = 2130837687;
	public static final int elextheme_btn_check_off_focused_holo_light = 2130837688;
	public static final int elextheme_btn_check_off_holo_light = 2130837689;
	public static final int elextheme_btn_check_off_pressed_holo_light = 2130837690;
	public static final int elextheme_btn_check_on_disabled_focused_holo_light = 2130837691;
	public static final int elextheme_btn_check_on_disabled_holo_light = 2130837692;
	public static final int elextheme_btn_check_on_focused_holo_light = 2130837693;
	public static final int elextheme_btn_check_on_holo_light = 2130837694;
	public static final int elextheme_btn_check_on_pressed_holo_light = 2130837695;
	/**
	 * The six default button fields span 2130837696 to 2130837701. The plain holo_light form
	 * (2130837699) sits between focused and normal, not first.
	 */
	public static final int elextheme_btn_default_disabled_focused_holo_light = 2130837696;
	public static final int elextheme_btn_default_disabled_holo_light = 2130837697;
	public static final int elextheme_btn_default_focused_holo_light = 2130837698;
	public static final int elextheme_btn_default_holo_light = 2130837699;
	public static final int elextheme_btn_default_normal_holo_light = 2130837700;
	public static final int elextheme_btn_default_pressed_holo_light = 2130837701;
	public static final int elextheme_btn_radio_holo_light = 2130837702;
	public static final int elextheme_btn_radio_off_disabled_focused_holo_light = 2130837703;
	public static final int elextheme_btn_radio_off_disabled_holo_light = 2130837704;
	public static final int elextheme_btn_radio_off_focused_holo_light = 2130837705;
	public static final int elextheme_btn_radio_off_holo_light = 2130837706;
	public static final int elextheme_btn_radio_off_pressed_holo_light = 2130837707;
	public static final int elextheme_btn_radio_on_disabled_focused_holo_light = 2130837708;
	public static final int elextheme_btn_radio_on_disabled_holo_light = 2130837709;
	public static final int elextheme_btn_radio_on_focused_holo_light = 2130837710;
	public static final int elextheme_btn_radio_on_holo_light = 2130837711;
	public static final int elextheme_btn_radio_on_pressed_holo_light = 2130837712;
	/**
	 * The rating star fields hold three off forms and then three on forms in matching order, so
	 * each on value is its off twin plus 3: off_focused is 2130837713 and on_focused is
	 * 2130837716.
	 */
	public static final int elextheme_btn_rating_star_off_focused_holo_light = 2130837713;
	public static final int elextheme_btn_rating_star_off_normal_holo_light = 2130837714;
	public static final int elextheme_btn_rating_star_off_pressed_holo_light = 2130837715;
	public static final int elextheme_btn_rating_star_on_focused_holo_light = 2130837716;
	public static final int elextheme_btn_rating_star_on_normal_holo_light = 2130837717;
	public static final int elextheme_btn_rating_star_on_pressed_holo_light = 2130837718;
	/**
	 * The toggle fields open with the stateless form (2130837719), then five off and five on
	 * forms. Each on value is its off twin plus 5: off_normal is 2130837723 and on_normal is
	 * 2130837728.
	 */
	public static final int elextheme_btn_toggle_holo_light = 2130837719;
	public static final int elextheme_btn_toggle_off_disabled_focused_holo_light = 2130837720;
	public static final int elextheme_btn_toggle_off_disabled_holo_light = 2130837721;
	public static final int elextheme_btn_toggle_off_focused_holo_light = 2130837722;
	public static final int elextheme_btn_toggle_off_normal_holo_light = 2130837723;
	public static final int elextheme_btn_toggle_off_pressed_holo_light = 2130837724;
	public static final int elextheme_btn_toggle_on_disabled_focused_holo_light = 2130837725;
	public static final int elextheme_btn_toggle_on_disabled_holo_light = 2130837726;
	public static final int elextheme_btn_toggle_on_focused_holo_light = 2130837727;
	public static final int elextheme_btn_toggle_on_normal_holo_light = 2130837728;
	public static final int elextheme_btn_toggle_on_pressed_holo_light = 2130837729;
	public static final int elextheme_edit_text_holo_light = 2130837730;
	public static final int elextheme_fastscroll_thumb_default_holo = 2130837731;
	public static final int elextheme_fastscroll_thumb_holo = 2130837732;
	public static final int elextheme_fastscroll_thumb_pressed_holo = 2130837733;
	public static final int elextheme_ic_navigation_drawer = 2130837734;
	public static final int elextheme_item_background_holo_light = 2130837735;
	public static final int elextheme_list_activated_holo = 2130837736;
	public static final int elextheme_list_focused_holo = 2130837737;
	public static final int elextheme_list_longpressed_holo = 2130837738;
	public static final int elextheme_list_pressed_holo_light = 2130837739;
	public static final int elextheme_list_selector_background_transition_holo_light = 2130837740;
	public static final int elextheme_list_selector_disabled_holo_light = 2130837741;
	public static final int elextheme_list_selector_holo_light = 2130837742;
	public static final int elextheme_progress_bg_holo_light = 2130837743;
	public static final int elextheme_progress_horizontal_holo_light = 2130837744;
	public static final int elextheme_progress_indeterminate_horizontal_holo_light = 2130837745;
	public static final int elextheme_progress_primary_holo_light = 2130837746;
	public static final int elextheme_progress_secondary_holo_light = 2130837747;
	/**
	 * The eight numbered progressbar fields satisfy value = 2130837747 + n, so holo5 holds
	 * 2130837752. This rule holds only while the suffixes are single digits, since in character
	 * order a suffix of 10 would sort between 1 and 2.
	 */
	public static final int elextheme_progressbar_indeterminate_holo1 = 2130837748;
	public static final int elextheme_progressbar_indeterminate_holo2 = 2130837749;
	public static final int elextheme_progressbar_indeterminate_holo3 = 2130837750;
	public static final int elextheme_progressbar_indeterminate_holo4 = 2130837751;
	public static final int elextheme_progressbar_indeterminate_holo5 = 2130837752;
	public static final int elextheme_progressbar_indeterminate_holo6 = 2130837753;
	public static final int elextheme_progressbar_indeterminate_holo7 = 2130837754;
	public static final int elextheme_progressbar_indeterminate_holo8 = 2130837755;
	/**
	 * The big star fields (half, off, on) hold 2130837756 to 2130837758, and the small ones repeat
	 * that order at plus 3, so small_on is 2130837761.
	 */
	public static final int elextheme_rate_star_big_half_holo_light = 2130837756;
	public static final int elextheme_rate_star_big_off_holo_light = 2130837757;
	public static final int elextheme_rate_star_big_on_holo_light = 2130837758;
	public static final int elextheme_rate_star_small_half_holo_light = 2130837759;
	public static final int elextheme_rate_star_small_off_holo_light = 2130837760;
	public static final int elextheme_rate_star_small_on_holo_light = 2130837761;
	public static final int elextheme_ratingbar_full_empty_holo_light = 2130837762;
	public static final int elextheme_ratingbar_full_filled_holo_light = 2130837763;
	public static final int elextheme_ratingbar_full_holo_light = 2130837764;
	public static final int elextheme_ratingbar_holo_light = 2130837765;
	public static final int elextheme_ratingbar_small_holo_light = 2130837766;
	/**
	 * The four scrubber control state fields (2130837767 to 2130837770) precede
	 * scrubber_control_selector_holo_light (2130837771) because "pressed" sorts before "selector".
	 */
	public static final int elextheme_scrubber_control_disabled_holo = 2130837767;
	public static final int elextheme_scrubber_control_focused_holo = 2130837768;
	public static final int elextheme_scrubber_control_normal_holo = 2130837769;
	public static final int elextheme_scrubber_control_pressed_holo = 2130837770;
	public static final int elextheme_scrubber_control_selector_holo_light = 2130837771;
	public static final int elextheme_scrubber_primary_holo = 2130837772;
	public static final int elextheme_scrubber_progress_horizontal_holo_light = 2130837773;
	public static final int elextheme_scrubber_secondary_holo = 2130837774;
	public static final int elextheme_scrubber_track_holo_light = 2130837775;
	public static final int elextheme_spinner_background_holo_light = 2130837776;
	public static final int elextheme_spinner_default_holo_light = 2130837777;
	public static final int elextheme_spinner_disabled_holo_light = 2130837778;
	public static final int elextheme_spinner_focused_holo_light = 2130837779;
	public static final int elextheme_spinner_pressed_holo_light = 2130837780;
	public static final int elextheme_switch_bg_disabled_holo_light = 2130837781;
	public static final int elextheme_switch_bg_focused_holo_light = 2130837782;
	public static final int elextheme_switch_bg_holo_light = 2130837783;
	public static final int elextheme_switch_inner_holo_light = 2130837784;
	public static final int elextheme_switch_thumb_activated_holo_light = 2130837785;
	public static final int elextheme_switch_thumb_disabled_holo_light = 2130837786;
	public static final int elextheme_switch_thumb_holo_light = 2130837787;
	public static final int elextheme_switch_thumb_pressed_holo_light = 2130837788;
	public static final int elextheme_switch_track_holo_light = 2130837789;
	public static final int elextheme_tab_indicator_holo = 2130837790;
	public static final int elextheme_tab_selected_focused_holo = 2130837791;
	public static final int elextheme_tab_selected_holo = 2130837792;
	public static final int elextheme_tab_selected_pressed_holo = 2130837793;
	public static final int elextheme_tab_unselected_focused_holo = 2130837794;
	public static final int elextheme_tab_unselected_holo = 2130837795;
	public static final int elextheme_tab_unselected_pressed_holo = 2130837796;
	/**
	 * The three text_select_handle fields hold 2130837797 to 2130837799. The textfield_ fields
	 * come right after them, because the underscore in "text_" sorts before the "f" in "textf".
	 */
	public static final int elextheme_text_select_handle_left = 2130837797;
	public static final int elextheme_text_select_handle_middle = 2130837798;
	public static final int elextheme_text_select_handle_right = 2130837799;
	public static final int elextheme_textfield_activated_holo_light = 2130837800;
	public static final int elextheme_textfield_default_holo_light = 2130837801;
	public static final int elextheme_textfield_disabled_focused_holo_light = 2130837802;
	public static final int elextheme_textfield_disabled_holo_light = 2130837803;
	public static final int elextheme_textfield_focused_holo_light = 2130837804;
	/**
	 * The elexthemedark_ entries span 2130837805 to 2130837855, 51 fields, and follow every
	 * elextheme_ name because the underscore sorts before "d". A name shared by both sets differs
	 * in value by 121 through the button fields (check_holo is 2130837685 versus 2130837806), by
	 * 104 for edit_text, by 100 for the list fields, by 67 for spinner_background, and by 51 for
	 * text_select_handle_left. No single offset converts one set into the other.
	 */
	public static final int elexthemedark_activated_background_holo_dark = 2130837805;
	public static final int elexthemedark_btn_check_holo_dark = 2130837806;
	public static final int elexthemedark_btn_check_off_disabled_focused_holo_dark = 2130837807;
	public static final int elexthemedark_btn_check_off_disabled_holo_dark = 2130837808;
	public static final int elexthemedark_btn_check_off_focused_holo_dark = 2130837809;
	public static final int elexthemedark_btn_check_off_holo_dark = 2130837810;
	public static final int elexthemedark_btn_check_off_pressed_holo_dark = 2130837811;
	public static final int elexthemedark_btn_check_on_disabled_focused_holo_dark = 2130837812;
	public static final int elexthemedark_btn_check_on_disabled_holo_dark = 2130837813;
	public static final int elexthemedark_btn_check_on_focused_holo_dark = 2130837814;
	public static final int elexthemedark_btn_check_on_holo_dark = 2130837815;
	public static final int elexthemedark_btn_check_on_pressed_holo_dark = 2130837816;
	public static final int elexthemedark_btn_default_disabled_focused_holo_dark = 2130837817;
	public static final int elexthemedark_btn_default_disabled_holo_dark = 2130837818;
	public static final int elexthemedark_btn_default_focused_holo_dark = 2130837819;
	public static final int elexthemedark_btn_default_holo_dark = 2130837820;
	public static final int elexthemedark_btn_default_normal_holo_dark = 2130837821;
	public static final int elexthemedark_btn_default_pressed_holo_dark = 2130837822;
	public static final int elexthemedark_btn_radio_holo_dark = 2130837823;
	public static final int elexthemedark_btn_radio_off_disabled_focused_holo_dark = 2130837824;
	public static final int elexthemedark_btn_radio_off_disabled_holo_dark = 2130837825;
	public static final int elexthemedark_btn_radio_off_focused_holo_dark = 2130837826;
	public static final int elexthemedark_btn_radio_off_holo_dark = 2130837827;
	public static final int elexthemedark_btn_radio_off_pressed_holo_dark = 2130837828;
	public static final int elexthemedark_btn_radio_on_disabled_focused_holo_dark = 2130837829;
	public static final int elexthemedark_btn_radio_on_disabled_holo_dark = 2130837830;
	public static final int elexthemedark_btn_radio_on_focused_holo_dark = 2130837831;
	public static final int elexthemedark_btn_radio_on_holo_dark = 2130837832;
	public static final int elexthemedark_btn_radio_on_pressed_holo_dark = 2130837833;
	public static final int elexthemedark_edit_text_holo_dark = 2130837834;
	public static final int elexthemedark_item_background_holo_dark = 2130837835;
	public static final int elexthemedark_list_activated_holo = 2130837836;
	public static final int elexthemedark_list_focused_holo = 2130837837;
	public static final int elexthemedark_list_longpressed_holo = 2130837838;
	public static final int elexthemedark_list_pressed_holo_dark = 2130837839;
	public static final int elexthemedark_list_selector_background_transition_holo_dark = 2130837840;
	public static final int elexthemedark_list_selector_disabled_holo_dark = 2130837841;
	public static final int elexthemedark_list_selector_holo_dark = 2130837842;
	public static final int elexthemedark_spinner_background_holo_dark = 2130837843;
	public static final int elexthemedark_spinner_default_holo_dark = 2130837844;
	public static final int elexthemedark_spinner_disabled_holo_dark = 2130837845;
	public static final int elexthemedark_spinner_focused_holo_dark = 2130837846;
	public static final int elexthemedark_spinner_pressed_holo_dark = 2130837847;
	public static final int elexthemedark_text_select_handle_left = 2130837848;
	public static final int elexthemedark_text_select_handle_middle = 2130837849;
	public static final int elexthemedark_text_select_handle_right = 2130837850;
	public static final int elexthemedark_textfield_activated_holo_dark = 2130837851;
	public static final int elexthemedark_textfield_default_holo_dark = 2130837852;
	public static final int elexthemedark_textfield_disabled_focused_holo_dark = 2130837853;
	public static final int elexthemedark_textfield_disabled_holo_dark = 2130837854;
	public static final int elexthemedark_textfield_focused_holo_dark = 2130837855;
	public static final int group_light = 2130837856;
	public static final int gumsibuja = 2130837857;
	public static final int heading = 2130837858;
	/**
	 * The four ic_plusone_ fields span 2130837859 to 2130837862, ordered medium, small, standard,
	 * tall by their first letters.
	 */
	public static final int ic_plusone_medium_off_client = 2130837859;
	public static final int ic_plusone_small_off_client = 2130837860;
	public static final int ic_plusone_standard_off_client = 2130837861;
	public static final int ic_plusone_tall_off_client = 2130837862;
	/**
	 * ico32_lock_light (2130837863) precedes the seven ico_common_ fields (2130837864 to
	 * 2130837870) because "3" sorts before the underscore. The icon_ fields follow them, since the
	 * underscore sorts before "n".
	 */
	public static final int ico32_lock_light = 2130837863;
	public static final int ico_common_email_48 = 2130837864;
	public static final int ico_common_googledocs_48 = 2130837865;
	public static final int ico_common_googleplay_48 = 2130837866;
	public static final int ico_common_googleplus_48 = 2130837867;
	public static final int ico_common_moreapps_48 = 2130837868;
	public static final int ico_common_rate_48 = 2130837869;
	public static final int ico_common_webglobe_48 = 2130837870;
	public static final int icon_apply_32 = 2130837871;
	public static final int icon_discard_32 = 2130837872;
	public static final int icon_midi_32 = 2130837873;
	public static final int icon_sherlock = 2130837874;
	public static final int icon_stack_32 = 2130837875;
	/**
	 * icon_stack_added_32 (2130837876) follows icon_stack_32 (2130837875) because the digit "3"
	 * sorts before "a".
	 */
	public static final int icon_stack_added_32 = 2130837876;
	public static final int item_checked = 2130837877;
	public static final int jungakbu = 2130837878;
	public static final int list_focused_elextheme = 2130837879;
	public static final int list_pressed_elextheme = 2130837880;
	public static final int list_selector = 2130837881;
	public static final int list_selector_dark = 2130837882;
	public static final int menu_dropdown_panel_elextheme = 2130837883;
	public static final int panel_background = 2130837884;
	/**
	 * panel_background2 (2130837885) directly follows panel_background (2130837884), which is its
	 * prefix.
	 */
	public static final int panel_background2 = 2130837885;
	public static final int piano_blackkey = 2130837886;
	public static final int piano_key = 2130837887;
	public static final int powered_by_google_dark = 2130837888;
	public static final int powered_by_google_light = 2130837889;
	/**
	 * These four progress_ fields (2130837890 to 2130837893) share stems with the
	 * elextheme_progress_ fields but hold separate values: progress_bg_elextheme is 2130837890,
	 * while elextheme_progress_bg_holo_light is 2130837743.
	 */
	public static final int progress_bg_elextheme = 2130837890;
	public static final int progress_horizontal_elextheme = 2130837891;
	public static final int progress_primary_elextheme = 2130837892;
	public static final int progress_secondary_elextheme = 2130837893;
	public static final int selectable_background_elextheme = 2130837894;
	/**
	 * The four spinner_ab_ state fields (2130837895 to 2130837898) come before
	 * spinner_background_ab_elextheme (2130837899) because "a" sorts before "b".
	 */
	public static final int spinner_ab_default_elextheme = 2130837895;
	public static final int spinner_ab_disabled_elextheme = 2130837896;
	public static final int spinner_ab_focused_elextheme = 2130837897;
	public static final int spinner_ab_pressed_elextheme = 2130837898;
	public static final int spinner_background_ab_elextheme = 2130837899;
	public static final int stack_item = 2130837900;
	/**
	 * The last seven fields, tab_ entries, span 2130837901 to 2130837907. tab_selected_elextheme
	 * (2130837902) precedes tab_selected_focused_elextheme (2130837903) because "e" sorts before
	 * "f".
	 */
	public static final int tab_indicator_ab_elextheme = 2130837901;
	public static final int tab_selected_elextheme = 2130837902;
	public static final int tab_selected_focused_elextheme = 2130837903;
	public static final int tab_selected_pressed_elextheme = 2130837904;
	public static final int tab_unselected_elextheme = 2130837905;
	public static final int tab_unselected_focused_elextheme = 2130837906;
	/**
	 * Holds the highest value in the table, 2130837907, which is 403 above the first entry. That
	 * distance is two more than its position of 401 because of the gap after count_background.
	 */
	public static final int tab_unselected_pressed_elextheme = 2130837907;
}
