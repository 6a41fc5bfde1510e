// Stand-in for the Crashlytics SDK: keeps the custom keys a crash report would carry; no report is ever sent.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Crashlytics extends Kit {

    private static final Map<String, String> KEYS = new ConcurrentHashMap<>();

    public static void setString(String key, String value) {
        KEYS.put(key, String.valueOf(value));
    }

    public static void setInt(String key, int value) {
        KEYS.put(key, Integer.toString(value));
    }
}
