package com.meltelix.agent.widget.letterview;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversion with the system display density, for code that has no context at hand.
 */
public class PixelUtil {

    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adds 0.5 so the cast rounds to nearest: 3 dp at density 1.5 is 4.5, giving 5.
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
