/*
 * Gathers entries in memory, each key and value passed through the owner's cipher, and only
 * commit() puts them in storage, as UTF-8 JSON text in the owner's file opened for this app alone.
 */
package kr.seldano.appetizer;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The writing side of JsonPrefs: keys and values go through the owner's cipher into a fresh JSON
 * object, and commit() writes it to the owner's file, replacing what was there.
 */
final class PrefWriter
{
    final SecureStore owner;
    private JSONObject j;

    PrefWriter(SecureStore owner)
    {
        super();
        this.owner = owner;
        this.j = new JSONObject();
    }

    void putInt(int key, int value) {
        try {
            // The int key is turned into text before ciphering, so key 5 is stored under the
            // ciphered "5"; putting the same key again replaces the earlier value.
            j.put(owner.cipher.encryptString(String.valueOf(key)), owner.cipher.encryptInt(value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void putBoolean(int key, boolean value) {
        try {
            j.put(owner.cipher.encryptString(String.valueOf(key)), owner.cipher.encryptBoolean(value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void commit() {
        BufferedWriter w = null;
        try
        {
            w = new BufferedWriter(new OutputStreamWriter(owner.context.openFileOutput(owner.prefsName, Context.MODE_PRIVATE), "UTF-8"));
            w.write(j.toString());
        }
        catch (IOException e)
        {
            e.printStackTrace();
        } finally {
            // w stays null when the file could not be opened; closing also flushes the buffer, so
            // the JSON reaches the file here.
            if (w != null)
            {
                try
                {
                    w.close();
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }
}
