/*
 * Callback type passed to AresNative.native_execute; it receives a response as a JSON string.
 */
package com.elvitor.framework.ares.natives;

public interface OnResponseListener {
    void onResponse(String json);

}
