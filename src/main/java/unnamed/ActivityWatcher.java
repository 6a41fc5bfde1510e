/*
 * Lets callers observe activity lifecycle events across the whole application through an
 * ActivityListener subclass. The constructor resolves the Application from any Context and, on API
 * level 14 or later, creates a registry. register wraps each listener in an
 * ActivityCallbackForwarder, registers it with the Application and records it, and unregister
 * removes every recorded forwarder. Below API 14 no registry exists, so register returns false and
 * unregister does nothing.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class ActivityWatcher {

    private final Application application;
    private ActivityCallbackRegistry registry;

    public ActivityWatcher(Context context) {
        application = (Application) context.getApplicationContext();
        // registerActivityLifecycleCallbacks exists only from API 14, so the registry stays null
        // on older devices.
        if (Build.VERSION.SDK_INT >= 14) {
            registry = new ActivityCallbackRegistry(application);
        }
    }

    public boolean register(ActivityListener listener) {
        return registry != null && registry.register(listener);
    }

    public void unregister() {
        if(registry != null) {
            registry.unregisterAll();
        }
    }

    static class ActivityCallbackRegistry {

        private final Application application;
        private final Set<Application.ActivityLifecycleCallbacks> callbacks =
                new HashSet<>();

        ActivityCallbackRegistry(Application application) {
            this.application = application;
        }

        @TargetApi(14)
        private void unregisterAll() {
            for (Application.ActivityLifecycleCallbacks callbacks : this.callbacks) {
                application.unregisterActivityLifecycleCallbacks(callbacks);
            }
        }

        @TargetApi(14)
        private boolean register(ActivityListener listener) {
            // Returns false only when the Application is null, for example when
            // getApplicationContext returned null.
            if (application != null) {
                ActivityCallbackForwarder forwarder =
                        new ActivityCallbackForwarder(this, listener);
                application.registerActivityLifecycleCallbacks(forwarder);
                this.callbacks.add(forwarder);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Every method is an empty default, so subclasses override only the events they need.
     */
    public abstract static class ActivityListener {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        public void onActivityStarted(Activity activity) {}

        public void onActivityResumed(Activity activity) {}

        public void onActivityPaused(Activity activity) {}

        public void onActivityStopped(Activity activity) {}

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        public void onActivityDestroyed(Activity activity) {}

    }
}
