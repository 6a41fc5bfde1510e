/*
 * Callback run when an LFFragment's view is being torn down.
 */
package com.meltelix.agent.base;

public interface LFFragment$OnDestroyViewListener {
     void onDestroyView();
}
