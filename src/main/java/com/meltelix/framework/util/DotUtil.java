package com.meltelix.framework.util;

import android.content.Context;

/**
 * dp to pixel conversion with the display density of the given context.
 */
public class DotUtil {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel for positive values: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5 instead of 4.
        return (int) (dp * density + 0.5f);
    }
}
