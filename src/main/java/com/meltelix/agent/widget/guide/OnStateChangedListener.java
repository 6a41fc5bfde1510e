package com.meltelix.agent.widget.guide;

import android.view.View;

/**
 * Told when a guide overlay shows, goes away, or a highlighted view in it is tapped.
 */
public interface OnStateChangedListener {
    void onShow();

    void onDismiss();

    /**
     * Gets the tapped highlighted view, so one listener can tell several highlights apart.
     */
    void onHeightlightViewClick(View view);
}
