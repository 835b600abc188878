/*
 * Maps names to ints that callers pass where Android expects a string resource id. For example,
 * OutOfMemoryToast hands msg_out_of_memory to Toast.makeText, which looks up the text through the
 * activity's resources. Most fields are constants set in their declarations. Seventeen are blank
 * finals assigned in the static initializer at the end, and only the first kind can be inlined by
 * javac into the classes that read them.
 */
package kr.seldano.sherlock.drawable;

public final class StringIds {
	/**
	 * Values rise by one in declaration order, from 2131427328 here to 2131427340 for
	 * abc_shareactionprovider_share_with_application. A new entry needs a number no other field
	 * uses, since two names with the same value would resolve to the same text.
	 */
	public static final int abc_action_bar_home_description = 2131427328;
	public static final int abc_action_bar_up_description = 2131427329;
	public static final int abc_action_menu_overflow_description = 2131427330;
	public static final int abc_action_mode_done = 2131427331;
	public static final int abc_activity_chooser_view_see_all = 2131427332;
	public static final int abc_activitychooserview_choose_application = 2131427333;
	public static final int abc_searchview_description_clear = 2131427334;
	public static final int abc_searchview_description_query = 2131427335;
	public static final int abc_searchview_description_search = 2131427336;
	public static final int abc_searchview_description_submit = 2131427337;
	public static final int abc_searchview_description_voice = 2131427338;
	public static final int abc_shareactionprovider_share_with = 2131427339;
	public static final int abc_shareactionprovider_share_with_application = 2131427340;
	/**
	 * Blank final: the static initializer sets it to 2131427341, between the field above and
	 * action_add, so the run stays unbroken. Because it is not a constant expression, it cannot be
	 * a switch label, and each read goes through StringIds at run time.
	 */
	public static final int accept;
	public static final int action_add = 2131427342;
	public static final int action_clear = 2131427343;
	public static final int action_count = 2131427344;
	public static final int action_help = 2131427345;
	public static final int action_library = 2131427346;
	public static final int action_midi_save = 2131427347;
	public static final int action_midi_start = 2131427348;
	public static final int action_settings = 2131427349;
	public static final int action_stack = 2131427350;
	public static final int activity_title_chordstack = 2131427351;
	public static final int activity_title_help = 2131427352;
	public static final int activity_title_home = 2131427353;
	public static final int activity_title_library = 2131427354;
	public static final int activity_title_settings = 2131427355;
	/**
	 * Assigned 2131427356 below, between activity_title_settings at 2131427355 and apply at
	 * 2131427357. cancel and chord further down likewise take the values next to their neighbours.
	 */
	public static final int app_name;
	public static final int apply = 2131427357;
	public static final int arpeggio = 2131427358;
	/**
	 * This group is declared in name order, but its values, 2131427492 to 2131427497, come after
	 * wallet_buy_button_place_holder at 2131427491. Sorting fields by value rather than by name
	 * therefore puts this group last.
	 */
	public static final int auth_client_needs_enabling_title = 2131427492;
	public static final int auth_client_needs_installation_title = 2131427493;
	public static final int auth_client_needs_update_title = 2131427494;
	public static final int auth_client_play_services_err_notification_msg = 2131427495;
	public static final int auth_client_requested_by_msg = 2131427496;
	public static final int auth_client_using_bad_version_title = 2131427497;
	public static final int buy_now = 2131427359;
	public static final int cancel;
	public static final int choose_email_client = 2131427361;
	public static final int chord;
	public static final int close = 2131427363;
	/**
	 * The common_ entries run one apart from 2131427364 here to 2131427388 for
	 * common_signin_button_text_long, with no value repeated.
	 */
	public static final int common_google_play_services_enable_button = 2131427364;
	public static final int common_google_play_services_enable_text = 2131427365;
	public static final int common_google_play_services_enable_title = 2131427366;
	public static final int common_google_play_services_error_notification_requested_by_msg = 2131427367;
	public static final int common_google_play_services_install_button = 2131427368;
	public static final int common_google_play_services_install_text_phone = 2131427369;
	public static final int common_google_play_services_install_text_tablet = 2131427370;
	public static final int common_google_play_services_install_title = 2131427371;
	public static final int common_google_play_services_invalid_account_text = 2131427372;
	public static final int common_google_play_services_invalid_account_title = 2131427373;
	public static final int common_google_play_services_needs_enabling_title = 2131427374;
	public static final int common_google_play_services_network_error_text = 2131427375;
	public static final int common_google_play_services_network_error_title = 2131427376;
	public static final int common_google_play_services_notification_needs_installation_title = 2131427377;
	public static final int common_google_play_services_notification_needs_update_title = 2131427378;
	public static final int common_google_play_services_notification_ticker = 2131427379;
	public static final int common_google_play_services_unknown_issue = 2131427380;
	public static final int common_google_play_services_unsupported_date_text = 2131427381;
	public static final int common_google_play_services_unsupported_text = 2131427382;
	public static final int common_google_play_services_unsupported_title = 2131427383;
	public static final int common_google_play_services_update_button = 2131427384;
	public static final int common_google_play_services_update_text = 2131427385;
	public static final int common_google_play_services_update_title = 2131427386;
	public static final int common_signin_button_text = 2131427387;
	public static final int common_signin_button_text_long = 2131427388;
	public static final int confirm = 2131427389;
	public static final int copyright = 2131427390;
	public static final int copyright2 = 2131427391;
	public static final int delete = 2131427392;
	public static final int edit_name_hint = 2131427393;
	public static final int global = 2131427396;
	public static final int help_analytics = 2131427397;
	public static final int help_analytics_title = 2131427398;
	public static final int help_analytics_txt = 2131427399;
	public static final int help_appinfo_community = 2131427400;
	public static final int help_appinfo_googleplus = 2131427401;
	public static final int help_appinfo_review = 2131427402;
	public static final int help_appinfo_sendmail = 2131427403;
	public static final int help_appinfo_title = 2131427404;
	public static final int help_appinfo_website = 2131427405;
	public static final int help_moreapps = 2131427406;
	public static final int help_moreapps_chordwheel = 2131427407;
	public static final int help_moreapps_chordwheel_txt = 2131427408;
	public static final int help_moreapps_guitarchord = 2131427409;
	public static final int help_moreapps_guitarchord_txt = 2131427410;
	public static final int help_moreapps_title = 2131427411;
	public static final int help_moreapps_ukulelechord = 2131427412;
	public static final int help_moreapps_ukulelechord_txt = 2131427413;
	public static final int help_paid_title = 2131427414;
	public static final int help_paid_txt = 2131427415;
	public static final int help_translate = 2131427416;
	public static final int help_translate_title = 2131427417;
	public static final int help_translate_txt = 2131427418;
	public static final int later = 2131427419;
	public static final int linkto_community = 2131427420;
	public static final int linkto_email = 2131427421;
	public static final int linkto_googledrive = 2131427422;
	public static final int linkto_googleplay = 2131427423;
	public static final int linkto_googleplus = 2131427424;
	public static final int linkto_review = 2131427425;
	public static final int midi_bpm = 2131427426;
	public static final int midi_channel = 2131427427;
	public static final int midi_duration = 2131427428;
	/**
	 * Blank final set to 2131427429 below, between midi_duration at 2131427428 and midi_tpb at
	 * 2131427430, so the midi_ values stay consecutive even though this one is assigned apart from
	 * the rest.
	 */
	public static final int midi_title;
	public static final int midi_tpb = 2131427430;
	public static final int midi_velocity = 2131427431;
	/**
	 * These three blank finals and ok take 2131427432 to 2131427435, continuing right after
	 * midi_velocity. OutOfMemoryToast reads msg_out_of_memory. Because it is not a constant, that
	 * read initializes StringIds if needed instead of using a value copied into the caller.
	 */
	public static final int msg_err_on_sound;
	public static final int msg_out_of_memory;
	public static final int msg_sound_is_loading;
	public static final int ok;
	/**
	 * The pref_ group runs from 2131427436 to 2131427477 in declaration order. A field's position
	 * in the group is its value minus 2131427436; for example, pref_midi_heading is 2131427439,
	 * three places in.
	 */
	public static final int pref_library_heading = 2131427436;
	public static final int pref_library_reset = 2131427437;
	public static final int pref_library_reset_hint = 2131427438;
	public static final int pref_midi_heading = 2131427439;
	public static final int pref_midi_include_text = 2131427440;
	public static final int pref_midi_include_text_hint = 2131427441;
	public static final int pref_notation_accidental_flat = 2131427442;
	public static final int pref_notation_accidental_hint = 2131427443;
	public static final int pref_notation_accidental_sharp = 2131427444;
	public static final int pref_notation_heading = 2131427445;
	public static final int pref_notation_solfege_eng = 2131427446;
	public static final int pref_notation_solfege_fixed_do = 2131427447;
	public static final int pref_notation_solfege_ger = 2131427448;
	public static final int pref_notation_solfege_hint = 2131427449;
	public static final int pref_notation_unicode = 2131427450;
	public static final int pref_notation_unicode_hint = 2131427451;
	public static final int pref_panel_auto_minimize = 2131427452;
	public static final int pref_panel_auto_minimize_hint = 2131427453;
	public static final int pref_screen_heading = 2131427454;
	public static final int pref_screen_keepon = 2131427455;
	public static final int pref_screen_keepon_hint = 2131427456;
	public static final int pref_screen_rotation_auto = 2131427457;
	public static final int pref_screen_rotation_hint = 2131427458;
	public static final int pref_screen_rotation_land = 2131427459;
	public static final int pref_screen_rotation_port = 2131427460;
	public static final int pref_search_bass = 2131427461;
	public static final int pref_search_bass_hint = 2131427462;
	public static final int pref_search_heading = 2131427463;
	public static final int pref_search_instant = 2131427464;
	public static final int pref_search_instant_hint = 2131427465;
	public static final int pref_search_sort_default = 2131427466;
	public static final int pref_search_sort_heading = 2131427467;
	public static final int pref_search_sort_hint = 2131427468;
	public static final int pref_search_sort_note = 2131427469;
	public static final int pref_search_sort_type = 2131427470;
	public static final int pref_search_strict = 2131427471;
	public static final int pref_search_strict_hint = 2131427472;
	public static final int pref_sound_enabled = 2131427473;
	public static final int pref_sound_enabled_hint = 2131427474;
	public static final int pref_sound_flip_play_button = 2131427475;
	public static final int pref_sound_flip_play_button_hint = 2131427476;
	public static final int pref_sound_heading = 2131427477;
	/**
	 * refuse and scale are set to 2131427478 and 2131427479 below, directly after
	 * pref_sound_heading and before search_by_key at 2131427480.
	 */
	public static final int refuse;
	public static final int scale;
	public static final int search_by_key = 2131427480;
	public static final int search_by_name = 2131427481;
	/**
	 * The five stack_ fields and start are set to 2131427482 through 2131427487 below, bridging
	 * search_by_name at 2131427481 and thanks_to at 2131427488.
	 */
	public static final int stack_has_no_item;
	public static final int stack_new_title;
	public static final int stack_remove_text;
	public static final int stack_remove_title;
	public static final int stack_rename_title;
	public static final int start;
	public static final int thanks_to = 2131427488;
	public static final int translated_by = 2131427489;
	public static final int translators = 2131427490;
	/**
	 * Highest value among the fields set in their declarations, apart from the auth_client_ group,
	 * which continues from 2131427492.
	 */
	public static final int wallet_buy_button_place_holder = 2131427491;

	static {
		// Runs once, when StringIds is first initialized. Java requires each blank final to be
		// assigned exactly once here, so deleting a line or assigning a field twice fails
		// compilation. The assignments follow declaration order.
		accept = 2131427341;
		app_name = 2131427356;
		cancel = 2131427360;
		chord = 2131427362;
		midi_title = 2131427429;
		msg_err_on_sound = 2131427432;
		msg_out_of_memory = 2131427433;
		msg_sound_is_loading = 2131427434;
		ok = 2131427435;
		refuse = 2131427478;
		scale = 2131427479;
		stack_has_no_item = 2131427482;
		stack_new_title = 2131427483;
		stack_remove_text = 2131427484;
		stack_remove_title = 2131427485;
		stack_rename_title = 2131427486;
		start = 2131427487;
	}
}
