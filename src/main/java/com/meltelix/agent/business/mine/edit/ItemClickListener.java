/*
 * Callback that reports a click by its item position.
 */
package com.meltelix.agent.business.mine.edit;

public interface ItemClickListener {
    void onClick(int position);
}
