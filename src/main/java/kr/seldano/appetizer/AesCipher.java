/*
 * Encrypts and decrypts ints, longs, booleans and strings for SecureStore, turning each value into
 * text and the ciphertext into lowercase hex. One encrypt Cipher and one decrypt Cipher are set up
 * in the constructor from the password-derived key and SecureStore's IV and transformation, then
 * reused for every call. JsonPrefs finds an entry by encrypting its key name and matching it
 * against the stored names, so it depends on encryptString giving the same output for the same
 * input.
 */
package kr.seldano.appetizer;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Encrypt, decrypt **/
final class AesCipher {
	final SecureStore owner;

	AesCipher(SecureStore owner, String password) {
		super();
		this.owner = owner;
		this.transformation = SecureStore.unscramble("");

		iv = new IvParameterSpec(SecureStore.emptyIv);

		this.keyBytes = SecureStore.deriveKey(password);

		this.keySpec = new SecretKeySpec(keyBytes, "AES");
		// Setup failures are only printed, which leaves that Cipher null for later calls.
		try {
			encryptCipher = Cipher.getInstance(this.transformation);
			encryptCipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
				| InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		}
		try {
			decryptCipher = Cipher.getInstance(this.transformation);
			decryptCipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
				| InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		}
	}

	private String transformation;
	private IvParameterSpec iv;
	private SecretKeySpec keySpec;

	private Cipher encryptCipher;
	private Cipher decryptCipher;

	private byte[] keyBytes;
	
	/* Encryption */
	String encryptInt(int i) {
		return encryptString(Integer.toHexString(i));
	}

	String encryptLong(long i) {
		return encryptString(Long.toHexString(i));
	}
	
	/**
	 * Uses the platform default charset for the bytes; decryptString decodes with the same
	 * default.
	 */
	String encryptString(String plainData) {
		final byte[] encrypted = this.encrypt(plainData.getBytes(), keyBytes);
		return SecureStore.toHex(encrypted);
	}

	// Encodes the boolean in the parity of a random number: even is true, odd is false.
	String encryptBoolean(boolean b) {
		// nextInt(0x7ffffffe) gives at most 0x7ffffffd, so the +1 below never overflows. For
		// example, true with 7 becomes 8, and false with 8 becomes 9.
		int i = new Random().nextInt(0x7ffffffe);
		if (b) {
			if (!(i % 2 == 0))
				i += 1;
		} else {// false
			if (i % 2 == 0)
				i += 1;
		}

		return this.encryptInt(i);
	}

	/**
	 * Returns null instead of throwing when doFinal fails.
	 */
	private byte[] encrypt(byte[] plainData, byte[] keyBytes2) {
		byte[] result = null;
		try {
			result = encryptCipher.doFinal(plainData);
		} catch (IllegalBlockSizeException | BadPaddingException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/* Decryption */
	
	final int decryptInt(String encryptedData) {
		// The decrypted text is read as base 16, the form that encryptInt wrote with
		// Integer.toHexString; for example, 255 is stored as "ff".
		return Integer.valueOf(this.decryptString(encryptedData), 16);
	}

	private byte[] decrypt(byte[] byteArray, byte[] keyBytes) {
		byte[] result = null;
		try {
			result = decryptCipher.doFinal(byteArray);
		} catch (IllegalBlockSizeException | BadPaddingException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	final boolean decryptBoolean(String encryptedData) {
		return this.decryptInt(encryptedData) % 2 == 0 ? true: false;
	}

	final long decryptLong(String encryptedData) {
		return Long.valueOf(this.decryptString(encryptedData), 16);
	}
	private String decryptString(String encryptedData) {
		final byte[] cipherText = SecureStore.hexToBytes(encryptedData);
		return new String(this.decrypt(cipherText, keyBytes));
	}

}
