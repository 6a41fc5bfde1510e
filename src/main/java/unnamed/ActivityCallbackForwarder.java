/*
 * Relays each Android activity lifecycle callback from the Application to one ActivityListener,
 * unchanged and in the order the platform delivers them. ActivityCallbackRegistry creates one
 * forwarder per registered listener and keeps it, so that the same object can later be passed to
 * unregisterActivityLifecycleCallbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

class ActivityCallbackForwarder implements Application.ActivityLifecycleCallbacks {

    final ActivityWatcher.ActivityCallbackRegistry registry;
    final ActivityWatcher.ActivityListener listener;

    ActivityCallbackForwarder(ActivityWatcher.ActivityCallbackRegistry registry,
                              ActivityWatcher.ActivityListener listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // savedInstanceState is passed through as given, so it is null when the activity is
        // created fresh rather than restored.
        listener.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        listener.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        listener.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        listener.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        listener.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        listener.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        listener.onActivityDestroyed(activity);
    }
}
