package com.meltelix.agent.common.huawei;

import android.app.Activity;
import android.app.Application;

import com.meltelix.framework.util.LogUtil;

/**
 * Entry to Huawei HMS push. The HMS agent (the part that talks to Huawei Mobile Services) is not
 * part of this tree, so no token is requested here: a token only arrives through
 * HMSPushReceiver.onToken when the device's HMS delivers one.
 */
public class HMSPushHelper {

    /**
     * Eagerly created, so getInstance never returns null and needs no locking.
     */
    private static final HMSPushHelper INSTANCE = new HMSPushHelper();

    private Application mApplication;

    private HMSPushHelper() {
    }

    public static HMSPushHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Only keeps the application. Call it before getHMSToken so the log can tell the two cases
     * apart.
     */
    public void initHMSAgent(Application application) {
        mApplication = application;
    }

    /**
     * Called on Huawei production builds once the main screen is up; without the HMS agent this
     * only records that the token was asked for.
     */
    public void getHMSToken(Activity activity) {
        // The two messages differ only by whether initHMSAgent has run.
        LogUtil.d("lumo", "huawei hms token requested, hms agent "
                + (mApplication == null ? "not initialised" : "not available"));
    }
}
