package com.meltelix.agent.widget.wheel;

import android.view.Gravity;

import com.meltelix.agent.R;

/**
 * Picks the enter and exit animations of a bottom picker from its gravity.
 */
public class PickerViewAnimateUtil {
    private static final int INVALID = -1;

    /**
     * Only exactly Gravity.BOTTOM has animations; any other value, including BOTTOM combined with
     * other flags, gives -1.
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.anim_enter_from_bottom : R.anim.anim_exit_from_bottom;
            default:
                return INVALID;
        }
    }
}
