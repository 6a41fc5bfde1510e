/*
 * Persists the IM connection status, error text and error code through IMPreference, and rebuilds
 * an ImEvent.ImConnectEvent from those three stored values.
 */
package com.meltelix.agent.common.utils;

import android.content.Context;

import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.preferences.IMPreference;

public class ImLoginUtil {
    public static void saveImLoginStatus(Context context, ImEvent.ImConnectEvent event) {
        IMPreference.writeConnectStatus(context, event.connectStatus);
        IMPreference.writeConnectError(context, event.error);
        IMPreference.writeConnectErrorCode(context, event.errorCode);
    }
    /**
     * Returns a new event on each call, filled from the stored preference values rather than from
     * any live connection.
     */
    public static ImEvent.ImConnectEvent getConnectEvent(Context context){
        ImEvent.ImConnectEvent event = new ImEvent.ImConnectEvent();
        event.connectStatus = IMPreference.getConnetStatus(context);
        event.error = IMPreference.getConnetError(context);
        event.errorCode = IMPreference.getConnetErroeCode(context);
        return event;
    }
    /**
     * Resets the same three stored fields that saveImLoginStatus writes, to 0, an empty string and
     * 0.
     */
    public static void clearImLoginEvent(Context context){
        IMPreference.writeConnectStatus(context, 0);
        IMPreference.writeConnectError(context, "");
        IMPreference.writeConnectErrorCode(context, 0);
    }
}
