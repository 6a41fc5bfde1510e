// Stand-in for a helper of the UTDID SDK (device-id library; its device classes are in the tree): string checks.
package com.ta.utdid2.android.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
