/*
 * Settings screen that shows each stored preference as a check box or choice-group button and
 * writes changes back through one shared PrefChangeListener. onCreate restores every control from
 * the activity's settings before attaching the listener. Each choice group checks one button by
 * stored value, with a fallback default, and the reset button clears the chord library. A sound
 * player is looked up on resume, and its sounds are unloaded on pause.
 */
package kr.seldano.sherlock;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.widget.CompoundButton;

import kr.seldano.sherlock.drawable.IdResources;
import kr.seldano.sherlock.drawable.MenuResources;

public abstract class SettingsActivity extends BaseActivity {

	private SoundPoolPlayer soundPlayer;

	@Override
	protected void initSettings() {
		super.initSettings();
	}

	@Override
	protected String getScreenName() {
		// The screen name this activity reports to the base class.
		return "설정 화면";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain every id looked up below; findViewById returns null for a
		// missing id, and the calls on that view would then fail.
		setContentView(R.layout.activity_pref);

		keepScreenView = findViewById(IdResources.root);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		this.findViewById(IdResources.prefResetLibrary).setOnClickListener(
				new ResetLibraryClickListener(this));

		// One listener serves every control and tells them apart by view id.
		PrefChangeListener prefListener = new PrefChangeListener(this);

		CompoundButton chkFullText = (CompoundButton) findViewById(IdResources.prefIncludeMidiText);
		// The stored state is set before the listener is attached, so restoring it does not call
		// back into the settings setters.
		chkFullText.setChecked(settings.getIncludeMidiText());
		chkFullText.setOnCheckedChangeListener(prefListener);

		CompoundButton chkStrict = (CompoundButton) findViewById(IdResources.prefSearchStrict);
		chkStrict.setChecked(settings.isStrictSearch());
		chkStrict.setOnCheckedChangeListener(prefListener);

		CompoundButton chkBass = (CompoundButton) findViewById(IdResources.prefSearchBass);
		chkBass.setChecked(settings.isBassSearch());
		chkBass.setOnCheckedChangeListener(prefListener);

		CompoundButton chkInstant = (CompoundButton) findViewById(IdResources.prefInstantSearch);
		chkInstant.setChecked(settings.isInstantSearch());
		chkInstant.setOnCheckedChangeListener(prefListener);

		// Only one of the three sort buttons is checked below. A stored value other than 1 or 2
		// shows as unsorted, but the stored value stays until the user picks a button.
		CompoundButton chkNote = (CompoundButton) findViewById(IdResources.prefSortNote);
		CompoundButton chkType = (CompoundButton) findViewById(IdResources.prefSortType);
		CompoundButton chkSortNone = (CompoundButton) findViewById(IdResources.prefSortNone);
		// 1: by note, 2: by type, anything else: unsorted
		switch (settings.getSortMode()) {
		case 1:
			chkNote.setChecked(true);
			break;
		case 2:
			chkType.setChecked(true);
			break;
		default:
			chkSortNone.setChecked(true);
			break;
		}
		chkNote.setOnCheckedChangeListener(prefListener);
		chkType.setOnCheckedChangeListener(prefListener);
		chkSortNone.setOnCheckedChangeListener(prefListener);

		// Any notation value other than 240 and 241 checks fixed do, including 242, which is the
		// value that button stores.
		CompoundButton chkEng = (CompoundButton) findViewById(IdResources.prefNotationEng);
		CompoundButton chkGer = (CompoundButton) findViewById(IdResources.prefNotationGer);
		CompoundButton chkFixedDo = (CompoundButton) findViewById(IdResources.prefNotationFixedDo);
		// 240: English, 241: German, anything else: fixed do
		switch (settings.getNotationMode()) {
		case 240:
			chkEng.setChecked(true);
			break;
		case 241:
			chkGer.setChecked(true);
			break;
		default:
			chkFixedDo.setChecked(true);
			break;
		}
		chkEng.setOnCheckedChangeListener(prefListener);
		chkGer.setOnCheckedChangeListener(prefListener);
		chkFixedDo.setOnCheckedChangeListener(prefListener);

		CompoundButton chkSharp = (CompoundButton) findViewById(IdResources.prefNotationSharp);
		CompoundButton chkFlat = (CompoundButton) findViewById(IdResources.prefNotationFlat);
		// A true temp mark shows as sharp and false as flat, matching what PrefChangeListener
		// writes for each button.
		if (settings.isTempMark()) {
			chkSharp.setChecked(true);
		} else {
			chkFlat.setChecked(true);
		}
		chkSharp.setOnCheckedChangeListener(prefListener);
		chkFlat.setOnCheckedChangeListener(prefListener);

		CompoundButton chkUnicode = (CompoundButton) findViewById(IdResources.prefNotationUnicode);
		chkUnicode.setChecked(settings.isUnicodeNotation());
		chkUnicode.setOnCheckedChangeListener(prefListener);

		CompoundButton chkSound = (CompoundButton) findViewById(IdResources.prefSoundEnable);
		chkSound.setChecked(settings.isSoundEnabled());
		chkSound.setOnCheckedChangeListener(prefListener);

		CompoundButton chkFlip = (CompoundButton) findViewById(IdResources.prefFlipPlayButton);
		chkFlip.setChecked(settings.isFlipPlayButton());
		chkFlip.setOnCheckedChangeListener(prefListener);

		CompoundButton chkKeep = (CompoundButton) findViewById(IdResources.prefScreenKeep);
		chkKeep.setChecked(settings.isKeepScreenOn());
		chkKeep.setOnCheckedChangeListener(prefListener);

		// An orientation value other than landscape or portrait, such as the sensor value used as
		// the tablet default, checks the automatic button.
		CompoundButton chkPort = (CompoundButton) findViewById(IdResources.prefOrientPort);
		CompoundButton chkLand = (CompoundButton) findViewById(IdResources.prefOrientLand);
		CompoundButton chkOrientAuto = (CompoundButton) findViewById(IdResources.prefOrientAuto);
		// 0: landscape, 1: portrait, anything else: automatic
		switch (settings.getOrientation()) {
		case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
			chkLand.setChecked(true);
			break;
		case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
			chkPort.setChecked(true);
			break;
		default:
			chkOrientAuto.setChecked(true);
			break;
		}
		chkPort.setOnCheckedChangeListener(prefListener);
		chkLand.setOnCheckedChangeListener(prefListener);
		chkOrientAuto.setOnCheckedChangeListener(prefListener);

		CompoundButton chkAutoMinimize = (CompoundButton) findViewById(IdResources.chkAutoMinimize);
		chkAutoMinimize.setChecked(settings.isClosePanelOnInput());
		chkAutoMinimize.setOnCheckedChangeListener(prefListener);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds the settings menu items, then returns the base class's result, which decides
		// whether the menu is shown.
		getMenuInflater().inflate(MenuResources.menu_settings, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// soundPlayer is assigned in onResume, which always runs before onPause, so it is set here.
		// Sounds are unloaded whenever the screen leaves the foreground.
		soundPlayer.unloadSounds();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Looked up on every resume, so onPause always has a player to unload.
		soundPlayer = SoundPoolPlayer.getInstance(this);
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
