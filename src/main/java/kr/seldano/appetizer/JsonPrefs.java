/*
 * Read-only view of a preference file held as one JSON object, whose names and values are both
 * encrypted by SecureStore's AesCipher. The constructor loads the whole file once, so the getters
 * reflect the file as it was at construction; a new instance from SecureStore.openPrefs reads it
 * again. Each getter encrypts the key name to find the entry and decrypts the stored value. It
 * returns the caller's default when the entry is missing or unreadable.
 */
package kr.seldano.appetizer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

final class JsonPrefs
{
    final SecureStore owner;
    private JSONObject j;

    JsonPrefs(SecureStore owner)
    {
        super();
        this.owner = owner;
        this.j = new JSONObject();


        StringBuilder sb = new StringBuilder();
        BufferedReader r = null;
        try
        {
            // Lines are joined without separators before parsing; a missing file or bad JSON
            // leaves the empty object set above.
            r = new BufferedReader(new InputStreamReader(owner.context.openFileInput(owner.prefsName), "UTF-8"));
            String line;
            while ((line = r.readLine()) != null)
                sb.append(line);
            j = new JSONObject(new JSONTokener(sb.toString()));
        }
        catch (IOException|JSONException e)
        {
            e.printStackTrace();
        } finally {
            if (j == null) {
                j = new JSONObject();
            }
            if (r != null)
            {
                try
                {
                    r.close();
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }


    /**
     * Int keys are looked up by their decimal text, so getInt(5, 0) reads the entry named by
     * encryptString("5").
     */
    int getInt(int key, int defaultValue) {
        return getInt(String.valueOf(key), defaultValue);
    }

    int getInt(String key, int defaultValue) {

        int value = defaultValue;
        try {
            value = owner.cipher.decryptInt(j.getString(owner.cipher.encryptString(key)));
        } catch (JSONException ig) {
        } catch (NumberFormatException ig) {
        }
        return value;
    }

    long getLong(int key, long defaultValue) {
        return getLong(String.valueOf(key), defaultValue);
    }

    long getLong(String key, long defaultValue) {

        long value = defaultValue;
        try {
            value = owner.cipher.decryptLong(j.getString(owner.cipher.encryptString(key)));
        } catch (JSONException ig) {
        } catch (NumberFormatException ig) {
        }
        return value;
    }

    boolean getBoolean(int key, boolean defaultValue) {
        return getBoolean(String.valueOf(key), defaultValue);
    }

    boolean getBoolean(String key, boolean defaultValue) {

        boolean value = defaultValue;

        try {
            // Decodes to true when the stored number is even, matching encryptBoolean.
            value = owner.cipher.decryptBoolean(j.getString(owner.cipher.encryptString(key)));
        } catch (JSONException ig) {
        } catch (NumberFormatException ig) {
        }
        return value;
    }

}
