/*
 * Static helpers that hide, show or toggle the soft keyboard through the InputMethodManager system
 * service.
 */
package com.meltelix.framework.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


/**
 * 键盘开启关闭操作
 */
public class KeyBoardUtil {
    private KeyBoardUtil() {

    }

    /**
     * 关闭键盘
     *
     * @param activity 当前获取到焦点的Activity
     */
    public static void closeKeyBoard(Activity activity) {
        // Without a focused view there is no window token to hide against, so nothing is done.
        if (activity != null && (activity.getCurrentFocus() != null)) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                            .getWindowToken(),
                    0);
        }
    }

    /**
     * 打开软件盘
     *
     * @param context
     * @param view 哪个view 获取焦点
     */
    public static void openKeyBoard(Context context, View view) {
        if (context != null && view != null) {
            // Focus is requested first so the keyboard has a view to type into.
            view.requestFocus();
            InputMethodManager m = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Because this is a toggle, it forces the keyboard up when it is hidden, and when it
            // is already up it hides it only if it was shown implicitly.
            m.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);

        } else {
            (new NullPointerException()).printStackTrace();
        }
    }

    /**
     * 隐藏键盘/显示键盘
     *
     * @param activity
     */
    public static void closeOrOpenKeyBoard(Activity activity) {
        InputMethodManager m = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // With show flags 0 and HIDE_NOT_ALWAYS, a hidden keyboard is shown, and a shown one is
        // hidden unless it was forced up.
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


}
