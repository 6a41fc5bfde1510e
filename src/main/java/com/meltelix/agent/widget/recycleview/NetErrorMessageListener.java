package com.meltelix.agent.widget.recycleview;

/**
 * A list view that can show and hide its network error overlay.
 */
public interface NetErrorMessageListener {
    /**
     * Shows the network error overlay; dismissNetErrorLayout hides it again.
     */
    void showNetErrorLayout(String errorMessage);

    void dismissNetErrorLayout();
}
