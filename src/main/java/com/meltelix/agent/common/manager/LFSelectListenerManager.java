/*
 * Lazily created singleton that parks SelectListener objects under string flags so one screen can
 * hand a listener to another. popListener removes as it returns, so each pushed listener is handed
 * out at most once; pushing the same flag again replaces the earlier listener, and an unknown flag
 * yields null.
 */
package com.meltelix.agent.common.manager;

import com.meltelix.agent.base.ui.SelectListener;

import java.util.HashMap;
import java.util.Map;


public class LFSelectListenerManager {

    private final Map<String, SelectListener> listeners = new HashMap<>();

    private static LFSelectListenerManager instance;

    private LFSelectListenerManager() {

    }

    public static LFSelectListenerManager getInstance() {
        if (instance == null) {
            instance = new LFSelectListenerManager();
        }
        return instance;
    }

    public void pushListener(String flag, SelectListener selectListener) {
        try {
            listeners.put(flag, selectListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SelectListener popListener(String flag) {
        try {
            return listeners.remove(flag);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
