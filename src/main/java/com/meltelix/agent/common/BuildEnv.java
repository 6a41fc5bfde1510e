/*
 * Holds build settings as mutable static fields and derives from them the build mode and whether a
 * URL points at the app's own servers.
 */
package com.meltelix.agent.common;

import android.net.Uri;

public final class BuildEnv {
    private BuildEnv() {
    }

    public static boolean SHOW_JSON;
    public static String BUILD_TYPE;
    public static String APP_NAME;
    public static String AGENT_SERVER_HOST;
    public static String HOUSE_SERVER_HOST;
    public static int AGENT_SERVER_PORT;
    public static int HOUSE_SERVER_PORT;
    public static String AGENT_SERVER_PATH;
    public static String HOUSE_SERVER_PATH;
    public static String PROTOCAL;
    public static String HX_KEY;
    public static String H5_SERVER;

    public static boolean isDebugMode() {
        // Both checks are case-insensitive and give false for a null BUILD_TYPE; Sim counts as
        // neither debug nor production.
        return BuildType.DEV.equalsIgnoreCase(BUILD_TYPE) || BuildType.TEST.equalsIgnoreCase(BUILD_TYPE);
    }

    public static boolean isProductionMode() {
        return BuildType.PRODUCTION.equalsIgnoreCase(BUILD_TYPE);
    }

    /** Whether the page at {@code url} is one of the app's own: on the host of its H5 server or of its agent or house server. */
    public static boolean isOwnPage(String url) {
        // A null URL or one without a host yields false; for example a mailto: address has no
        // host.
        String host = url == null ? null : Uri.parse(url).getHost();
        // Hosts match case-insensitively, a null server host never matches, and H5_SERVER is
        // parsed as a full URL rather than a bare host.
        return host != null && (host.equalsIgnoreCase(AGENT_SERVER_HOST) || host.equalsIgnoreCase(HOUSE_SERVER_HOST)
                || H5_SERVER != null && host.equalsIgnoreCase(Uri.parse(H5_SERVER).getHost()));
    }

    public static class BuildType {
        public static final String DEV = "Dev";
        public static final String TEST = "Test";
        public static final String SIM = "Sim";
        public static final String PRODUCTION = "Production";
    }
}
