/*
 * Fragment for the input pane with three tabs: keyboard entry through a PianoInputView, lookup by
 * note and chord or scale name through three spinners, and search options through two radio
 * buttons and two check boxes. onCreateView inflates pane_input, finds each view and attaches one
 * shared listener per kind of event. onCreate loads the Preferences, sound player and chord type
 * singletons, and onResume then rebuilds the spinners from them. setTab shows one panel and
 * highlights its tab, and setChord forwards a Hint to the keyboard together with the stored
 * strict-search setting.
 */
package kr.seldano.sherlock.ui;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;

import kr.seldano.sherlock.Preferences;
import kr.seldano.sherlock.SoundPoolPlayer;
import kr.seldano.sherlock.drawable.ChordTypes;
import kr.seldano.sherlock.drawable.DrawableIds;
import kr.seldano.sherlock.drawable.Hint;
import kr.seldano.sherlock.drawable.IdResources;
import kr.seldano.sherlock.R;
import kr.seldano.sherlock.drawable.Note;

/**
 * 입력 패널 Frag.
 * 
 */
public final class InputPanel extends Fragment {

    /* Tabs ***********************************************************/
    View tabSearch, tabSearchOption, tabByKey, tabByName;
    View tab1Panel, tab2Panel, tab3Panel;
    
    /* Tab 1 - search by keyboard *************************************/
    PianoInputView pianoInputView;
    
    /* Tab 2 - search composition **************************************/
    Spinner noteSpinner;
    Spinner chordTypeSpinner;
    Spinner scaleTypeSpinner;
    RadioButton chordRadio, scaleRadio;

    /* Tab 3 - search options ******************************************/
    CheckBox bassCheck, strictCheck;

    /* Utility ********************************************************/
    InputPanelCallback listener;
    SoundPoolPlayer soundPlayer;
    ChordTypes chordTypes;
    /**
     * settings, soundPlayer and chordTypes are set only in onCreate; setChord and refreshSpinners read
     * settings, so neither works before onCreate.
     */
    Preferences settings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.pane_input, container, false);

        /* Buttons ********************************************************/
        tabSearch = root.findViewById(IdResources.tabSearch);
        tabSearchOption = root.findViewById(IdResources.tabSearchOption);
        tabByKey = root.findViewById(IdResources.tabByKey);
        tabByName = root.findViewById(IdResources.tabByName);
        
        // Each listener is built around this fragment and shared by every view of its kind, so one
        // click listener serves all four tabs.
        InputPanelClickListener clickListener = new InputPanelClickListener(this);
        tabSearch.setOnClickListener(clickListener);
        tabSearchOption.setOnClickListener(clickListener);
        tabByKey.setOnClickListener(clickListener);
        tabByName.setOnClickListener(clickListener);

        // Long clicks are wired only on the search and by-key tabs; the option and by-name tabs
        // react to short clicks alone.
        InputPanelLongClickListener longClickListener = new InputPanelLongClickListener(this);
        tabSearch.setOnLongClickListener(longClickListener);
        tabByKey.setOnLongClickListener(longClickListener);

        tab1Panel = root.findViewById(IdResources.tab1);
        tab2Panel = root.findViewById(IdResources.tab2);
        tab3Panel = root.findViewById(IdResources.tab3);
        
        /* Search by Keyboard */
        pianoInputView = (PianoInputView) tab1Panel;
        pianoInputView.setPianoViewListener(new InputPanelListener(this));

        /* Search by Name */
        noteSpinner = (Spinner) root.findViewById(IdResources.spinNote);
        chordTypeSpinner = (Spinner) root.findViewById(IdResources.spinChordType);
        scaleTypeSpinner = (Spinner) root.findViewById(IdResources.spinScaleType);

        InputSpinnerListener spinnerListener = new InputSpinnerListener(this);
        noteSpinner.setOnItemSelectedListener(spinnerListener);
        chordTypeSpinner.setOnItemSelectedListener(spinnerListener);
        scaleTypeSpinner.setOnItemSelectedListener(spinnerListener);

        /* Search Option */
        chordRadio = (RadioButton) root.findViewById(IdResources.rdoChord);
        scaleRadio = (RadioButton) root.findViewById(IdResources.rdoScale);
        
        bassCheck = (CheckBox) root.findViewById(IdResources.chkBass);
        strictCheck = (CheckBox) root.findViewById(IdResources.chkStrict);
        
        InputCheckedChangeListener checkedListener = new InputCheckedChangeListener(this);
        chordRadio.setOnCheckedChangeListener(checkedListener);
        scaleRadio.setOnCheckedChangeListener(checkedListener);
        bassCheck.setOnCheckedChangeListener(checkedListener);
        strictCheck.setOnCheckedChangeListener(checkedListener);

        return root;
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    public void setTab(byte tabIndex){
    	// The highlight goes on the parent of each tab view, not on the tab view itself.
    	View v1 = (View) tabByKey.getParent();
    	View v2 = (View) tabByName.getParent();
    	View v3 = (View) tabSearchOption.getParent();
    	
		// All three panels are hidden and all three highlights cleared first, so for index 1, 2 or
		// 3 exactly one panel is left visible afterwards.
		tab1Panel.setVisibility(View.GONE);
		tab2Panel.setVisibility(View.GONE);
		tab3Panel.setVisibility(View.GONE);
		
		// setBackground is only available from API 16 //
		if(Build.VERSION.SDK_INT >= 16){
	    	v1.setBackground(null);
	    	v2.setBackground(null);
	    	v3.setBackground(null);
		}else{
	    	v1.setBackgroundDrawable(null);
	    	v2.setBackgroundDrawable(null);
	    	v3.setBackgroundDrawable(null);
		}
		
    	// Any other index, such as 0, matches no case and leaves every panel hidden and every tab
    	// without a highlight.
    	switch(tabIndex){
		case 1: // Tab 1 //
	    	v1.setBackgroundResource(DrawableIds.tab_selected_elextheme);
			tab1Panel.setVisibility(View.VISIBLE);
			break;
		case 2: // Tab 2 //
	    	v2.setBackgroundResource(DrawableIds.tab_selected_elextheme);
			tab2Panel.setVisibility(View.VISIBLE);
			break;
		case 3: // Tab 3 //
	    	v3.setBackgroundResource(DrawableIds.tab_selected_elextheme);
			tab3Panel.setVisibility(View.VISIBLE);
			break;
    	}
    }
    
    public void setChord(Hint hint){
    	// Strictness is read from settings on each call rather than from strictCheck, so it
    	// follows the stored preference.
    	this.pianoInputView.setChord(hint, settings.isStrictSearch());
    }
    
	public void setListener(InputPanelCallback listener){
        this.listener = listener;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = Preferences.getInstance(getActivity());
        soundPlayer = SoundPoolPlayer.getInstance(getActivity());
        chordTypes = ChordTypes.getInstance(getActivity());
    }
    
    @Override
    public void onResume() {
    	// Spinners are rebuilt before super.onResume so their labels follow the current settings.
    	this.refreshSpinners();
        super.onResume();
    }
    
    public void refreshSpinners(){
        
    	// Positions are read before setAdapter so they can be restored on the new adapters; a
    	// spinner that is still null contributes position 0.
    	int noteSelected = 0;
        if(noteSpinner!=null) 
            noteSelected = noteSpinner.getSelectedItemPosition();

        int chordSelected = 0;
        if(chordTypeSpinner!=null) 
            chordSelected = chordTypeSpinner.getSelectedItemPosition();

        int scaleSelected = 0;
        if(scaleTypeSpinner!=null)
            scaleSelected = scaleTypeSpinner.getSelectedItemPosition();

        // Note names are rebuilt from the temp mark, Unicode and notation mode settings, so a
        // change to any of them shows up on the next refresh.
        ArrayAdapter<CharSequence> noteAdapter = new ArrayAdapter<CharSequence>(getActivity(),
                R.layout.simple_spinner_item, Note.getAllNames(settings.isTempMark(), settings.isUnicodeNotation(), settings.getNotationMode()));
        ArrayAdapter<CharSequence> chordAdapter = new ArrayAdapter<CharSequence>(getActivity(),
                R.layout.simple_spinner_item, chordTypes.chordNames());
        ArrayAdapter<CharSequence> scaleAdapter = new ArrayAdapter<CharSequence>(getActivity(),
                R.layout.simple_spinner_item, chordTypes.scaleNames());

        noteAdapter.setDropDownViewResource(R.layout.dropdown_item);
        chordAdapter.setDropDownViewResource(R.layout.dropdown_item);
        scaleAdapter.setDropDownViewResource(R.layout.dropdown_item);

        if(noteSpinner!=null) 
            noteSpinner.setAdapter(noteAdapter);
        if(chordTypeSpinner!=null) 
            chordTypeSpinner.setAdapter(chordAdapter);
        if(scaleTypeSpinner!=null) 
            scaleTypeSpinner.setAdapter(scaleAdapter);

        // A saved position is restored only if it is above zero and still inside the new list; for
        // example position 5 with a 4-item list is not applied.
        if(noteSpinner!=null && noteSelected>0 && noteSelected < noteAdapter.getCount()) 
            noteSpinner.setSelection(noteSelected);
        if(chordTypeSpinner!=null && chordSelected>0 && chordSelected < chordAdapter.getCount()) 
            chordTypeSpinner.setSelection(chordSelected);
        if(scaleTypeSpinner!=null && scaleSelected>0 && scaleSelected < scaleAdapter.getCount()) 
            scaleTypeSpinner.setSelection(scaleSelected);

        // search mode: 0 = chord, 1 = scale
        if(settings.getSearchMode() == 0) {
            chordTypeSpinner.setVisibility(View.VISIBLE);
            scaleTypeSpinner.setVisibility(View.GONE);
            chordRadio.setChecked(true);
        }else if(settings.getSearchMode() == 1) {
            chordTypeSpinner.setVisibility(View.GONE);
            scaleTypeSpinner.setVisibility(View.VISIBLE);
            scaleRadio.setChecked(true);
        }
        // setChecked notifies the listener attached in onCreateView when the state changes, so the
        // option listener can also run during a refresh.
        strictCheck.setChecked(settings.isStrictSearch());
        bassCheck.setChecked(settings.isBassSearch()); 
        
    }

}
