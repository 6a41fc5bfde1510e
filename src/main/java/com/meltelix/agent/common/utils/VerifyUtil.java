/*
 * Regex-based format checks for mobile numbers, operation passwords and account names.
 */
package com.meltelix.agent.common.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VerifyUtil {


    public static boolean VerifyPhoneNumber(String phoneNumberStr) {
        // Null, empty and surrounding spaces are handled here; isMobileNO sees only the trimmed
        // text.
        return !TextUtils.isEmpty(phoneNumberStr) && isMobileNO(phoneNumberStr.trim());
    }

    /**
     * 验证电话号码
     *
     * @param s 手机号
     * @return
     */
    private static boolean isMobileNO(String s) {
        if (s.length() != 11) {
            return false;
        }
        // First digit 1, second digit 1 to 9, then nine more digits: "13012345678" passes,
        // "10012345678" fails.
        String regex = "[1][1-9]\\d{9}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(s);
        boolean matches = m.matches();
        return matches;
    }

    /**
     * 正则验证操作密码（6-30位，数字和字母组合）
     */
    public static boolean validityOperatorPwd(String pwd) {
        // The lookaheads reject all-digit and all-letter strings: "abc123" passes, while "123456"
        // and "abcdef" fail.
        if (pwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,30}$")) {
            return true;
        }
        return false;
    }
    /**
     * 正则验证账号（数字字母组成，1-16位）
     */
    public static boolean validityAccount(String pwd) {
        if (pwd.matches("[a-zA-Z0-9]{1,16}")) {
            return true;
        }
        return false;
    }


}
