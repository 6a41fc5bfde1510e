/*
 * Encrypts and decrypts strings with AES-GCM, using the ASCII bytes of the seed directly as the
 * key, so the seed must be 16, 24 or 32 characters long. encrypt hex-encodes the IV and
 * ciphertext, and decrypt parses that hex back and splits off the IV. Both methods print failures
 * and return null instead of throwing.
 */
package com.meltelix.framework.util;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;


/**
 * AES-GCM over text: the hex output is a random 12-byte IV followed by the ciphertext and its 16-byte tag.
 */
public class AESUtil {
    private static final int IV_LENGTH = 12;

    private AESUtil() {
    }

    public static String decrypt(String message, String seed) {
        try {
            if (seed == null) {
                System.out.print("Key为空null");
                return null;
            }
            byte[] keyBytes = seed.getBytes("ASCII");

            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            byte[] bytes = hex2byte(message);
            // The first 12 decoded bytes are the IV, and the tag length is 128 bits. Odd-length
            // hex makes hex2byte return null, which fails here and yields null.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, bytes, 0, IV_LENGTH));
            try {
                // A wrong key or altered input fails tag verification and returns null.
                byte[] ret = cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH);
                return new String(ret);
            } catch (Exception e) {
                System.out.println(e.toString());
            }
            return null;
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return null;
    }

    public static String encrypt(String message, String seed) {
        if (seed == null) {
            System.out.print("Key为空null");
            return null;
        }
        try {
            byte[] keyBytes = seed.getBytes("ASCII");
            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] iv = new byte[IV_LENGTH];
            // A fresh IV is drawn on each call, so the same message encrypts differently every
            // time.
            new SecureRandom().nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] doFinal = cipher.doFinal(message.getBytes());
            // Size example: a 5-byte message gives 24 IV hex characters plus 42 for 21 bytes of
            // ciphertext and tag, 66 in all.
            return (byte2hex(iv) + byte2hex(doFinal)).toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] hex2byte(String strhex) {
        if (strhex == null) {
            return null;
        }
        int l = strhex.length();
        if (l % 2 == 1) {
            return null;
        }
        byte[] b = new byte[l / 2];
        for (int i = 0; i != l / 2; i++) {
            // Each pair is parsed in base 16 and then narrowed, so "ff" becomes 255 and then byte
            // -1.
            b[i] = (byte) Integer.parseInt(strhex.substring(i * 2, i * 2 + 2),
                    16);
        }
        return b;
    }

    private static String byte2hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        String tmp;
        for (int n = 0; n < b.length; n++) {
            // Masking turns negative bytes into 0–255, so -1 gives "ff", and single digits are
            // zero-padded.
            tmp = Integer.toHexString(b[n] & 0X000000FF);
            if (tmp.length() == 1) {
                sb.append("0");
                sb.append(tmp);
            } else {
                sb.append(tmp);
            }
        }
        return sb.toString().toUpperCase();
    }
}
