/*
 * Keeps one shared, app-wide catalogue of chord patterns and scales. It is loaded from the private
 * file .elex on first use and rebuilt from built-in defaults when that file cannot be read. Stored
 * entries pass through a TokenCipher made from the package name. Searches walk every chord or
 * scale and collect the rooted matches each one reports for the given notes. They then drop
 * flagged patterns and anything containing an excluded note, and sort by one of the comparators.
 * Edits stay in memory until save() rewrites the file under Sherlock.LOCK and asks Android to back
 * it up.
 */
package kr.seldano.sherlock.drawable;

import android.app.backup.BackupManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kr.seldano.sherlock.Sherlock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class ChordTypes {
	private static ChordTypes instance;
	protected ArrayList chords;
	protected ArrayList scales;
	protected Context appContext;
	/**
	 * Saved with the lists and set back to 1 whenever the defaults are loaded.
	 */
	private int version = 1;
    private TokenCipher tokenCipher;
    static final byte[] emptyIv = {};
    protected ChordTypes(Context context) {
		// Keeps only the application context, so the long-lived singleton holds no reference to
		// the context the caller passed in.
		this.appContext = context.getApplicationContext();
		this.chords = new ArrayList();
		this.scales = new ArrayList();
        // Must be created before load() runs, since each stored chord and scale is decoded through
        // it.
        this.tokenCipher = new TokenCipher(this, "elex|"+context.getPackageName());
        this.load();
	}
	
	/**
	 * The context argument matters only on the first call; every later call returns the existing
	 * instance.
	 */
	public static ChordTypes getInstance(Context context) {
		if (instance == null) {
			instance = new ChordTypes(context);
		}
		return instance;
	}

	private static void sortByType(ArrayList arrayList) {
		Collections.sort(arrayList, new TypeThenNameComparator());
	}

    /**
     * Writes each byte as two lowercase hex digits, high nibble first; masking with 0xf0 and 0xf
     * drops the sign, so byte -1 becomes "ff" and 0x3A becomes "3a".
     */
    static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(Integer.toString((b & 0xf0) >> 4, 16));
            sb.append(Integer.toString(b & 0xf, 16));
        }
        return sb.toString();
    }

	private static void sortByName(ArrayList arrayList) {
		Collections.sort(arrayList, new NameThenTypeComparator());
	}

    private static void sortByLength(ArrayList arrayList) {
        Collections.sort(arrayList, new LengthThenTypeComparator());
    }

    // XORs each character's high byte with its index and its low byte with the remaining length
    static String xorChars(String str) {
        // Example: for "ab" (length 2), index 0 gives high byte 0^0 and low byte 0x61^2, so
        // 0x0063; index 1 gives high byte 1^0 and low byte 0x62^1, so 0x0163.
        char[] results = new char[str.length()];
        for (int i = 0; i < results.length; i++) {
            char key_hi = (char)((byte)(i ^ (str.charAt(i) >> 8)) << 8);
            char key_lo = (char)(byte)((results.length - i) ^ (str.charAt(i)));
            results[i] = (char)(key_hi | key_lo);
        }
        return String.valueOf(results);
    }

    /**
     * Reverses toHex: each pair of hex digits becomes one byte, so "ff" parses to 255 and casts to
     * -1. The input must have even length, otherwise the last substring runs past the end and
     * throws.
     */
    static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length()/2];
        for (int i = 0, p = 0; i < hex.length(); i += 2, p++) {
            String hexByte = hex.substring(i, i+2);
            bytes[p] = (byte)Integer.parseInt(hexByte, 16);
        }
        return bytes;
    }
    /**
     * Copies the SHA-1 digest of the secret into a 16-byte AES key; the digest is 20 bytes, so the
     * key is its first 16 bytes. getBytes() uses the platform default charset.
     */
    static byte[] deriveKey(String secret) {
        byte[] seedBytes = new byte[16];
        try {
            MessageDigest md = MessageDigest.getInstance("SHA");
            byte[] hash = md.digest(secret.getBytes());
            for (int i = 0; i < seedBytes.length; i++) {
                if (i < hash.length) { seedBytes[i] = hash[i]; }
                else { seedBytes[i] = hash[i-hash.length]; }
            }
        } catch (NoSuchAlgorithmException e) { e.printStackTrace(); }
        return seedBytes;
    }

    /**
     * Both populate methods clear their list first, so any entries left over from a partial load
     * are replaced.
     */
    private void resetToDefaults() {
        this.version = 1;
        this.populateChords();
        this.populateScales();
    }

    // Falls back to the built-in chords and scales when the stored file cannot be read
    private void load() {

        BufferedReader reader = null;
        JSONObject jsonFile;
        StringBuilder sb = new StringBuilder();

        try {
            // Holds Sherlock.LOCK, the same lock save() takes while writing.
            synchronized (Sherlock.LOCK) {
                reader = new BufferedReader(new InputStreamReader(appContext.openFileInput(".elex"), "UTF-8"));

                String buf;
                while ((buf = reader.readLine()) != null) sb.append(buf);
                jsonFile = new JSONObject(new JSONTokener(sb.toString()));

                this.version = jsonFile.getInt("");

                JSONArray chordsJson = jsonFile.getJSONArray("");
                JSONArray scalesJson = jsonFile.getJSONArray("");

                // Existing entries are dropped only once parsing reaches this point; an exception
                // from a bad entry after this still ends in resetToDefaults.
                this.chords.clear();
                this.scales.clear();

                for (int i = 0; i < chordsJson.length(); i++) {
                    this.chords.add(new ChordPattern((JSONObject) chordsJson.get(i), this.tokenCipher));
                }
                for (int i = 0; i < scalesJson.length(); i++) {
                    this.scales.add(new ChordType((JSONObject) scalesJson.get(i), this.tokenCipher));
                }
            }
        } catch (FileNotFoundException | UnsupportedEncodingException | JSONException e) {
            this.resetToDefaults();
        } catch (Exception e) {
            this.resetToDefaults();
        } finally {
            // reader stays null if opening the file failed, so close is attempted only when a
            // reader was created.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


	/**
	 * Returns the new entry's index in the scale list; the change stays in memory until save().
	 */
	public int addScale(final ChordType a_scale) {
		this.scales.add(a_scale);
		return this.scales.size()-1;

	}
	/**
	 * Same contract as addScale, for the chord list.
	 */
	public int addChord(final ChordPattern a_chord) {
		this.chords.add(a_chord);
		return this.chords.size()-1;
	}

    /**
     * Returns the live list, so changes made through it change this catalogue.
     */
    public ArrayList getChords() { return this.chords; }
	/**
	 * Builds a fresh result list on each call; the catalogue itself is only read.
	 */
	public ArrayList findChordNotes(final ArrayList notes, ArrayList except_notes, final boolean strict, final boolean bassSearch, final int sortMode) {
		ArrayList list = new ArrayList();
		Iterator chords = this.chords.iterator();
		
		// Strict mode replaces the exclusion list with every Note that is neither searched for nor
		// in except_notes, and except_notes must not be null here. Example: searching C, E, G with
		// an empty exclusion list excludes every other note, so only candidates built from C, E
		// and G survive.
		if (strict) {
			ArrayList inverted = new ArrayList();
			Note[] arr = Note.values();
			for (Note note : arr) {
				if (!notes.contains(note) && !except_notes.contains(note)) {
					inverted.add(note);
				}
			}
			except_notes = inverted;
		}
		
		while (chords.hasNext()) {
			ChordPattern next = (ChordPattern)chords.next();
			// Each pattern reports the candidates it forms with the given notes; this method only
			// filters and sorts them.
			Iterator iterator2 = next.enumerateCandidatesFrom(notes).iterator();
			while (iterator2.hasNext()) {
				Candidate candidate = (Candidate)iterator2.next();
				// A bass search keeps only candidates whose type equals the first searched note;
				// an empty notes list then yields nothing.
				if( bassSearch && (notes.size() <= 0 || !candidate.getType().equals(notes.get(0)))) continue;
				if( candidate.getPattern().isFlagged()) continue;
				
				list.add(candidate);
			}
		}
		
		if (except_notes != null && except_notes.size() > 0) {
			// Loops over a copy so that removing from list does not shift the indices being
			// walked; one excluded note is enough to drop a candidate.
			ArrayList di_list = new ArrayList(list);
			for (int i=0; i<di_list.size(); i++) {
				Candidate candidate = (Candidate)di_list.get(i);
				for (Iterator<Note> en = except_notes.iterator(); en.hasNext(); ) {
					Note n = en.next();
					if (candidate.containsNote(n)) {
						list.remove(candidate);
						break;
					}
				}
			}
		}

		// 0 sorts by pattern length, 1 by type then name, and 2 by name then type; any other value
		// keeps catalogue order.
		switch (sortMode) {
		case 1:
			ChordTypes.sortByType(list);
			break;
		case 0:
			ChordTypes.sortByLength(list);
			break;
        case 2:
            ChordTypes.sortByName(list);
            break;
        default:
			break;
		}
		
		return list;
	}
	
	/**
	 * Wraps one scale at the given root in a list, the same shape findScaleNotes returns.
	 */
	public ArrayList wrapScaleNote(Note rootNote, ChordType scaleType){
		ArrayList scales = new ArrayList();
		scales.add(new RootedChord(rootNote, scaleType));
		return scales;
	}

	public ArrayList wrapChordNote(Note rootNote, ChordPattern chordType){
		ArrayList scales = new ArrayList();
		scales.add(new Candidate(rootNote, chordType));
		return scales;
	}
	/**
	 * Mirrors findChordNotes over the scales, where each ChordType reports RootedChord matches for
	 * the notes.
	 */
	public ArrayList findScaleNotes(final ArrayList notes, ArrayList except_notes, final boolean strict, final boolean bassSearch, final int sortMode) {
		ArrayList list = new ArrayList();
		Iterator scales = this.scales.iterator();
		
		if (strict) {
			ArrayList inverted = new ArrayList();
			Note[] arr = Note.values();
			for (Note note : arr) {
				if (!notes.contains(note) && !except_notes.contains(note)) {
					inverted.add(note);
				}
			}
			except_notes = inverted;
		}
		
		// Null or empty notes return an empty list before any scale is examined.
		if( notes == null || notes.size() == 0 ) { return list; }
		while (scales.hasNext()) {
			ChordType scale = (ChordType)scales.next();
			Iterator iterator2 = scale.getChordsWithNotes(notes).iterator();
			while (iterator2.hasNext()) {
				RootedChord scaleChord = (RootedChord)iterator2.next();
				if( bassSearch && (notes.size() <= 0 || !scaleChord.getType().equals(notes.get(0)))) continue;
				if( scaleChord.getChordType().isFlagged()) continue;
				
				list.add(scaleChord);
			}
		}

		if (except_notes != null && except_notes.size() > 0) {
			ArrayList di_list = new ArrayList(list);
			for (int i = 0; i < di_list.size(); i++) {
				RootedChord scaleChord = (RootedChord)di_list.get(i);
				for (Iterator<Note> en = except_notes.iterator(); en.hasNext(); ) {
					Note n = en.next();
					if (scaleChord.containsNote(n)) {
						list.remove(scaleChord);
						break;
					}
				}
			}
		}
		
		// Only 1 and 2 sort here; 0 and any other value keep catalogue order.
		switch (sortMode) {
		case 1:
			ChordTypes.sortByType(list);
			break;
        case 2:
            ChordTypes.sortByName(list);
            break;
        default:
			break;
		}
		
		return list;
	}
	
	/**
	 * Uses equals to find the entry and removes only the first match; the file changes only on
	 * save().
	 */
	public void removeScale(final ChordType a_scale) {
		this.scales.remove(a_scale);
	}
    
	public void removeChord(final ChordPattern a_chord) {
		this.chords.remove(a_chord);
	}
	
	/**
	 * Names are in list order, so index i matches getChords().get(i).
	 */
	public String[] chordNames() {
		String[] string = new String[this.chords.size()];
		for (int i=0; i<string.length; i++) {
			string[i] = ((ChordPattern)this.chords.get(i)).getName();
		}
		return string;
	}
	
	public ArrayList getScales() {
		return this.scales;
	}
	
	public String[] scaleNames() {
		String[] string = new String[this.scales.size()];
		for (int i=0; i<string.length; i++) {
			string[i] = ((ChordType)this.scales.get(i)).getName();
		}
		return string;		
	}

	/**
	 * Restores the defaults in memory only; call save() to keep them.
	 */
	public void reset() {
        this.resetToDefaults();
	}
	
	/**
	 * Empties both lists but leaves version as it is.
	 */
	public void clear() {
		this.scales.clear();
		this.chords.clear();
	}
	
	/**
	 * Each array lists semitone offsets from the root, e.g. Major is 0, 4, 7; unsorted searches
	 * return entries in this order.
	 */
	protected void populateChords() {
		this.chords.clear();
		this.chords.add(new ChordPattern("Major", new int[] { 0, 4, 7 }));
		this.chords.add(new ChordPattern("", new int[] { 0, 4, 7, 9 }));
		this.chords.add(new ChordPattern("", new int[] { 0, 4, 7, 11 }));
		this.chords.add(new ChordPattern("", new int[] { 0, 4, 8, 11 }));
		this.chords.add(new ChordPattern("minor", new int[] { 0, 3, 7 }));
		this.chords.add(new ChordPattern("min6", new int[] { 0, 3, 7, 9 }));
		this.chords.add(new ChordPattern("min M7", new int[] { 0, 3, 7, 11 }));
		this.chords.add(new ChordPattern("min7", new int[] { 0, 3, 7, 10 }));
		this.chords.add(new ChordPattern("", new int[] { 0, 3, 6, 10 }));
		this.chords.add(new ChordPattern("", new int[] { 0, 3, 6 }));
		this.chords.add(new ChordPattern("", new int[] { 0, 3, 6, 9 }));
		this.chords.add(new ChordPattern("", new int[] { 0, 4, 8 }));
		this.chords.add(new ChordPattern("", new int[] { 0, 2, 7 }));
		this.chords.add(new ChordPattern("", new int[] { 0, 5, 7 }));
		this.chords.add(new ChordPattern("7", new int[] { 0, 4, 7, 10 }));
		this.chords.add(new ChordPattern("", new int[] { 0, 4, 6, 10 }));
		this.chords.add(new ChordPattern("", new int[] { 0, 4, 8, 10 }));
		this.chords.add(new ChordPattern("", new int[] { 0, 2, 7, 10 }));
		this.chords.add(new ChordPattern("", new int[] { 0, 5, 7, 10 }));
	}
	
	protected void populateScales() {		
		this.scales.clear();
		this.scales.add(new ChordType("Ionian (Major)", new int[] { 0, 2, 4, 5, 7, 9, 11 }));
		this.scales.add(new ChordType("Dorian", new int[] { 0, 2, 3, 5, 7, 9, 10 }));
		this.scales.add(new ChordType("Phrygian", new int[] { 0, 1, 3, 5, 7, 8, 10 }));
		this.scales.add(new ChordType("Lydian", new int[] { 0, 2, 4, 6, 7, 9, 11 }));
		this.scales.add(new ChordType("Mixolydian", new int[] { 0, 2, 4, 5, 7, 9, 10 }));
		this.scales.add(new ChordType("Aeolian (Natural Minor)", new int[] { 0, 2, 3, 5, 7, 8, 10 }));
		this.scales.add(new ChordType("Locrian", new int[] { 0, 1, 3, 5, 6, 8, 10 }));
		this.scales.add(new ChordType("Harmonic Minor", new int[] { 0, 2, 3, 5, 7, 8, 11 }));
		this.scales.add(new ChordType("Melodic Minor (Ascending)", new int[] { 0, 2, 3, 5, 7, 9, 11 }));
		this.scales.add(new ChordType("Chromatic", new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 },true));
		this.scales.add(new ChordType("Blues", new int[] { 0, 3, 5, 6, 7, 10 }));
		this.scales.add(new ChordType("Major Pentatonic", new int[] { 0, 2, 4, 7, 9 } ));
		this.scales.add(new ChordType("Minor Pentatonic", new int[] { 0, 3, 5, 7, 10 } ));
	}
	
	public void save() {
		BufferedWriter writer = null;
		JSONObject jsonFile;

		try {
            synchronized (Sherlock.LOCK) {
                // MODE_PRIVATE replaces any existing file, so every save writes the full
                // catalogue.
                writer = new BufferedWriter(new OutputStreamWriter(appContext.openFileOutput(".elex", Context.MODE_PRIVATE), "UTF-8"));
                jsonFile = new JSONObject();
                JSONArray chordsJson = new JSONArray();
                Iterator<ChordPattern> iterator = this.chords.iterator();
                while (iterator.hasNext()) {
                    ChordPattern next = iterator.next();
                    // Entries are encoded with the same TokenCipher that load() uses to read them
                    // back.
                    chordsJson.put(next.toJson(this.tokenCipher));
                }

                JSONArray scalesJson = new JSONArray();
                Iterator<ChordType> iterator1 = this.scales.iterator();
                while (iterator1.hasNext()) {
                    ChordType next = iterator1.next();
                    scalesJson.put(next.toJson(this.tokenCipher));
                }

                jsonFile.put("", chordsJson);
                jsonFile.put("", scalesJson);
                jsonFile.put("", this.version);
                writer.write(jsonFile.toString());
			}
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing flushes the buffered text; without it the written JSON could stay in the
			// buffer.
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		// Runs after the writer is closed, whether or not writing succeeded, and asks Android's
		// backup service to schedule a backup.
		BackupManager backupManager = new BackupManager(appContext);
		backupManager.dataChanged();
	}
}
