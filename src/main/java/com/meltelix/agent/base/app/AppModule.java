/*
 * Wraps one LFApplication and hands it out both as a plain Context and as itself, for the
 * generated factories to call.
 */
package com.meltelix.agent.base.app;

import android.content.Context;

/**
 * 构造AppComponent
 */
public class AppModule {
    private final LFApplication lfApplication;

    public AppModule(LFApplication lfApplication) {
        this.lfApplication = lfApplication;
    }

    Context getAppContext() {
        return lfApplication;
    }

    LFApplication getLfApplication() {
        return lfApplication;
    }
}
