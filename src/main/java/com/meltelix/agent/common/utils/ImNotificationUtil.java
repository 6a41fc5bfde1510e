/*
 * Hands out notification ids per string key from one shared instance, giving each new key the next
 * value of a counter that starts at 0.
 */
package com.meltelix.agent.common.utils;

import java.util.HashMap;
import java.util.Map;

public class ImNotificationUtil {
    private final HashMap<String, Integer> notityIdMap = new HashMap<>();
    private int currentNotifyId;

    /**
     * The holder class is loaded only on the first call, so the single instance is created lazily.
     */
    public static ImNotificationUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ImNotificationUtil() {
    }

    /**
     * A known key returns its stored id, and an unseen key takes the counter value, which then
     * goes up by one; so "a", "b", "a" yield 0, 1, 0.
     */
    public int getCurrentNotifyId(String key) {
        boolean ifHasKey = false;
        int notifyId = 0;
        for (Map.Entry<String, Integer> entry : notityIdMap.entrySet()) {
            if (entry.getKey().equals(key)) {
                ifHasKey = true;
                notifyId = entry.getValue();
            }
        }
        if (!ifHasKey){
            notifyId = currentNotifyId;
            notityIdMap.put(key, currentNotifyId);
            currentNotifyId++;
        }
        return notifyId;
    }


    static class SingletonHolder {
        private static final ImNotificationUtil INSTANCE = new ImNotificationUtil();
    }
}
