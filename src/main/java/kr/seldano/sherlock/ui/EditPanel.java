/*
 * Fragment that hosts a PianoEditView and a title field for editing one Sequence. onCreateView
 * inflates pane_edit, finds the four buttons, the title and the keyboard, and gives all four
 * buttons one shared click listener. onCreate loads the Preferences that setEditing needs to
 * format the label, so setEditing works only after both onCreate and onCreateView have run.
 * setPanelVisible animates the inner root in or out, reports to the registered callback, and on
 * hide clears the keyboard and the title.
 */
package kr.seldano.sherlock.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import kr.seldano.sherlock.Preferences;
import kr.seldano.sherlock.R;
import kr.seldano.sherlock.drawable.IdResources;
import kr.seldano.sherlock.drawable.Sequence;

public final class EditPanel extends Fragment {

    PianoEditView pianoEditView;
    EditText titleEdit;
    View backspaceButton, applyButton, closeButton, deleteButton;
    EditPanelCallback listener;
    private Preferences settings;

    private View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.pane_edit, container, false);

        // The field keeps the inner view with id root, not the inflated layout; visibility,
        // animation and isShown all act on this inner view, while the whole layout is what this
        // method returns.
        this.root = root.findViewById(IdResources.root);
        backspaceButton = root.findViewById(IdResources.bttnBackspace);

        applyButton = root.findViewById(IdResources.bttnApply);
        closeButton = root.findViewById(IdResources.bttnClose);
        deleteButton = root.findViewById(IdResources.bttnDelete);

        titleEdit = (EditText) root.findViewById(IdResources.editTitle);

        pianoEditView = (PianoEditView) root.findViewById(IdResources.pianoEditView);

        EditPanelClickListener clickListener = new EditPanelClickListener(this);
        backspaceButton.setOnClickListener(clickListener);

        applyButton.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);

        /* Set listener *******************************************************/
        pianoEditView.setPianoViewListener(new EmptyPanelListener(this));

        // The focus listener is attached only when the layout provides the title field.
        if(titleEdit != null)
            titleEdit.setOnFocusChangeListener(new EditFocusChangeListener(this));

        return root;
    }

    /**
     * Needs a non-null sequence, and settings is assigned only in onCreate, so this must be called after
     * onCreate has run.
     */
    public void setEditing(Sequence sequence){
        this.pianoEditView.setCurrentEditing(sequence);
        titleEdit.setText(sequence.getLabel(settings.isUnicodeNotation()));
    }
    
	public void setListener(EditPanelCallback listener) {
		this.listener = listener;
	}
	
	/**
	 * Showing notifies onPanelShown and hiding notifies onPanelHidden; hiding also releases the keys and
	 * clears the title so the next setEditing starts empty.
	 */
	public void setPanelVisible(boolean v){
        if(v) {
            // Checked before VISIBLE is set, as the hide branch checks before GONE.
            if(!this.root.isShown()){
                Animation show_anim = AnimationUtils.loadAnimation(getActivity(), R.anim.editpane_in);
                this.root.startAnimation(show_anim);
            }
            // setVisibility and the callback run on every call, even when the view was already
            // visible, so onPanelShown fires on repeated calls and not only on a change of state.
            this.root.setVisibility(View.VISIBLE);
            if(listener!=null) {
                listener.onPanelShown();
            }
        }else{
            if(this.root.isShown()){
                Animation hide_anim = AnimationUtils.loadAnimation(getActivity(), R.anim.editpane_out);
                this.root.startAnimation(hide_anim);
            }
            this.root.setVisibility(View.GONE);
            if(listener!=null) {
                listener.onPanelHidden();
            }
            // Passing null makes PianoEditView release all keys instead of loading new values.
            this.pianoEditView.setCurrentEditing(null);
            this.titleEdit.setText("");
        }
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = Preferences.getInstance(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Reads the inner root, so calling this before onCreateView has run throws a
     * NullPointerException.
     */
    public boolean isShown(){
        return root.isShown();
    }

}
