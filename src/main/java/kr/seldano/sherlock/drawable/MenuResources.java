package kr.seldano.sherlock.drawable;

public final class MenuResources {
    public static final int actionmode_midi;
    public static final int menu_app = 0x7f0d0001;
    public static final int menu_chordstack = 0x7f0d0002;
    public static final int menu_help = 0x7f0d0003;
    public static final int menu_library = 0x7f0d0004;
    public static final int menu_settings = 0x7f0d0005;
    static{
    	// Takes 0x7f0d0000, the slot below menu_app. As a blank final it is not a compile-time
    	// constant.
    	actionmode_midi=0x7f0d0000;
    }
}
