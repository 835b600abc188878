/*
 * Holds 36 blank-final ints named pno_ followed by two numbers, a group from 4 to 6 and an index
 * from 00 to 11, plus snd. The static initializer assigns the pno_ values in declaration order,
 * each one above the last, from 2131034113 to 2131034148. snd is 2131034149, one past the last
 * pno_ entry.
 */
package kr.seldano.sherlock.drawable;

public final class PianoIds {
	/**
	 * These fields are blank finals, so they are not compile-time constants: javac cannot inline
	 * them, and they cannot be used as switch labels. snd, set in its declaration, is a constant.
	 */
	public static final int pno_4_00;
	public static final int pno_4_01;
	public static final int pno_4_02;
	public static final int pno_4_03;
	public static final int pno_4_04;
	public static final int pno_4_05;
	public static final int pno_4_06;
	public static final int pno_4_07;
	public static final int pno_4_08;
	public static final int pno_4_09;
	public static final int pno_4_10;
	public static final int pno_4_11;
	public static final int pno_5_00;
	public static final int pno_5_01;
	public static final int pno_5_02;
	public static final int pno_5_03;
	public static final int pno_5_04;
	public static final int pno_5_05;
	public static final int pno_5_06;
	public static final int pno_5_07;
	public static final int pno_5_08;
	public static final int pno_5_09;
	public static final int pno_5_10;
	public static final int pno_5_11;
	public static final int pno_6_00;
	public static final int pno_6_01;
	public static final int pno_6_02;
	public static final int pno_6_03;
	public static final int pno_6_04;
	public static final int pno_6_05;
	public static final int pno_6_06;
	public static final int pno_6_07;
	public static final int pno_6_08;
	public static final int pno_6_09;
	public static final int pno_6_10;
	public static final int pno_6_11;
	public static final int snd = 2131034149;

	static {
		// Each value equals 2131034113 + 12 × (group − 4) + index. For example, pno_5_03 =
		// 2131034113 + 12 + 3 = 2131034128, and pno_6_11 = 2131034113 + 24 + 11 = 2131034148.
		pno_4_00 = 2131034113;
		pno_4_01 = 2131034114;
		pno_4_02 = 2131034115;
		pno_4_03 = 2131034116;
		pno_4_04 = 2131034117;
		pno_4_05 = 2131034118;
		pno_4_06 = 2131034119;
		pno_4_07 = 2131034120;
		pno_4_08 = 2131034121;
		pno_4_09 = 2131034122;
		pno_4_10 = 2131034123;
		pno_4_11 = 2131034124;
		pno_5_00 = 2131034125;
		pno_5_01 = 2131034126;
		pno_5_02 = 2131034127;
		pno_5_03 = 2131034128;
		pno_5_04 = 2131034129;
		pno_5_05 = 2131034130;
		pno_5_06 = 2131034131;
		pno_5_07 = 2131034132;
		pno_5_08 = 2131034133;
		pno_5_09 = 2131034134;
		pno_5_10 = 2131034135;
		pno_5_11 = 2131034136;
		pno_6_00 = 2131034137;
		pno_6_01 = 2131034138;
		pno_6_02 = 2131034139;
		pno_6_03 = 2131034140;
		pno_6_04 = 2131034141;
		pno_6_05 = 2131034142;
		pno_6_06 = 2131034143;
		pno_6_07 = 2131034144;
		pno_6_08 = 2131034145;
		pno_6_09 = 2131034146;
		pno_6_10 = 2131034147;
		pno_6_11 = 2131034148;
	}
}
