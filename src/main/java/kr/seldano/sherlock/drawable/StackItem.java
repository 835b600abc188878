/*
 * One stack step: a root note, its chord pattern and an array of semitone offsets for the chord's
 * notes, plus a stored index and an optionally inflated Android row view. Offsets come from a
 * Candidate or from JSON and can be moved by octaves with nudgeEnds and shiftAll. inflate must run
 * before the check mark can change; until then setCheckVisible does nothing and isCheckVisible
 * returns false. Items rebuilt from JSON keep only the pattern's name.
 */
package kr.seldano.sherlock.drawable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import kr.seldano.sherlock.Preferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StackItem
{
    private Note type;
    private ChordPattern pattern;
    private int[] offsets;
    private int index = 0;
    private View itemView;
    private View checkView;

    /** convenience constructor which converts Candidate to StackItem */
    public StackItem(Candidate candidate)
    {
        type = candidate.getType();
        pattern = candidate.getPattern();
        Note[] types = candidate.getTypes();
        offsets = new int[types.length];
        // Offsets are running totals: the first is the first note's ordinal and each later one
        // adds semitonesTo between neighbours, so if that returned 4 and then 3 after a note of
        // ordinal 0, offsets would be {0, 4, 7}.
        int offsetFromRoot = 0;
        for (int i = 0; i < types.length; i++)
        {
            if (i == 0)
                offsetFromRoot = types[i].ordinal();
            else
                offsetFromRoot += Note.semitonesTo(types[i- 1], types[i]);
            offsets[i] = offsetFromRoot;
        }
    }

    public StackItem(JSONObject obj) throws JSONException
    {
        // The note is stored by ordinal, so reordering the Note constants changes which notes are
        // restored.
        type = Note.values()[obj.getInt("")];
        // Only the name is restored and the values are null; describeText still works because
        // getLabel reads only the name.
        pattern = new ChordPattern(obj.getString(""), null);
        JSONArray offsetArray = obj.getJSONArray("");
        offsets = new int[offsetArray.length()];
        for (int i = 0; i < offsets.length; i++)
            offsets[i] = offsetArray.getInt(i);
        index = obj.getInt("");
    }

    public View inflate(LayoutInflater inflater, Preferences prefs, ViewGroup parent,
                                     View.OnClickListener listenerClick, View.OnLongClickListener listenerLongClick)
    {
        // Keeps the view references so setCheckVisible and getItemView can reach the row later;
        // each call replaces them.
        itemView = inflater.inflate(kr.seldano.sherlock.R.layout.stack_item, parent, false);
        TextView txtNote = (TextView) itemView.findViewById(IdResources.txt1);
        txtNote.setText(type.getName(prefs.isTempMark(), prefs.isUnicodeNotation(), prefs.getNotationMode()));

        TextView txtDetail = (TextView) itemView.findViewById(IdResources.txt2);
        txtDetail.setText(describeText(prefs.isUnicodeNotation()));

        checkView = itemView.findViewById(IdResources.checked);
        // The check mark starts hidden on every inflate.
        checkView.setVisibility(View.GONE);
        itemView.setOnClickListener(listenerClick);

        itemView.setOnLongClickListener(listenerLongClick);
        return itemView;
    }

    public String describeText(boolean isUnicode)
    {
        return pattern.getLabel(isUnicode);
    }

    public JSONObject toJson() throws JSONException
    {
        JSONObject obj = new JSONObject();

        obj.put("", type.ordinal());
        obj.put("", pattern.getName());

        JSONArray offsetArray = new JSONArray();
        for (int offset : offsets)
            offsetArray.put(offset);
        obj.put("", offsetArray);

        obj.put("", index);

        return obj;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public Note getType()
    {
        return type;
    }

    public void setCheckVisible(boolean visible)
    {
        if (checkView == null)
            return; // not inflated yet
        if (visible)
            checkView.setVisibility(View.VISIBLE);
        else
            checkView.setVisibility(View.GONE);
    }

    public void nudgeEnds(boolean up)
    {
        // offsets[0] and the last entry are the lowest and highest only when the array is sorted.
        // Up raises the lowest by an octave, so {0, 4, 7} becomes {4, 7, 12}; down lowers the
        // highest, giving {-5, 0, 4}. The sort keeps the array ordered, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        if (up)
            offsets[0] += 12;
        else
            offsets[offsets.length - 1] -= 12;
        Arrays.sort(offsets);
    }

    public int[] getOffsets()
    {
        return offsets;
    }

    /**
     * Moves every offset by one octave, which keeps their order and the intervals between them.
     */
    public void shiftAll(boolean up)
    {
        for (int i = 0; i < offsets.length; i++)
            if (up)
                offsets[i] += 12;
            else
                offsets[i] -= 12;
    }

    public boolean isCheckVisible()
    {
        // isShown is true only when every ancestor is visible as well and the view is attached to
        // a window.
        return (checkView != null) && checkView.isShown();
    }

    public int getIndex()
    {
        return index;
    }

    public View getItemView()
    {
        return itemView;
    }
}
