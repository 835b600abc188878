package kr.seldano.sherlock.drawable;

import android.app.backup.BackupManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import kr.seldano.sherlock.Sherlock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

/**
 * The stacks, one store per process. They are kept in one file, encrypted as a whole with
 * AesCipher. There is always at least one stack: a store that loads none, or loses its last one,
 * gets a new empty stack.
 */
public final class ChordRepository
{
    private static final String FILE_NAME = ".stack";
    private static final String DEFAULT_TITLE = "Stack";

    private static ChordRepository instance;

    private final Context appContext;
    private final AesCipher cipher;
    private final ArrayList<Stack> stacks;

    private ChordRepository(Context context)
    {
        appContext = context.getApplicationContext();
        cipher = new AesCipher(this, "elex|" + context.getPackageName());
        stacks = new ArrayList<Stack>();
        load();
        ensureStack();
    }

    public static synchronized ChordRepository getInstance(Context context)
    {
        if (instance == null)
            instance = new ChordRepository(context);
        return instance;
    }

    private void ensureStack()
    {
        if (stacks.isEmpty())
            stacks.add(new Stack(this, DEFAULT_TITLE));
    }

    /**
     * Reads the stacks from the file. Any failure (no file, cipher or JSON error) is printed and
     * leaves the stacks as they were.
     */
    private void load()
    {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try
        {
            synchronized (Sherlock.LOCK)
            {
                reader = new BufferedReader(new InputStreamReader(appContext.openFileInput(FILE_NAME), "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null)
                    sb.append(line);
            }
            JSONArray array = new JSONArray(new JSONTokener(cipher.decrypt(sb.toString())));
            ArrayList<Stack> loaded = new ArrayList<Stack>();
            for (int i = 0; i < array.length(); i++)
                loaded.add(new Stack(this, array.getJSONObject(i)));
            stacks.clear();
            stacks.addAll(loaded);
        }
        catch (IOException | JSONException | RuntimeException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes the stacks to the file and tells the backup service. The text is encrypted before the
     * file is opened, so a cipher failure (printed) leaves the old file and the stacks in memory.
     */
    public void save()
    {
        BufferedWriter writer = null;
        try
        {
            JSONArray array = new JSONArray();
            for (Stack stack : stacks)
                array.put(stack.toJson());
            String text = cipher.encrypt(array.toString());

            synchronized (Sherlock.LOCK)
            {
                writer = new BufferedWriter(new OutputStreamWriter(appContext.openFileOutput(FILE_NAME, Context.MODE_PRIVATE), "UTF-8"));
                writer.write(text);
            }
        }
        catch (IOException | JSONException | RuntimeException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (writer != null)
            {
                try
                {
                    writer.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }

        BackupManager backupManager = new BackupManager(appContext);
        backupManager.dataChanged();
    }

    /** The stack at index; an index out of range gives the first stack. */
    public Stack getStack(int index)
    {
        if (index < 0 || index >= stacks.size())
            index = 0;
        return stacks.get(index);
    }

    /** The stack titles in stack order, so a spinner position is a stack index. */
    public String[] getStackNames()
    {
        String[] names = new String[stacks.size()];
        for (int i = 0; i < names.length; i++)
            names[i] = stacks.get(i).getTitle();
        return names;
    }

    /** Appends a new empty stack. */
    public void addStack(String title)
    {
        stacks.add(new Stack(this, title));
    }

    /**
     * Removes the stack at index; an index out of range removes nothing. Removing the last stack
     * leaves a new empty one in its place.
     */
    public void removeStack(int index)
    {
        if (index >= 0 && index < stacks.size())
            stacks.remove(index);
        ensureStack();
    }

    public int getStackCount()
    {
        return stacks.size();
    }
}
