package com.meltelix.framework.network;

/**
 * Holds one error category from the constants below and takes its readable text from
 * LFNetworkErrorUtil. The setter is public; the getter is package-private.
 */
public class LFNetworkError {

    public static final int ERROR_NETWORK = 1;
    public static final int ERROR_SERVER = 2;//服务器错误
    public static final int ERROR_TIMEOUT = 3;//连接超时
    public static final int ERROR_PARSE = 4;//解析异常
    public static final int ERROR_SSL = 5;//SSL错误
    public static final int ERROR_NO_CONNECTION = 10;
    public static final int ERROR_UNKNOW = 99;//未知错误

    public String getMessage() {
        return LFNetworkErrorUtil.getVolleyErrorMessage(this);
    }

    /**
     * Stays 0, which matches none of the constants, until setErrorType is called.
     */
    private int mErrorType;

    int getErrorType() {
        return mErrorType;
    }

    public void setErrorType(int mErrorType) {

        this.mErrorType = mErrorType;
    }
}
