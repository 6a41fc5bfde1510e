/*
 * Callback type passed to AresNative.native_init; it receives a JSON string on completion.
 */
package com.elvitor.framework.ares.natives;

public interface OnSyncCompleteListener {

    void onSyncComplete(String json);
}
