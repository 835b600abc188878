/*
 * Routes each checked-state change on the settings screen to the matching setter on the activity's
 * settings, chosen by the button's view id. Plain toggles pass the new state straight through.
 * Choice-group members act only when checked, so the event for the button being unchecked is
 * ignored and only the newly checked button sets the value. Unlisted ids do nothing.
 */
package kr.seldano.sherlock;

import android.content.pm.ActivityInfo;
import android.widget.CompoundButton;

import kr.seldano.sherlock.drawable.IdResources;

class PrefChangeListener implements CompoundButton.OnCheckedChangeListener {

	final SettingsActivity activity;

	PrefChangeListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int id = buttonView.getId();
		if (id == IdResources.prefSearchStrict) {
			activity.settings.setStrictSearch(isChecked);
		} else if (id == IdResources.prefSearchBass) {
			activity.settings.setBassSearch(isChecked);
		} else if (id == IdResources.prefInstantSearch) {
			activity.settings.setInstantSearch(isChecked);
		} else if (id == IdResources.prefSortNote) {
			// The sort choices map to 1 (note), 2 (type) and 0 (none), which are the values
			// SettingsActivity reads back to restore the selection.
			if (isChecked) {
				activity.settings.setSortMode(1);
			}
		} else if (id == IdResources.prefSortType) {
			if (isChecked) {
				activity.settings.setSortMode(2);
			}
		} else if (id == IdResources.prefSortNone) {
			if (isChecked) {
				activity.settings.setSortMode(0);
			}
		} else if (id == IdResources.prefNotationEng) {
			if (isChecked) {
				// The notation choices store 240, 241 and 242. The settings screen checks a
				// specific button only for 240 and 241 and falls back to fixed do for any other
				// value.
				activity.settings
						.setNotationMode(240);
			}
		} else if (id == IdResources.prefNotationGer) {
			if (isChecked) {
				activity.settings
						.setNotationMode(241);
			}
		} else if (id == IdResources.prefNotationFixedDo) {
			if (isChecked) {
				activity.settings
						.setNotationMode(242);
			}
		} else if (id == IdResources.prefNotationSharp) {
			if (isChecked) {
				// The sharp button sets the temp-mark flag to true, and the flat button sets it to
				// false.
				activity.settings.setTempMark(true);
			}
		} else if (id == IdResources.prefNotationFlat) {
			if (isChecked) {
				activity.settings.setTempMark(false);
			}
		} else if (id == IdResources.prefNotationUnicode) {
			activity.settings.setUnicodeNotation(isChecked);
		} else if (id == IdResources.prefSoundEnable) {
			activity.settings.setSoundEnabled(isChecked);
		} else if (id == IdResources.prefFlipPlayButton) {
			activity.settings.setFlipPlayButton(isChecked);
		} else if (id == IdResources.prefScreenKeep) {
			activity.settings.setKeepScreenOn(isChecked);
		} else if (id == IdResources.prefOrientPort) {
			if (isChecked) {
				activity.settings
						.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		} else if (id == IdResources.prefOrientLand) {
			if (isChecked) {
				activity.settings
						.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		} else if (id == IdResources.prefOrientAuto) {
			if (isChecked) {
				activity.settings
						.setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			}
		} else if (id == IdResources.chkAutoMinimize) {
			activity.settings.setClosePanelOnInput(isChecked);
		} else if (id == IdResources.prefIncludeMidiText) {
			activity.settings.setIncludeMidiText(isChecked);
		}
	}
}
