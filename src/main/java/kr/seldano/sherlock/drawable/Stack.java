/*
 * Keeps an ordered list of StackItem steps under a title for an owning ChordRepository. Steps are
 * added from Candidates or rebuilt from JSON, and toJson writes them back in list order. getSteps
 * returns the live list, so changes made through it act on the stack directly.
 */
package kr.seldano.sherlock.drawable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * a stack corresponds to a list
 */
public class Stack
{
    final ChordRepository host;
    String title;
    private ArrayList steps;

    Stack(ChordRepository owner, String title)
    {
        host = owner;
        this.title = title;
        steps = new ArrayList();
    }

    Stack(ChordRepository owner, JSONObject obj) throws JSONException
    {
        host = owner;
        title = obj.getString("");
        steps = new ArrayList();
        JSONArray stepArray = obj.getJSONArray("");
        for (int i = 0; i < stepArray.length(); i++)
        {
            JSONObject json = stepArray.getJSONObject(i);
            StackItem step = new StackItem(json);
            steps.add(step);
        }
    }

    public int addStep(Candidate candidate)
    {
        steps.add(new StackItem(candidate));
        // Returns the new size, which is the 1-based position of the step just added.
        return steps.size();
    }

    public JSONObject toJson() throws JSONException
    {
        JSONArray stepArray = new JSONArray();
        for (Object obj : steps)
        {
            stepArray.put(((StackItem)obj).toJson());
        }

        JSONObject obj = new JSONObject();
        obj.put("", title);
        obj.put("", stepArray);

        return obj;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * The index applies after the removal: moving the first of three steps to index 2 puts it at
     * the end, and an index above the remaining size throws IndexOutOfBoundsException.
     */
    public void moveStep(StackItem step, int newIndex)
    {
        steps.remove(step);
        steps.add(newIndex, step);
    }

    public boolean removeStep(StackItem step)
    {
        // Returns false when the step is not in the list; StackItem does not override equals, so
        // matching is by identity.
        return steps.remove(step);
    }

    public String getTitle()
    {
        return title;
    }

    public ArrayList<StackItem> getSteps()
    {
        return steps;
    }

    public int getStepCount()
    {
        return steps.size();
    }
}
