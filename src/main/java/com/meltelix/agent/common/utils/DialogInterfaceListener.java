package com.meltelix.agent.common.utils;

/**
 * Button callbacks of the app's two-button dialogs (LFFragment.showDialog / showUncancleDialog):
 * confirm for the first button, cancel for the second. Both do nothing unless overridden.
 */
public abstract class DialogInterfaceListener {

    /**
     * Empty bodies let callers override only the button they care about.
     */
    public void confirmListener() {
    }

    public void cancelListener() {
    }
}
