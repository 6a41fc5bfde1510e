/*
 * Splits the raw text on ';' and takes each part's value between "key={" and that part's last '}'.
 * A field stays null when its part is absent or lacks the braces.
 */
package com.meltelix.agent.common.pay.alipay;

/**
 * The text returned by an Alipay payment, "resultStatus={..};memo={..};result={..}", split into its
 * parts.
 */
public class AlipayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested before result, since every resultStatus part also starts
            // with "result" and would otherwise fill the wrong field.
            if (part.startsWith("resultStatus")) {
                resultStatus = getValue(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = getValue(part, "result");
            } else if (part.startsWith("memo")) {
                memo = getValue(part, "memo");
            }
        }
    }

    private static String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        // The last brace is used, so a value holding braces stays whole: memo={a}b} gives a}b.
        int end = content.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return null;
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
