/*
 * Names three server environments, each carrying a fixed integer code returned by getServer.
 */
package com.elvitor.framework.ares.core;

public enum AresExServer {

    DEVELOPMENT(1),
    PRODUCTION(2),
    PRE_PRODUCTION(100);

    private int server;

    private AresExServer(int server) {
        this.server = server;
    }

    public int getServer() {
        return server;
    }
}
