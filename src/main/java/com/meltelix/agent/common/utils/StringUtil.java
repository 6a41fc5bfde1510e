package com.meltelix.agent.common.utils;

import java.util.regex.Pattern;

/**
 * String helpers shared by the whole app.
 */
public class StringUtil {

    /**
     * Looser than PhoneUtil.isMatchPhone: any digit may follow the 1, and blanks are not trimmed.
     */
    private static final Pattern PHONE_NUMBER = Pattern.compile("^1\\d{10}$");

    public static boolean isEmptyOrNull(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Parses a decimal integer (surrounding blanks ignored); null, empty or non-numeric text gives 0.
     */
    public static int toInt(String str) {
        if (isEmptyOrNull(str)) {
            return 0;
        }
        try {
            // Overflow also gives 0; for example, "2147483648" throws NumberFormatException.
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The text itself, or "" for null.
     */
    public static String getString(String str) {
        return str == null ? "" : str;
    }

    /**
     * Normalises a phone number as typed or read from contacts: drops blanks and dashes and a
     * leading +86 / 0086 / 86 country code. Null gives "".
     */
    public static String phoneFormat_086(String phone) {
        if (phone == null) {
            return "";
        }
        // Blanks and dashes go first so the prefix checks see them: "+86 138-0000-0000" becomes
        // "13800000000".
        String result = phone.replace(" ", "").replace("-", "").trim();
        if (result.startsWith("+86")) {
            result = result.substring(3);
        } else if (result.startsWith("0086")) {
            result = result.substring(4);
        } else if (result.startsWith("86") && result.length() == 13) {
            result = result.substring(2);
        }
        return result;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE_NUMBER.matcher(phone).matches();
    }
}
