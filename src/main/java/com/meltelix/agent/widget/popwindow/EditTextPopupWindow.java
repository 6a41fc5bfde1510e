package com.meltelix.agent.widget.popwindow;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Popup holding a text field; it is closed once its exit animation has run.
 */
public class EditTextPopupWindow extends PopupWindow {

    /**
     * Only passes the context on; content, size and showing are left to the caller.
     */
    public EditTextPopupWindow(Context context) {
        super(context);
    }
}
