/*
 * Gives names to int values that all share the prefix 0x7f08. Two styles of declaration coexist:
 * 110 blank finals, assigned in the static block at class initialization, and the rest, which
 * carry inline values and are therefore compile-time constants. The inline values from 0x7f080000
 * to 0x7f08004d form an unbroken run. Values above that are shared between the static block and a
 * few scattered inline fields. In neither style does declaration order follow numeric order, so a
 * free number has to be found by value, not by position.
 */
package kr.seldano.sherlock.drawable;

public final class IdResources {
	/**
	 * Blank finals: each must be assigned exactly once in the static block below, or the class
	 * does not compile. Because they are not compile-time constants, other classes read them at
	 * run time and cannot use them as switch case labels.
	 */
	public static final int action_add;
	public static final int action_count;
	public static final int action_countview;
	public static final int action_help;
	public static final int action_library;
	public static final int action_midi_rec;
	public static final int action_midi_save;
	public static final int action_midi_stop;
	public static final int action_midi_text;
	public static final int action_settings;
	public static final int action_stack;
	/**
	 * The Land variants take lower numbers than their plain twins: btnAddToStack is 0x7f080073 but
	 * btnAddToStackLand is 0x7f080055, and btnPlay and btnPlayLand are 0x7f080074 and 0x7f080056.
	 */
	public static final int btnAddToStack;
	public static final int btnAddToStackLand;
	public static final int btnInvert;
	public static final int btnInvertLand;
	public static final int btnPlay;
	public static final int btnPlayLand;
	public static final int bttnAddNewStack;
	public static final int bttnApply;
	public static final int bttnBackspace;
	public static final int bttnClose;
	public static final int bttnDelete;
	public static final int bttnDiscard;
	public static final int bttnInvert;
	public static final int bttnMidiMode;
	public static final int bttnOctave;
	public static final int bttnRemoveStack;
	public static final int buy_paid;
	public static final int checked;
	public static final int chk1;
	public static final int chkAutoMinimize;
	public static final int chkBass;
	public static final int chkGlobal;
	public static final int chkSendAnalytics;
	public static final int chkStrict;
	public static final int chord_title;
	public static final int chord_tones;
	public static final int cnt;
	public static final int dialog_title;
	public static final int edit1;
	/**
	 * The five editMidi fields take the consecutive values 0x7f080069 to 0x7f08006d, but their
	 * numeric order is Channel, Velocity, Duration, BeatPerMinute, TickPerBeat rather than the
	 * alphabetical order used here.
	 */
	public static final int editMidiBeatPerMinute;
	public static final int editMidiChannel;
	public static final int editMidiDuration;
	public static final int editMidiTickPerBeat;
	public static final int editMidiVelocity;
	public static final int editTitle;
	public static final int edit_panel;
	public static final int input_panel;
	/**
	 * The first link_to fields are spaced two apart, for example website at 0x7f08007b and
	 * community at 0x7f08007d, with inline fields such as ico_website at 0x7f08007c and
	 * ImageView11 at 0x7f08007e taking the numbers in between.
	 */
	public static final int link_to_chordwheel;
	public static final int link_to_community;
	public static final int link_to_guitarchord;
	public static final int link_to_moreapps;
	public static final int link_to_review;
	public static final int link_to_sendmail;
	public static final int link_to_translate;
	public static final int link_to_ukulele;
	public static final int link_to_website;
	public static final int list_chord;
	public static final int list_result;
	public static final int list_scale;
	public static final int list_view_switcher;
	public static final int midiFrame;
	public static final int piano1;
	public static final int pianoEditView;
	public static final int pianoView;
	public static final int pianoviewLand;
	public static final int play_timing;
	/**
	 * The pref fields, together with chkAutoMinimize at 0x7f080097, fill 0x7f080091 through
	 * 0x7f0800a5 without a gap.
	 */
	public static final int prefFlipPlayButton;
	public static final int prefIncludeMidiText;
	public static final int prefInstantSearch;
	public static final int prefNotationEng;
	public static final int prefNotationFixedDo;
	public static final int prefNotationFlat;
	public static final int prefNotationGer;
	public static final int prefNotationSharp;
	public static final int prefNotationUnicode;
	public static final int prefOrientAuto;
	public static final int prefOrientLand;
	public static final int prefOrientPort;
	public static final int prefResetLibrary;
	public static final int prefScreenKeep;
	public static final int prefSearchBass;
	public static final int prefSearchStrict;
	public static final int prefSortNone;
	public static final int prefSortNote;
	public static final int prefSortType;
	public static final int prefSoundEnable;
	/**
	 * The only inline value among the blank finals; its 0x7f0800b9 sits between tab3 at 0x7f0800b8
	 * and rdoChord at 0x7f0800ba, and unlike its neighbours it is a compile-time constant.
	 */
	public static final int radioGroupSearchWhat = 0x7f0800b9;
	public static final int rdoChord;
	public static final int rdoScale;
	public static final int root;
	public static final int section_paid;
	public static final int spinChordType;
	public static final int spinNote;
	public static final int spinScaleType;
	public static final int spinStack;
	public static final int stack_panel;
	public static final int stacklist;
	public static final int t;
	public static final int tab1;
	public static final int tab2;
	public static final int tab3;
	public static final int tabByKey;
	public static final int tabByName;
	public static final int tabSearch;
	public static final int tabSearchOption;
	public static final int text_thanks_to;
	public static final int txt1;
	public static final int txt2;
	public static final int txtTitleLand;
	public static final int txtVersion;

	/**
	 * Inline values from here through hybrid fill 0x7f080000 to 0x7f08004d, spread over groups
	 * that are not in numeric order; the blank finals continue from t at 0x7f08004e.
	 */
	public static final int action_bar_activity_content = 0x7f080026;
	public static final int action_menu_divider = 0x7f080027;
	public static final int action_menu_presenter = 0x7f080028;
	public static final int home = 0x7f080029;
	public static final int progress_circular = 0x7f08002a;
	public static final int progress_horizontal = 0x7f08002b;

	/**
	 * Listing order differs from value order here: action_bar_root is 0x7f08002c,
	 * action_bar_container is 0x7f08002d and action_bar is 0x7f08002e. The run's missing
	 * 0x7f080042 is edit_query, further down.
	 */
	public static final int action_bar = 0x7f08002e;
	public static final int action_bar_container = 0x7f08002d;
	public static final int action_bar_root = 0x7f08002c;
	public static final int action_context_bar = 0x7f08002f;
	public static final int action_bar_overlay_layout = 0x7f080031;
	public static final int split_action_bar = 0x7f080030;
	public static final int top_action_bar = 0x7f080032;
	public static final int action_bar_title = 0x7f080034;
	public static final int action_bar_subtitle = 0x7f080035;
	public static final int up = 0x7f080033;
	public static final int action_mode_close_button = 0x7f080036;
	public static final int activity_chooser_view_content = 0x7f080037;
	public static final int expand_activities_button = 0x7f080038;
	public static final int image = 0x7f080039;
	public static final int default_activity_button = 0x7f08003a;
	public static final int list_item = 0x7f08003b;
	public static final int icon = 0x7f08003c;
	public static final int title = 0x7f08003d;
	public static final int expanded_menu = 0x7f08003e;
	public static final int checkbox = 0x7f08003f;
	public static final int radio = 0x7f080041;
	public static final int shortcut = 0x7f080040;
	public static final int search_bar = 0x7f080043;
	public static final int search_badge = 0x7f080044;
	public static final int search_button = 0x7f080045;
	public static final int search_edit_frame = 0x7f080046;
	public static final int search_mag_icon = 0x7f080047;
	public static final int search_plate = 0x7f080048;
	public static final int search_src_text = 0x7f080049;
	public static final int search_close_btn = 0x7f08004a;
	public static final int submit_area = 0x7f08004b;
	public static final int search_go_btn = 0x7f08004c;
	public static final int search_voice_btn = 0x7f08004d;

	public static final int match_parent = 0x7f08001e;
	public static final int wrap_content = 0x7f08001f;
	public static final int buy_with_google = 0x7f080020;
	public static final int book_now = 0x7f080022;
	public static final int buy_now = 0x7f080021;
	public static final int classic = 0x7f080023;
	public static final int grayscale = 0x7f080024;
	public static final int monochrome = 0x7f080025;
	public static final int production = 0x7f080019;
	public static final int sandbox = 0x7f08001a;
	public static final int strict_sandbox = 0x7f08001b;

	public static final int selectionDetails = 0x7f08001d;
	public static final int buyButton = 0x7f08001c;

	/**
	 * normal, at 0x7f080000, is the lowest value in the class; this group spans 0x7f080000 to
	 * 0x7f08000c.
	 */
	public static final int none = 0x7f080009;
	public static final int beginning = 0x7f08000a;
	public static final int middle = 0x7f08000b;
	public static final int end = 0x7f08000c;
	public static final int normal = 0x7f080000;
	public static final int listMode = 0x7f080001;
	public static final int tabMode = 0x7f080002;
	public static final int useLogo = 0x7f080003;
	public static final int showHome = 0x7f080004;
	public static final int homeAsUp = 0x7f080005;
	public static final int showTitle = 0x7f080006;
	public static final int showCustom = 0x7f080007;
	public static final int disableHome = 0x7f080008;

	public static final int withText = 0x7f080013;
	public static final int collapseActionView = 0x7f080014;

	public static final int holo_light = 0x7f080018;
	public static final int holo_dark = 0x7f080017;
	public static final int dropdown = 0x7f080016;
	public static final int dialog = 0x7f080015;
	public static final int edit_query = 0x7f080042;

	/**
	 * Listed in descending order: never is 0x7f080010 and always is 0x7f080012.
	 */
	public static final int always = 0x7f080012;
	public static final int ifRoom = 0x7f080011;
	public static final int never = 0x7f080010;

	public static final int satellite = 0x7f08000d;
	public static final int terrain = 0x7f08000e;
	public static final int hybrid = 0x7f08000f;

	/**
	 * From here on, inline values lie above the unbroken run and slot into gaps between
	 * static-block values; s at 0x7f080072 comes just before btnAddToStack at 0x7f080073.
	 */
	public static final int s = 0x7f080072;

	public static final int adBox = 0x7f080052;
	public static final int adBoxBottom = 0x7f08005a;
	public static final int imageView1 = 0x7f0800c4;
	public static final int copyright = 0x7f080050;

	public static final int ico_website = 0x7f08007c;

	/**
	 * bttnEdit at 0x7f0800a6 lies between prefOrientAuto at 0x7f0800a5 and bttnBackspace at
	 * 0x7f0800a7; tabSearchOption_wrap at 0x7f0800af lies between tabSearch and tabSearchOption.
	 */
	public static final int bttnEdit = 0x7f0800a6;
	public static final int tabSearchOption_wrap = 0x7f0800af;

	public static final int ImageView08 = 0x7f08008d;

	public static final int ico_translate = 0x7f080084;
	public static final int ImageView07 = 0x7f08008b;

	public static final int ImageView11 = 0x7f08007e;

	public static final int ImageView09 = 0x7f08008f;
	public static final int ImageView03 = 0x7f080082;
	public static final int ImageView02 = 0x7f080080;
	public static final int ImageView06 = 0x7f080089;
	/**
	 * item at 0x7f0800c2 falls between stacklist and checked, and piano_panel at 0x7f0800a9 falls
	 * between editTitle and pianoEditView.
	 */
	public static final int item = 0x7f0800c2;
	public static final int piano_panel = 0x7f0800a9;
	
	static{
		// The action_ fields occupy 0x7f0800c6 to 0x7f0800d0; action_add, at 0x7f0800d0, is the
		// highest value in the class.
		action_add=0x7f0800d0;
		action_count=0x7f0800cf;
		action_countview=0x7f0800ca;
		action_help=0x7f0800ce;
		action_library=0x7f0800cc;
		action_midi_rec=0x7f0800c7;
		action_midi_save=0x7f0800c9;
		action_midi_stop=0x7f0800c8;
		action_midi_text=0x7f0800c6;
		action_settings=0x7f0800cd;
		action_stack=0x7f0800cb;
		btnAddToStack=0x7f080073;
		btnAddToStackLand=0x7f080055;
		btnInvert=0x7f080075;
		btnInvertLand=0x7f080057;
		btnPlay=0x7f080074;
		btnPlayLand=0x7f080056;
		bttnAddNewStack=0x7f0800bf;
		bttnApply=0x7f0800ab;
		bttnBackspace=0x7f0800a7;
		bttnClose=0x7f0800ac;
		bttnDelete=0x7f0800ad;
		bttnDiscard=0x7f08005d;
		bttnInvert=0x7f08005e;
		bttnMidiMode=0x7f080064;
		bttnOctave=0x7f08005f;
		bttnRemoveStack=0x7f0800be;
		buy_paid=0x7f080087;
		checked=0x7f0800c3;
		chk1=0x7f080079;
		chkAutoMinimize=0x7f080097;
		chkBass=0x7f0800bd;
		chkGlobal=0x7f080062;
		chkSendAnalytics=0x7f080085;
		chkStrict=0x7f0800bc;
		chord_title=0x7f080060;
		chord_tones=0x7f08005c;
		cnt=0x7f0800c5;
		dialog_title=0x7f08006f;
		// edit1 at 0x7f08006e and dialog_title at 0x7f08006f continue directly after the editMidi
		// run.
		edit1=0x7f08006e;
		editMidiBeatPerMinute=0x7f08006c;
		editMidiChannel=0x7f080069;
		editMidiDuration=0x7f08006b;
		editMidiTickPerBeat=0x7f08006d;
		editMidiVelocity=0x7f08006a;
		editTitle=0x7f0800a8;
		edit_panel=0x7f080065;
		input_panel=0x7f080051;
		link_to_chordwheel=0x7f080088;
		link_to_community=0x7f08007d;
		link_to_guitarchord=0x7f08008a;
		link_to_moreapps=0x7f08008e;
		link_to_review=0x7f08007f;
		link_to_sendmail=0x7f080081;
		link_to_translate=0x7f080083;
		link_to_ukulele=0x7f08008c;
		link_to_website=0x7f08007b;
		list_chord=0x7f080067;
		list_result=0x7f080053;
		list_scale=0x7f080068;
		list_view_switcher=0x7f080066;
		midiFrame=0x7f080063;
		piano1=0x7f080078;
		pianoEditView=0x7f0800aa;
		pianoView=0x7f08005b;
		pianoviewLand=0x7f080054;
		play_timing=0x7f080061;
		prefFlipPlayButton=0x7f0800a0;
		prefIncludeMidiText=0x7f0800a1;
		prefInstantSearch=0x7f080093;
		prefNotationEng=0x7f080098;
		prefNotationFixedDo=0x7f08009a;
		prefNotationFlat=0x7f08009c;
		prefNotationGer=0x7f080099;
		prefNotationSharp=0x7f08009b;
		prefNotationUnicode=0x7f08009d;
		prefOrientAuto=0x7f0800a5;
		prefOrientLand=0x7f0800a4;
		prefOrientPort=0x7f0800a3;
		prefResetLibrary=0x7f08009e;
		prefScreenKeep=0x7f0800a2;
		prefSearchBass=0x7f080092;
		prefSearchStrict=0x7f080091;
		prefSortNone=0x7f080096;
		prefSortNote=0x7f080094;
		prefSortType=0x7f080095;
		prefSoundEnable=0x7f08009f;
		// rdoChord at 0x7f0800ba and rdoScale at 0x7f0800bb directly follow radioGroupSearchWhat's
		// inline 0x7f0800b9.
		rdoChord=0x7f0800ba;
		rdoScale=0x7f0800bb;
		root=0x7f08004f;
		section_paid=0x7f080086;
		spinChordType=0x7f0800b6;
		spinNote=0x7f0800b5;
		spinScaleType=0x7f0800b7;
		// spinStack at 0x7f0800c0 and stacklist at 0x7f0800c1 come right after bttnRemoveStack at
		// 0x7f0800be and bttnAddNewStack at 0x7f0800bf.
		spinStack=0x7f0800c0;
		stack_panel=0x7f080059;
		stacklist=0x7f0800c1;
		t=0x7f08004e;
		tab1=0x7f0800b3;
		tab2=0x7f0800b4;
		tab3=0x7f0800b8;
		tabByKey=0x7f0800b1;
		tabByName=0x7f0800b2;
		// tabSearch at 0x7f0800ae through tab3 at 0x7f0800b8 form one consecutive run that
		// includes the inline tabSearchOption_wrap and the three spin fields.
		tabSearch=0x7f0800ae;
		tabSearchOption=0x7f0800b0;
		text_thanks_to=0x7f080090;
		txt1=0x7f080076;
		txt2=0x7f080077;
		txtTitleLand=0x7f080058;
		txtVersion=0x7f08007a;
	}
}
