/*
 * Maps an LFNetworkError's type to a Chinese message for the user. Network and no-connection
 * errors share one text, and any type not listed gets the unknown-error text.
 */
package com.meltelix.framework.network;

/**
 * Text shown to the user for a failed request, by the error type of LFNetworkError.
 */
public class LFNetworkErrorUtil {

    public static String getVolleyErrorMessage(LFNetworkError error) {
        if (error == null) {
            // A null error gets the general network-error text instead of failing.
            return "网络错误";
        }
        switch (error.getErrorType()) {
            case LFNetworkError.ERROR_NETWORK:
            case LFNetworkError.ERROR_NO_CONNECTION:
                return "网络连接异常";
            case LFNetworkError.ERROR_SERVER:
                return "服务器错误";
            case LFNetworkError.ERROR_TIMEOUT:
                return "连接超时";
            case LFNetworkError.ERROR_PARSE:
                return "服务器数据异常";
            case LFNetworkError.ERROR_SSL:
                return "SSL错误";
            default:
                return "未知错误";
        }
    }
}
