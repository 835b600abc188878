/*
 * Holds the context, file name and AesCipher shared with JsonPrefs, plus the hex, key and string
 * helpers the cipher calls. The cipher is built first in the constructor; it does not use context
 * or prefsName there, but openPrefs needs both set.
 */
package kr.seldano.appetizer;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class SecureStore {

     SecureStore(Context context, String name, String password) {
		super();
		this.cipher = new AesCipher(this,password);
		this.context = context;
		this.prefsName = name;
	}

	AesCipher cipher;
	Context context;
	String prefsName;
	 final static byte[] emptyIv = {};



	/**
	 * Two lowercase hex digits per byte, high nibble first; {0x0f, (byte)0xa0} gives "0fa0".
	 */
	static String toHex(byte[] bytes) {
		final StringBuilder sb = new StringBuilder();
		for (final byte b : bytes) {
			sb.append(Integer.toString((b & 0xf0) >> 4, 16));
			sb.append(Integer.toString(b & 0x0f, 16));
		}
		return sb.toString();
	}
	
	static String unscramble(String data) {
		final char[] unscrambled = new char[data.length()];
		
		for (int i = 0; i < unscrambled.length; i++) {
			final char c = data.charAt(i);
			// block1 and block2 are signed bytes, so they sign-extend when ORed into the int; the
			// char cast then keeps only the low 16 bits.
			byte block1 = (byte)(i ^ (byte)(c >> 0x08));
			byte block2 = (byte)((unscrambled.length - i) ^ (byte)(c & 0xff));
			int result = 0;
			result =  (result << 8) | block1;
			result =  (result << 8) | block2;
			unscrambled[i] = (char)result; 
		}
		return String.valueOf(unscrambled);
	}
	
	static byte[] hexToBytes(String data) {
		// The input must have even length; with an odd length the last substring runs past the end
		// and throws.
		final byte[] binary = new byte[data.length() / 2];
		int offset = 0;
		int count = 0;
		while (offset < data.length()) {
			final String h = data.substring(offset, offset += 2);
			binary[count++] = (byte)Integer.parseInt(h, 16);
		}
		return binary;
	}
	
	static byte[] deriveKey(String secret)
	{
		final byte[] key = new byte[16];
		MessageDigest md;
        byte[] hash;
		try {
			// SHA-1 yields 20 bytes, and the first 16 form the AES key.
			md = MessageDigest.getInstance("SHA");
			hash = md.digest(secret.getBytes());
			for (int i = 0; i < key.length; i++) {
				if (i < hash.length)
					key[i] =  hash[i];
				else
					key[i] = hash[i-hash.length];
			}//for
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return key;
	}


	JsonPrefs openPrefs()
	{
		return new JsonPrefs(this);
	}

	PrefWriter openWriter() {
		return new PrefWriter(this);
	}

}
