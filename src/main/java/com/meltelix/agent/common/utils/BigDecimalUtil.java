/*
 * Null-tolerant BigDecimal helpers. The arithmetic methods return null instead of throwing when
 * either operand is null, and formatting turns null into "0".
 */
package com.meltelix.agent.common.utils;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class BigDecimalUtil {

    public static String getCurrencyDisplay(BigDecimal bigDecimal) {
        String result = "0";
        if (bigDecimal != null) {
            // Uses the default locale's grouping; in a comma-grouping locale, 1234567.5 becomes
            // "1,234,567.5".
            result = NumberFormat.getNumberInstance().format(bigDecimal);
        }
        return result;
    }

    public static BigDecimal add(BigDecimal oldBigDecimal, BigDecimal newBigDecimal) {
        BigDecimal result = null;
        if (oldBigDecimal != null && newBigDecimal != null) {
            result = oldBigDecimal.add(newBigDecimal);
        }
        return result;
    }

    public static BigDecimal subtract(BigDecimal oldBigDecimal, BigDecimal newBigDecimal) {
        BigDecimal result = null;
        if (oldBigDecimal != null && newBigDecimal != null) {
            result = oldBigDecimal.subtract(newBigDecimal);
        }
        return result;
    }

    public static BigDecimal multiply(BigDecimal oldBigDecimal, BigDecimal newBigDecimal){
        BigDecimal result = null;
        if (oldBigDecimal != null && newBigDecimal != null) {
            result = oldBigDecimal.multiply(newBigDecimal);
        }
        return result;
    }

    public static BigDecimal divide(BigDecimal oldBigDecimal, BigDecimal newBigDecimal){
        BigDecimal result = null;
        if (oldBigDecimal != null && newBigDecimal != null) {
            // Rounds to 2 decimal places, half up: 10 / 3 gives 3.33 and 2 / 3 gives 0.67. A zero
            // divisor still throws ArithmeticException.
            result = oldBigDecimal.divide(newBigDecimal, 2, BigDecimal.ROUND_HALF_UP);
        }
        return result;
    }




    private BigDecimalUtil() {
    }

}
