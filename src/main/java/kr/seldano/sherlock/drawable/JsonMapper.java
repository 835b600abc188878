package kr.seldano.sherlock.drawable;

/**
 * Turns the values of a stored sequence into the strings of its JSON and back: each read takes
 * what the matching write gave.
 */
public interface JsonMapper
{
    String readString(String str);

    int readInt(String str);

    boolean readBoolean(String token);

    String writeString(String str);

    String writeInt(int i);

    String writeBoolean(boolean b);
}
