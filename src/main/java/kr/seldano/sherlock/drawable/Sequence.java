package kr.seldano.sherlock.drawable;

/**
 * named sequence of values with a flag and a tag
 */
public interface Sequence
{
    void setTag(Object o);

    void setName(String s);

    void setFlagged(boolean f);

    void setValues(int[] v);

    boolean isFlagged();

    String getName();

    String getLabel(boolean isUnicode);

    int[] getValues();

    String describeDeltas();

    Object getTag();
}
