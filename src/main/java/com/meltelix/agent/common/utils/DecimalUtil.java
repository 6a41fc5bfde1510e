package com.meltelix.agent.common.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number text without needless zeros: 89.50 gives "89.5", 90.0 gives "90".
 */
public class DecimalUtil {

    /**
     * Up to two decimals.
     */
    public static String formatDouble(double value) {
        return format(value, "#.##");
    }

    /**
     * Up to two decimals; the text must hold a number.
     */
    public static String formatDouble(String value) {
        // A null string throws NullPointerException. Text that is not a number throws
        // NumberFormatException.
        return formatDouble(Double.parseDouble(value.trim()));
    }

    /**
     * Up to one decimal.
     */
    public static String formatDouble1(double value) {
        return format(value, "#.#");
    }

    /**
     * Up to two decimals.
     */
    public static String formatDouble2(double value) {
        return format(value, "#.##");
    }

    private static String format(double value, String pattern) {
        // Chinese symbols fix "." as the decimal separator whatever the device locale. With "#" as
        // the integer part, values below 1 lose their leading zero: 0.5 gives ".5".
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.CHINA));
        // HALF_UP rounds ties away from zero: 0.125 gives ".13".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
