/*
 * Holds process-wide mutable static values; the private constructor keeps the class from being
 * instantiated.
 */
package com.meltelix.agent.common;

public final class AppInfo {
    private AppInfo() {
    }
    public static String mobile;
    public static int agentId;

    public static String APP_CHANNEL;
    public static String APP_VERSION;
    public static String UUID;
    public static String uuid;
}
