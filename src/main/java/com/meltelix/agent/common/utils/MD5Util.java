package com.meltelix.agent.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as hex text.
 */
public class MD5Util {

    /**
     * The 32-character lower-case hex MD5 of the UTF-8 text; null gives "".
     */
    public static String encrypt32(String text) {
        if (text == null) {
            return "";
        }
        try {
            // UTF-8 is fixed, so the digest does not depend on the device's default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff makes the byte unsigned and %02x pads it, giving two characters per
                // byte.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // "" rather than null, so callers can concatenate the result directly.
            return "";
        }
    }
}
