package com.meltelix.agent.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Count labels: below ten thousand the number itself, above it in 万 with one decimal.
 */
public class MathUtil {

    /**
     * E.g. 9999 gives "9999", 12345 gives "1.2万", 20000 gives "2万".
     */
    public static String getMathStr(int num) {
        // Negative numbers also take this path and are shown as they are.
        if (num < 10000) {
            return String.valueOf(num);
        }
        // DOWN truncates: 19999 gives "1.9万", not "2万".
        BigDecimal wan = new BigDecimal(num).divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
        // stripTrailingZeros drops ".0". toPlainString is needed because 200000 would otherwise
        // print as "2E+1万"; with it the result is "20万".
        return wan.stripTrailingZeros().toPlainString() + "万";
    }
}
