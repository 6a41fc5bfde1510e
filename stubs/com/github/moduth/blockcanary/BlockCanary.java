// Stand-in for BlockCanary (debug-only UI-block monitor): installing and starting it does not monitor anything here.
package com.github.moduth.blockcanary;

import android.content.Context;

public final class BlockCanary {

    private static BlockCanary instance;

    private boolean monitoring;

    private BlockCanary() {
    }

    public static synchronized BlockCanary install(Context context, BlockCanaryContext blockCanaryContext) {
        if (instance == null) {
            instance = new BlockCanary();
        }
        return instance;
    }

    public void start() {
        monitoring = true;
    }
}
