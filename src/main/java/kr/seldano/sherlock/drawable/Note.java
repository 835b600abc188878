/*
 * Models the twelve pitch classes as an enum whose ordinal is the semitone count above C, and
 * derives intervals, transpositions and display names from that ordinal. toNoteNames reduces
 * integers to notes modulo 12 and hands them to joinNames, which asks each note's getName for its
 * text. getAllNames collects the same text for every constant in order. semitonesTo, rotate and
 * transpose are stateless arithmetic on ordinals and arrays.
 */
package kr.seldano.sherlock.drawable;

public enum Note {
	C, Db, D, Eb, E, F, Gb, G, Ab, A, Bb, B;

	/**
	 * Returns the upward distance from from to note, from 0 to 11, and 0 for equal notes. For
	 * B(11) to C(0) the else branch gives 0+12-11 = 1, while C to B gives 11.
	 */
	public static int semitonesTo(Note from, Note note) {
		int semitones = 0;
		int toOrdinal = note.ordinal();
		int fromOrdinal = from.ordinal();
		if (fromOrdinal < toOrdinal) {
			semitones = toOrdinal - fromOrdinal;
		} else if (fromOrdinal > toOrdinal) {
			// ex) A(9) -> E(4) = 4+12-9
			semitones = (toOrdinal + 12) - fromOrdinal;
		}
		return semitones;
	}

	public static String toNoteNames(int[] midis, boolean ascending,boolean unicode, int locale) {
		String result = "";
		// A null array gives an empty string; an empty array also ends up empty, because joinNames
		// then has nothing to append.
		if (midis==null)
			return result;
		Note[] notes = new Note[midis.length];
		for (int i = 0; i < midis.length; i++) {
			int m = midis[i];
			// convert negative number
			while (m < 0)
				m += 12;
			// After the loop m is non-negative, so m % 12 lands in 0 to 11: 61 gives 1 (Db), and
			// -1 becomes 11 (B).
			notes[i] = Note.values()[m % 12];
		}
		result = joinNames(notes, ascending, unicode, locale);
		return result;
	}
	
	public static String joinNames(final Note[] notes, boolean ascending, boolean unicode, int locale) {
		String result = "";
		if (notes==null)
			return result;
		StringBuilder sb = new StringBuilder();
		for(Note n : notes){
			sb.append(n.getName(ascending, unicode,locale) + ", ");
		}
		// Strips the trailing ", " left by the loop; the length check keeps an empty input from
		// calling delete with a negative start.
		if(sb.length()>=2){
			sb.delete(sb.length()-2, sb.length());
		}
		result = sb.toString();
		return result;
	}

	/**
	 * Returns a new array shifted by one place, with the end element wrapped around, and leaves
	 * source unmodified; [C, E, G] becomes [E, G, C] when left is true and [G, C, E] otherwise.
	 */
	public static Note[] rotate(Note[] source, boolean left) {
		Note[] clone = new Note[source.length];
		for (int i = 0; i < source.length; i++) {
			if (left) {
				if (i == source.length - 1)
					clone[source.length - 1] = source[0];
				else
					clone[i] = source[i + 1];
			} else {
				if (i == 0)
					clone[i] = source[source.length - 1];
				else
					clone[i] = source[i - 1];
			}
		}
		return clone;
	}

	public static String[] getAllNames(boolean ascending, boolean unicode,
			int locale) {
		Note[] all = Note.values();
		String[] result = new String[all.length];
		for (int i = 0; i < all.length; i++)
			result[i] = all[i].getName(ascending, unicode, locale);
		return result;
	}

	/**
	 * Chooses the text by note, then by locale code; ascending picks the sharp spelling and
	 * unicode replaces # and b with the sharp and flat signs, except in locale 241. Any locale
	 * other than 240, 241 or 242 matches no inner case, so s stays null and null is returned.
	 */
	public String getName(boolean ascending, boolean unicode, int locale) {
		/*
		 * 240 ENG (내림조/올림조) 241 DEU (내림조/올림조) 242 VAR (고정도)
		 */
		String s = null;
		switch (this) {
		case C:
			switch (locale) {
			case 240:
			case 241:
				s = "C";
				break;
			case 242:
				s = "Do";
				break;
			}
			break;
		case Db:
			switch (locale) {
			case 240:
				s = ascending ? (unicode ? "C\u266f" : "C#") : (unicode ? "D\u266d" : "Db");
				break;
			case 241:
				s = ascending ? "Cis" : "Des";
				break;
			case 242:
				s = ascending ? (unicode ? "Do\u266f" : "Do#") : (unicode ? "Re\u266d" : "Reb");
				break;
			}
			break;
		case D:
			switch (locale) {
			case 240:
			case 241:
				s = "D";
				break;
			case 242:
				s = "Re";
				break;
			}
			break;
		case Eb:
			switch (locale) {
			case 240:
				s = ascending ? (unicode ? "D\u266f" : "D#") : (unicode ? "E\u266d" : "Eb");
				break;
			case 241:
				s = ascending ? "Dis" : "Es";
				break;
			case 242:
				s = ascending ? (unicode ? "Re\u266f" : "Re#") : (unicode ? "Mi\u266d" : "Mib");
				break;
			}
			break;
		case E:
			switch (locale) {
			case 240:
			case 241:
				s = "E";
				break;
			case 242:
				s = "Mi";
				break;
			}
			break;
		case F:
			switch (locale) {
			case 240:
			case 241:
				s = "F";
				break;
			case 242:
				s = "Fa";
				break;
			}
			break;
		case Gb:
			switch (locale) {
			case 240:
				s = ascending ? (unicode ? "F\u266f" : "F#") : (unicode ? "G\u266d" : "Gb");
				break;
			case 241:
				s = ascending ? "Fis" : "Ges";
				break;
			case 242:
				s = ascending ? (unicode ? "Fa\u266f" : "Fa#") : (unicode ? "Sol\u266d" : "Solb");
				break;
			}
			break;
		case G:
			switch (locale) {
			case 240:
			case 241:
				s = "G";
				break;
			case 242:
				s = "Sol";
				break;
			}
			break;
		case Ab:
			switch (locale) {
			case 240:
				s = ascending ? (unicode ? "G\u266f" : "G#") : (unicode ? "A\u266d" : "Ab");
				break;
			case 241:
				s = ascending ? "Gis" : "As";
				break;
			case 242:
				s = ascending ? (unicode ? "Sol\u266f" : "Sol#") : (unicode ? "La\u266d" : "Lab");
				break;
			}
			break;
		case A:
			switch (locale) {
			case 240:
			case 241:
				s = "A";
				break;
			case 242:
				s = "La";
				break;
			}
			break;
		case Bb:
			switch (locale) {
			case 240:
				s = ascending ? (unicode ? "A\u266f" : "A#") : (unicode ? "B\u266d" : "Bb");
				break;
			case 241:
				// With locale 241, descending Bb is spelled B, and the note B itself is spelled H.
				s = ascending ? "Ais" : "B";
				break;
			case 242:
				s = ascending ? (unicode ? "La\u266f" : "La#") : (unicode ? "Si\u266d" : "Sib");
				break;
			}
			break;
		case B:
			switch (locale) {
			case 240:
				s = "B";
				break;
			case 241:
				s = "H";
				break;
			case 242:
				s = "Si";
				break;
			}
			break;
		default:
			s = "";
			break;
		}
		return s;
	}

	/**
	 * transpose between C to B. note is wrapped around.
	 * 
	 * @param semitone
	 *            , positive integer increase, negative integer decrease
	 * @return transposed note
	 */
	public Note transpose(int semitone) {
		int ordinal = this.ordinal();
		ordinal += semitone;
		// Folds the shifted ordinal back by 12, in the direction of the shift, until it is 0 to
		// 11: B(11)+3 = 14 becomes 2 (D), and A(9)-15 = -6 becomes 6 (Gb).
		while (ordinal < 0 || ordinal > 11)
			if (semitone > 0)
				ordinal -= 12;
			else
				ordinal += 12;
		return Note.values()[ordinal];
	}
}
