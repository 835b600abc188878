/*
 * Holds the app's search, notation, sound, screen and MIDI export settings as one shared instance,
 * loaded from the private ".pref" SharedPreferences file when first created. Setters change only
 * the in-memory fields; nothing reaches storage until save(). save() writes every field back under
 * the same keys, saves the trial helper's state and notifies the backup service. Load and save
 * must use identical key strings, or a saved value will come back as its default.
 */
package kr.seldano.sherlock;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;

import kr.seldano.sherlock.drawable.BoolResources;

public final class Preferences {

	private int searchMode;
	private boolean strictSearch;
	private boolean bassSearch;
	private int sortMode;
	private int notationMode;
	private int orientation;
	private boolean keepScreenOn;
	private boolean soundEnabled;
	private boolean closePanelOnInput;
	private boolean useStats;
	private boolean flipPlayButton;
	/**
	 * This initial value, like those of the MIDI fields below, is overwritten by loadPreferences
	 * during construction.
	 */
	private int stackNumber = 0;
	private kr.seldano.appetizer.TrialManager helper;
	private Context context;
	private boolean instantSearch;
	private boolean unicodeNotation;
	private boolean tempMark;
	private static Preferences instance;
	private int channel = 0;
	private int velocity = 100;
	private int duration = 120;
	private int ticksPerBeat = 480;
	private int bpm = 100;
	private boolean includeMidiText;

	private Preferences(Context context) {
		// The application context is kept so that the shared instance does not hold the activity
		// that first requested it.
		this.context = context.getApplicationContext();
		loadPreferences();
	}

	/**
	 * The context from the first call creates the instance. Later calls ignore their argument and
	 * return the same object.
	 */
	public static Preferences getInstance(Context context) {
		if (instance == null) {
			instance = new Preferences(context);
		}
		return instance;
	}

	private void loadPreferences() {
		// Each key falls back to its default when absent. A fresh install therefore starts with
		// instant search, Unicode notation, sound, stats, panel closing and MIDI text on, notation
		// 240, 100 bpm, velocity 100, duration 120 and 480 ticks per beat.
		SharedPreferences pref = context.getSharedPreferences(".pref",
				Context.MODE_PRIVATE);
		searchMode = pref.getInt("찾기모드", 0);
		sortMode = pref.getInt("정렬", 0);
		bassSearch = pref.getBoolean("베이스유지", false);
		strictSearch = pref.getBoolean("엄격모드", false);
		instantSearch = pref.getBoolean("즉시검색", true);
		unicodeNotation = pref.getBoolean("유니코드", true);
		tempMark = pref.getBoolean("임시표", false);
		// tablets default to automatic orientation (4), phones to portrait (1)
		orientation = pref.getInt("화면방향",
				(context.getResources().getBoolean(BoolResources.isTablet) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR
						: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
		keepScreenOn = pref.getBoolean("켜짐유지", false);
		notationMode = pref.getInt("표기법", 240);
		soundEnabled = pref.getBoolean("소리", true);
		useStats = pref.getBoolean("사용통계", true);
		stackNumber = pref.getInt("스택넘버", 0);
		closePanelOnInput = pref.getBoolean("입력패널닫기", true);
		flipPlayButton = pref.getBoolean("플레이버튼반전", false);
		bpm = pref.getInt("비피엠", 100);
		channel = pref.getInt("채널", 0);
		duration = pref.getInt("듀레이션", 120);
		ticksPerBeat = pref.getInt("티피비", 480);
		velocity = pref.getInt("벨로시티", 100);
		includeMidiText = pref.getBoolean("코드텍스트포함", true);
		// The trial helper is fetched here, so save() can rely on it being set once the
		// constructor has run.
		helper = kr.seldano.appetizer.TrialManager.getInstance(context);
	}

	void setChannel(int channel) {
		this.channel = channel;
	}

	void setIncludeMidiText(boolean includeMidiText) {
		this.includeMidiText = includeMidiText;
	}

	boolean getIncludeMidiText() {
		return includeMidiText;
	}

	int getChannel() {
		return channel;
	}

	void setVelocity(int velocity) {
		this.velocity = velocity;
	}

	void setFlipPlayButton(boolean flipPlayButton) {
		this.flipPlayButton = flipPlayButton;
	}

	int getVelocity() {
		return velocity;
	}

	void setDuration(int duration) {
		this.duration = duration;
	}

	void setClosePanelOnInput(boolean closePanelOnInput) {
		this.closePanelOnInput = closePanelOnInput;
	}

	int getDuration() {
		return duration;
	}

	void setTicksPerBeat(int ticksPerBeat) {
		this.ticksPerBeat = ticksPerBeat;
	}

	public void setBassSearch(boolean bassSearch) {
		this.bassSearch = bassSearch;
	}

	int getTicksPerBeat() {
		return ticksPerBeat;
	}

	void setBpm(int bpm) {
		this.bpm = bpm;
	}

	void setInstantSearch(boolean instantSearch) {
		this.instantSearch = instantSearch;
	}

	int getBpm() {
		return bpm;
	}

	// only search modes 0 and 1 are accepted; other values are ignored
	public void setSearchMode(int searchMode) {
		if (searchMode == 0
				|| searchMode == 1) {
			this.searchMode = searchMode;
		}
	}

	public void setStrictSearch(boolean strict) {
		this.strictSearch = strict;
	}

	/**
	 * No range check is made here: PrefChangeListener passes 0, 1 or 2.
	 */
	void setSortMode(int sortMode) {
		this.sortMode = sortMode;
	}

	void setUnicodeNotation(boolean unicodeNotation) {
		this.unicodeNotation = unicodeNotation;
	}

	boolean isFlipPlayButton() {
		return flipPlayButton;
	}

	/**
	 * Stored as given; the settings screen passes 240, 241 or 242.
	 */
	void setNotationMode(int notationMode) {
		this.notationMode = notationMode;
	}

	void setTempMark(boolean tempMark) {
		this.tempMark = tempMark;
	}

	public boolean isClosePanelOnInput() {
		return closePanelOnInput;
	}

	public int getSearchMode() {
		return searchMode;
	}

	/**
	 * Takes an ActivityInfo orientation constant; the settings screen passes portrait, landscape
	 * or sensor.
	 */
	void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	void setKeepScreenOn(boolean keepScreenOn) {
		this.keepScreenOn = keepScreenOn;
	}

	public void setStackNumber(int stackNumber) {
		this.stackNumber = stackNumber;
	}

	void setSoundEnabled(boolean soundEnabled) {
		this.soundEnabled = soundEnabled;
	}

	public boolean isBassSearch() {
		return bassSearch;
	}

	void setUseStats(boolean useStats) {
		this.useStats = useStats;
	}

	boolean isInstantSearch() {
		return instantSearch;
	}

	public boolean isStrictSearch() {
		return strictSearch;
	}

	int getSortMode() {
		return sortMode;
	}

	public boolean isUnicodeNotation() {
		return unicodeNotation;
	}

	public boolean isTempMark() {
		return tempMark;
	}

	public int getNotationMode() {
		return notationMode;
	}

	int getOrientation() {
		return orientation;
	}

	boolean isKeepScreenOn() {
		return keepScreenOn;
	}

	public boolean isSoundEnabled() {
		return soundEnabled;
	}

	boolean isUseStats() {
		return useStats;
	}

	public int getStackNumber() {
		return stackNumber;
	}

	kr.seldano.appetizer.TrialManager getHelper() {
		return helper;
	}

	void save() {
		SharedPreferences preferences = context.getSharedPreferences(".pref",
				Context.MODE_PRIVATE);
		// All fields go through one editor, so a single commit persists them together.
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("찾기모드", searchMode);
		editor.putInt("정렬", sortMode);
		editor.putBoolean("베이스유지", bassSearch);
		editor.putBoolean("엄격모드", strictSearch);
		editor.putBoolean("즉시검색", instantSearch);
		editor.putBoolean("유니코드", unicodeNotation);
		editor.putBoolean("임시표", tempMark);
		editor.putInt("화면방향", orientation);
		editor.putBoolean("켜짐유지", keepScreenOn);
		editor.putInt("표기법", notationMode);
		editor.putBoolean("소리", soundEnabled);
		editor.putBoolean("사용통계", useStats);
		editor.putInt("스택넘버", stackNumber);
		editor.putBoolean("입력패널닫기", closePanelOnInput);
		editor.putBoolean("플레이버튼반전", flipPlayButton);
		editor.putInt("비피엠", bpm);
		editor.putInt("채널", channel);
		editor.putInt("듀레이션", duration);
		editor.putInt("티피비", ticksPerBeat);
		editor.putInt("벨로시티", velocity);
		editor.putBoolean("코드텍스트포함", includeMidiText);
		// commit() writes to storage before it returns, so the values are stored before the helper
		// and backup steps run.
		editor.commit();
		helper.saveState();
		// Tells the Android backup service that app data changed, so it can schedule a backup.
		new BackupManager(context).dataChanged();
	}
}
