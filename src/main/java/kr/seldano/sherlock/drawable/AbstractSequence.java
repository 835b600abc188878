/*
 * Base implementation of Sequence that holds a name, an int array, a flag and an arbitrary tag,
 * and converts to and from JSON through a JsonMapper. The JSON constructor and toJson read and
 * write the same three entries in the same order, each passed through the mapper, so the two must
 * change together. Setters and getters hand the stored objects over directly, while describeDeltas
 * and getLabel build text from the stored values and name.
 */
package kr.seldano.sherlock.drawable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractSequence implements Sequence
{
    protected String name;
    /**
     * The array is stored and returned by reference, so a caller that changes it after setValues
     * or getValues changes this sequence too.
     */
    protected int[] values;
    private boolean flagged;
    private Object tag;

    public AbstractSequence(String name, int[] values)
    {
        this.name = name;
        this.values = values;
        flagged = false;
    }

    public AbstractSequence(String name, int[] values, boolean flagged)
    {
        this.name = name;
        this.values = values;
        this.flagged = flagged;
    }

    /**
     * Package-private, so only code in this package rebuilds sequences from JSON; each array
     * element is read as a string and converted by the mapper's readInt.
     */
    AbstractSequence(JSONObject obj, JsonMapper m) throws JSONException
    {
        name = m.readString(obj.getString(""));

        JSONArray valueArray = obj.getJSONArray("");
        values = new int[valueArray.length()];
        for (int i = 0; i < valueArray.length(); i++)
            values[i] = m.readInt(valueArray.getString(i));

        flagged = m.readBoolean(obj.getString(""));
    }

    JSONObject toJson(JsonMapper m) throws JSONException
    {
        JSONObject obj = new JSONObject();
        obj.put("", m.writeString(name));

        JSONArray valueArray = new JSONArray();
        for (int v : values)
            valueArray.put(m.writeInt(v));
        obj.put("", valueArray);

        obj.put("", m.writeBoolean(flagged));

        return obj;
    }

    @Override
    public void setTag(Object tag)
    {
        this.tag = tag;
    }

    @Override
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public void setFlagged(boolean flagged)
    {
        this.flagged = flagged;
    }

    @Override
    public void setValues(int[] values)
    {
        this.values = values;
    }

    @Override
    public boolean isFlagged()
    {
        return flagged;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public String getLabel(boolean isUnicode)
    {
        // Returns the name unchanged only in Unicode mode; otherwise two regex replacements run on
        // a copy of it.
        String displayText;
        if (isUnicode)
            displayText = name;
        else
            displayText = new String(name).replaceAll("", "#").replaceAll("", "");
        return displayText;
    }

    @Override
    public int[] getValues()
    {
        return values;
    }

    @Override
    public String describeDeltas()
    {
        StringBuilder sb = new StringBuilder();
        // Builds the differences between neighbouring values: for values {0, 4, 7} the loop
        // appends "4 - 3 - " and the trim below leaves "4 - 3".
        for (int i = 0; i < values.length; i++)
        {
            if (i != 0)
            {
                sb.append(values[i] - values[i - 1]);
                sb.append(" - ");
            }
        }
        // Drops the trailing " - " separator; with fewer than two values nothing was appended and
        // the result is an empty string.
        if (sb.length() > 3)
        {
            sb.delete(sb.length() - 3, sb.length());
        }
        return sb.toString();
    }

    @Override
    public Object getTag()
    {
        return tag;
    }
}
