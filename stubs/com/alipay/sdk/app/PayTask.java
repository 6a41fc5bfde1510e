// Stand-in for the Alipay SDK: no Alipay client exists here, so every payment answers "cancelled by the user" (6001)
// unless a test has queued another result string.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.LinkedList;
import java.util.Queue;

public class PayTask {

    private static final Queue<String> TEST_RESULTS = new LinkedList<>();

    /** For tests only: the next pay call answers with this raw result string. */
    public static synchronized void answerNextPayWith(String result) {
        TEST_RESULTS.add(result);
    }

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Blocks like the SDK and returns its raw result string. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            // orderInfo and isShowPayLoading are ignored here, unlike the SDK.
            String queued = TEST_RESULTS.poll();
            if (queued != null) {
                return queued;
            }
        }
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
