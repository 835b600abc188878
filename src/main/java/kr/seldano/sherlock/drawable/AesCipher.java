/*
 * Wraps an AES cipher for strings. The constructor derives key bytes from the given key through
 * ChordTypes, builds the key spec and IV, and initializes one encrypting and one decrypting Cipher
 * that every later call reuses. encrypt turns the string's bytes into ciphertext and hex-encodes
 * it, and decrypt hex-decodes, decrypts and builds a String. Both directions use the platform
 * default charset, so a round trip matches only when both sides share it.
 */
package kr.seldano.sherlock.drawable;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class AesCipher
{
    private String transformation;
    private IvParameterSpec iv;
    private byte[] keyBytes;
    private SecretKeySpec keySpec;
    private Cipher encryptor;
    private Cipher decryptor;

    /**
     * Reference to the owning repository; nothing in this class reads it.
     */
    final ChordRepository host;

    AesCipher(ChordRepository owner, String key)
    {
        host = owner;

        transformation = ChordTypes.xorChars("");
        iv = new IvParameterSpec(ChordTypes.emptyIv);
        keyBytes = ChordTypes.deriveKey(key);
        keySpec = new SecretKeySpec(keyBytes, "AES");

        // ciphers are created only once and reused
        try
        {
            encryptor = Cipher.getInstance(transformation);
            encryptor.init(Cipher.ENCRYPT_MODE, keySpec, iv);
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchPaddingException e)
        {
            e.printStackTrace();
        }
        catch (InvalidKeyException e)
        {
            e.printStackTrace();
        }
        catch (InvalidAlgorithmParameterException e)
        {
            e.printStackTrace();
        }

        try
        {
            decryptor = Cipher.getInstance(transformation);
            decryptor.init(Cipher.DECRYPT_MODE, keySpec, iv);
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchPaddingException e)
        {
            e.printStackTrace();
        }
        catch (InvalidKeyException e)
        {
            e.printStackTrace();
        }
        catch (InvalidAlgorithmParameterException e)
        {
            e.printStackTrace();
        }
    }

    final String encrypt(String s)
    {
        // Hex encoding keeps the ciphertext printable, so it can be stored as ordinary text and
        // handed back to decrypt.
        return ChordTypes.toHex(runEncrypt(s.getBytes(), keyBytes));
    }

    private byte[] runEncrypt(byte[] clear, byte[] key)
        {
            try
            {
                // doFinal returns the cipher to its initialized state with the same key and IV, so
                // the one instance can be reused for every string.
                return encryptor.doFinal(clear);
            }
            catch(IllegalBlockSizeException e)
            {
                e.printStackTrace();
            }
            catch(BadPaddingException e)
            {
                e.printStackTrace();
            }
            // A block-size or padding failure is printed and reported to the caller as null.
            return null;
        }

    final String decrypt(String s)
    {
        return decryptHex(s);
    }

    private byte[] runDecrypt(byte[] encrypted, byte[] key)
    {
        try
        {
            return decryptor.doFinal(encrypted);
        }
        catch(IllegalBlockSizeException e)
        {
            e.printStackTrace();
        }
        catch(BadPaddingException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    private String decryptHex(String s)
    {
        // Hex-decodes first, then decrypts; decryption failures surface here as the null returned
        // by runDecrypt.
        return new String(runDecrypt(ChordTypes.hexToBytes(s), keyBytes));
    }
}
