// Stand-in for a helper of the UTDID SDK (device-id library; its device classes are in the tree): Base64 with android.util.Base64's flags.
package com.ta.utdid2.android.utils;

public class Base64 {

    public static String encodeToString(byte[] input, int flags) {
        return android.util.Base64.encodeToString(input, flags);
    }

    /** @throws IllegalArgumentException on malformed input */
    public static byte[] decode(String str, int flags) {
        return android.util.Base64.decode(str, flags);
    }
}
