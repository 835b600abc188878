/*
 * Turns ints, strings and booleans into hex tokens by AES-encrypting their text, and back again,
 * for ChordTypes to use when storing its entries. The key comes from ChordTypes.deriveKey applied
 * to the secret. The constructor sets up one encrypting Cipher and one decrypting Cipher, and
 * every later call reuses them. Setup errors are only printed, which leaves the affected Cipher
 * field null.
 */
package kr.seldano.sherlock.drawable;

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

class TokenCipher implements JsonMapper {
    final ChordTypes owner;
    private String transformation;
    private IvParameterSpec iv;
    private SecretKeySpec key;
    private byte[] keyBytes;
    private Cipher encryptor;
    private Cipher decryptor;

    TokenCipher(ChordTypes owner, String secret) {
        this.owner = owner;
        this.transformation = ChordTypes.xorChars("");
        this.iv = new IvParameterSpec(ChordTypes.emptyIv);
        this.keyBytes = ChordTypes.deriveKey(secret);
        this.key = new SecretKeySpec(this.keyBytes, "AES");

        try {
            this.encryptor = Cipher.getInstance(this.transformation);
            this.encryptor.init(Cipher.ENCRYPT_MODE, this.key, this.iv);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        try {
            this.decryptor = Cipher.getInstance(this.transformation);
            this.decryptor.init(Cipher.DECRYPT_MODE, this.key, this.iv);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
    }

    private byte[] encryptBytes(byte[] input, byte[] key) {
        try {
            // doFinal returns the Cipher to its initialised state, so the same instance can serve
            // every later call.
            return this.encryptor.doFinal(input);
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        // Encryption errors are printed and give null.
        return null;
    }
    private byte[] decryptBytes(byte[] input, byte[] key) {
        try {
            return this.decryptor.doFinal(input);
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        return null;
    }
    public String writeInt(int i) {
        // Ints are stored as their hex text, e.g. 255 becomes "ff" before encryption.
        String intHex = Integer.toHexString(i);
        return this.writeString(intHex);
    }
    public String writeString(String str) {
        // getBytes() here and new String() in decryptToString both use the platform default
        // charset, so they match on the same device.
        byte[] result = encryptBytes(str.getBytes(), this.keyBytes);
        return ChordTypes.toHex(result);
    }
    public String writeBoolean(boolean isEven) {
        // Encodes the value in the parity of a random number, even for true and odd for false, so
        // equal values give different tokens. x is at most MAX_VALUE - 2, so adding 1 cannot
        // overflow. Example: 41 drawn for true becomes 42.
        int x = (new Random()).nextInt(Integer.MAX_VALUE - 1);
        if (isEven) {
            if (x % 2 != 0) { x++; }
        } else {
            if (x % 2 == 0) { x++; }
        }
        return this.writeInt(x);
    }
    public String readString(String str) {
        return this.decryptToString(str);
    }
    public int readInt(String str) {
        str = decryptToString(str);
        // Parses the decrypted hex text back, the reverse of writeInt.
        return Integer.valueOf(str, 16);
    }
    public boolean readBoolean(String token) {
        int decrypted = this.readInt(token);
        if (decrypted % 2 == 0) return true;
        else return false;
    }
    String decryptToString(String str) {
        byte[] result = decryptBytes(ChordTypes.hexToBytes(str), this.keyBytes);
        return new String(result);
    }
}
