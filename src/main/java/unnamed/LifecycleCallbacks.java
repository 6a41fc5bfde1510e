/*
 * Activity lifecycle callbacks that raise the application's counter when an activity starts and
 * lower it when one stops; the other callbacks are empty. A value of 0 means that no activity is
 * in the started state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meltelix.agent.base.app.LFApplication;

/**
 * Keeps LFApplication.activityCount at the number of started (visible) activities.
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    final LFApplication application;

    public LifecycleCallbacks(LFApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // When going from activity A to activity B, B starts before A stops, so the count goes 1,
        // 2, 1 and does not touch 0 during the switch.
        application.activityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        application.activityCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
