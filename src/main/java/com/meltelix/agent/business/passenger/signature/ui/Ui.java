/*
 * Base contract for a screen: exposes its fragment, accepts controller callbacks and shows toast
 * messages.
 */
package com.meltelix.agent.business.passenger.signature.ui;

import com.meltelix.agent.base.ui.LFFragment;

public interface Ui<UC> {
    LFFragment getLFFragment();

    void setCallbacks(UC callbacks);

    void showToastMsg(String msg);
}
