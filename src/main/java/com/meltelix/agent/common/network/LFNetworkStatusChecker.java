package com.meltelix.agent.common.network;

/**
 * as the name describe the purpose of this class , error code check
 *
 */

public class LFNetworkStatusChecker {
    public static final int AP_ERROR_100003 = 100003;
    public static final int AP_ERROR_100004 = 100004;
    public static final int AP_ERROR_100005 = 100005;
    public static final int AP_ERROR_100009 = 100009;
    public static final int AP_ERROR_100999 = 100999;

    /**
     * check the status code of the network request response
     *
     * @param statusCode the network status code received
     * @return the check result
     */
    public static boolean checkStatus(int statusCode) {

        // Unknown codes count as passing, so only the listed codes return false.
        boolean result = true;

        switch (statusCode) {
            case AP_ERROR_100003:
            case AP_ERROR_100004:
            case AP_ERROR_100005:
            case AP_ERROR_100009:
            case AP_ERROR_100999:
                result = false;
                break;
        }

        return result;
    }
}
