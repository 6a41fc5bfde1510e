/*
 * Static click throttling: a click within 500 ms of the last accepted click is reported as a
 * repeat, and only accepted clicks update the stored time.
 */
package com.meltelix.framework.util;

public class DoubleClickChecker {
    //判断双击，避免短时间发起同样请求
    private static long lastClickTime = 0;
    private static int preViewId = 0;

    //避免类被外部实例化
    private DoubleClickChecker() {

    }

    public static boolean isFastDoubleClick() {
        boolean isFastClick = false;
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example: with the last accepted click at 1000, a click at 1300 gives 300 and is a
        // repeat, while a click at 1600 gives 600, is accepted, and stores 1600. A zero or
        // negative gap is accepted.
        if (0 < timeD && timeD < 500) {
            isFastClick = true;
        } else {
            lastClickTime = time;
        }
        return isFastClick;
    }

    public static boolean isFastDoubleClick(int ViewId) {
        boolean isFastClick = false;
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // This shares lastClickTime with the overload above. A click on a different view id is
        // always accepted and stores that id.
        if (0 < timeD && timeD < 500 && ViewId == preViewId) {
            isFastClick = true;
        } else {
            lastClickTime = time;
            preViewId = ViewId;
        }
        return isFastClick;
    }
}
