package com.meltelix.agent.common.pay.alipay;

import android.util.Base64;

/**
 * Base64 without line breaks, for the Alipay order signature.
 */
public class AlipayBase64 {

    /**
     * NO_WRAP keeps line breaks out of the signature text. Text that is not Base64 makes decode
     * throw IllegalArgumentException.
     */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
