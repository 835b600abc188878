package kr.seldano.sherlock.drawable;

/**
 * a root note combined with a sequence
 */
public interface Hint
{
    void setValue(Object o);

    Object getValue();

    String describe(boolean showTempNote, boolean isUnicode, int notationMode);

    Note getType();

    Note[] getTypes();

    Sequence getSequence();
}
