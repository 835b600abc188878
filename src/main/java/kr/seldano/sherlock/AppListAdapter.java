/*
 * Backs the result list. It holds a raw list of Hint items and builds one row per item: the item's
 * description, its joined note names with the activity's selected notes coloured, and in portrait
 * a small piano with play, invert and add-to-stack buttons. New items are posted to the UI thread
 * through ListUpdateTask, which swaps the list and notifies the view. Each row's listeners receive
 * this adapter plus the row's piano or position, and reach the activity, its settings and its
 * sound player through it.
 */
package kr.seldano.sherlock;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.seldano.sherlock.drawable.BoolResources;
import kr.seldano.sherlock.drawable.Candidate;
import kr.seldano.sherlock.drawable.DrawableResources;
import kr.seldano.sherlock.drawable.Hint;
import kr.seldano.sherlock.drawable.IdResources;
import kr.seldano.sherlock.drawable.Note;
import kr.seldano.sherlock.drawable.RootedChord;
import kr.seldano.sherlock.ui.PianoView;

class AppListAdapter extends BaseAdapter {
	final MainActivity activity;
	/**
	 * Raw list that ListUpdateTask replaces as a whole; entries are cast to Hint when read, so
	 * each one must be a Hint.
	 */
	ArrayList items;
	
	AppListAdapter(MainActivity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	/**
	 * Can be called off the UI thread because the swap and notify run later through runOnUiThread;
	 * rows keep using the old list until that task runs.
	 */
	void refreshItems(ArrayList newItems) {
		activity.runOnUiThread(new ListUpdateTask(this, newItems));
	}

	/**
	 * Returns null rather than throwing for a position outside 0 to size-1, such as -1 or size;
	 * getView and AddToStackListener both tolerate that null.
	 */
	public Hint getItemAt(int position) {
		if (position >= 0 && position < items.size())
			return (Hint) items.get(position);
		else
			return null;
	}

	@Override public int getCount() {
		return items.size();
	}

	@Override public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override public long getItemId(int position) {
		return position;
	}

	@Override public View getView(int position, View convertView,
			ViewGroup parent) {
		TextView txt1, txt2;
		PianoView piano;
		View btnAddToStack, btnPlay, btnInvert;

		// Reuses the recycled row when one is given and inflates listitem_app otherwise; each view
		// found below is null-checked before it is changed.
		View result = convertView;
		if (result == null) {
			LayoutInflater inflater = (LayoutInflater) this.activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			result = inflater.inflate(R.layout.listitem_app, parent, false);
		}

		txt1 = (TextView) result.findViewById(IdResources.txt1);
		txt2 = (TextView) result.findViewById(IdResources.txt2);
		piano = (PianoView) result.findViewById(IdResources.piano1);
		btnPlay = result.findViewById(IdResources.btnPlay);
		btnInvert = result.findViewById(IdResources.btnInvert);
		btnAddToStack = result.findViewById(IdResources.btnAddToStack);

		Hint data = getItemAt(position);
		if (data != null) {
			if (txt1 != null)
				txt1.setText(data.describe(
						this.activity.settings.isTempMark(),
						this.activity.settings.isUnicodeNotation(),
						this.activity.settings.getNotationMode()));
			Editable note = Editable.Factory.getInstance().newEditable(
					Note.joinNames(
							data.getTypes(),
							this.activity.settings.isTempMark(),
							this.activity.settings.isUnicodeNotation(),
							this.activity.settings.getNotationMode()));
			// highlight every listed note that appears in this item's note names
			if (this.activity.selectedNotes != null) {
				Pattern pattern;
				// The pattern below needs a comma right after each name, so one extra comma lets
				// the last name match too. Group 1 excludes the comma, and since target is note's
				// text plus one character, its offsets fit note directly.
				String target = note.toString() + ",";
				for (Note listedNote : this.activity.selectedNotes) {
					pattern = Pattern.compile("("
							+ listedNote.getName(
									this.activity.settings.isTempMark(),
									this.activity.settings.isUnicodeNotation(),
									this.activity.settings.getNotationMode())
							+ ")[,]");
					Matcher match = pattern.matcher(target);
					while (match.find()) {
						note.setSpan(new ForegroundColorSpan(activity
								.getResources().getColor(
										DrawableResources.holo_violet)), match
								.start(1), match.end(1),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			}
			if (txt2 != null)
				txt2.setText(note);

			// Landscape rows show only the two texts: the piano and all buttons are hidden and get
			// no listeners.
			if (activity.getResources().getBoolean(BoolResources.isLandscape)) {
				if (piano != null)
					piano.setVisibility(View.GONE);
				if (btnPlay != null)
					btnPlay.setVisibility(View.GONE);
				if (btnInvert != null)
					btnInvert.setVisibility(View.GONE);
				if (btnAddToStack != null)
					btnAddToStack.setVisibility(View.GONE);
			} else {
				if (piano != null) {
					piano.setNotes(data.getTypes());
					piano.setRoot(data.getType());
					// The item's value must be a Boolean that records whether its piano is open;
					// InvertClickListener sets it to true, so an opened piano stays open when the
					// row is rebuilt.
					piano.setVisibility(((Boolean) data.getValue())
							.booleanValue() ? View.VISIBLE : View.GONE);
					piano.setPianoViewListener(new PianoKeyListener(this));
				}
				if (btnAddToStack != null) {
					// RootedChord is tested first, so it wins even for an item that is also a
					// Candidate. For any other type, the visibility left by a recycled row stays,
					// and the listener is attached either way.
					if (data instanceof RootedChord)
						btnAddToStack.setVisibility(View.GONE);
					else
						if (data instanceof Candidate) {
							btnAddToStack.setVisibility(View.VISIBLE);
						}
					btnAddToStack
					.setOnClickListener(new AddToStackListener(this, position));
				}
				if (btnPlay != null) {
					// The play listeners read keys from this row's piano at click time, so they
					// sound whatever inversion the piano shows at that moment.
					btnPlay.setOnClickListener(new PlayClickListener(this, piano));
					btnPlay
					.setOnLongClickListener(new PlayLongClickListener(this, piano));
				}
				if (btnInvert != null) {
					if (data instanceof RootedChord) {
						btnInvert.setVisibility(View.GONE);
					} else if (data instanceof Candidate) {
						btnInvert.setVisibility(View.VISIBLE);
					}
					btnInvert
					.setOnClickListener(new InvertClickListener(this, piano, position));
					btnInvert
					.setOnLongClickListener(new InvertLongClickListener(this, piano));
				}
			}
		}

		return result;
	}
}
