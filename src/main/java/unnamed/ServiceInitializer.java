package unnamed;

import android.app.Application;

/**
 * Keeps the application for the helpers that need it before any screen exists (VersionHelper).
 */
public class ServiceInitializer {
    static Application application;

    public static void init(Application app) {
        application = app;
    }

    /**
     * Returns null until init has run.
     */
    public static Application getApplication() {
        return application;
    }
}
