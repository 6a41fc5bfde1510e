package com.meltelix.agent.widget.popwindow;

/**
 * Receives the text confirmed in a {@link OneEditTextPopupWindow}; callers override onContent.
 */
public class EditTextCallback {

    /**
     * Empty by default; called only with trimmed, non-empty text.
     */
    public void onContent(String str) {
    }
}
