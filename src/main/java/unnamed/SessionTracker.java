/*
 * Tracks app sessions from activity lifecycle callbacks. Started activities are counted to detect
 * when the app goes to the background; after 30 seconds there, BackgroundExpireTask closes and
 * reports the session, while a return to the foreground cancels that and creates a session if none
 * exists. Creating a session closes and reports the previous one and restarts the 30-minute expiry
 * timer, and reportSession hands closed sessions to AnalyticsTracker.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.elvitor.framework.ares.session.Session;

public class SessionTracker implements Application.ActivityLifecycleCallbacks {
    private AnalyticsConfig config;

    /**
     * Package-visible so BackgroundExpireTask can close and clear it; null means the next
     * getSession call or foreground start creates one.
     */
    Session session;
    /**
     * Stays false until the first-started activity class is stopped; only then do stop and destroy
     * events change the counters.
     */
    private boolean tracking;
    private String firstActivityName;
    private int startedCount;
    private int createdCount;

    /**
     * Starts true so that the first activity start counts as coming to the foreground.
     */
    private boolean inBackground = true;

    Runnable expireTask = new SessionExpireTask(this);
    private Runnable backgroundTask = new BackgroundExpireTask(this);
    /**
     * Bound to the looper of the constructing thread, so the tracker must be built on a thread
     * with a looper, such as the main thread; all timers run there.
     */
    Handler handler = new Handler();

    public SessionTracker(AnalyticsConfig config) {
        this.config = config;
        // The field initializers above have already run, so the handler exists; session is still
        // null here, so nothing is reported.
        this.session = createSession();
    }

    private void onForegroundChanged(boolean inBackground) {
        // Repeated reports of the same state are ignored, so the timer is posted or cancelled once
        // per transition.
        if (this.inBackground != inBackground) {
            this.inBackground = inBackground;
            if (inBackground) {
                Analytics.getImpl().reloadConfiguration();
                // Example: the user leaves the app at 0 s; if no activity starts by 30 s,
                // BackgroundExpireTask ends the session, while a start at 10 s cancels it and
                // keeps the session.
                handler.postDelayed(backgroundTask, 30 * 1000);
            } else {
                handler.removeCallbacks(backgroundTask);
                if (session == null) {
                    session = createSession();
                }
            }
        }
    }


    public Session getSession() {
        if (session == null) {
            session = createSession();
        }
        return session;
    }

    private Session createSession() {
        if (session != null) {
            session.setClosed_time(String.valueOf(System.currentTimeMillis()));
            reportSession(session);
        }
        handler.removeCallbacks(expireTask);
        // Resets the expiry so each new session gets its own 30-minute timer.
        handler.postDelayed(expireTask, 30 * 60 * 1000);
        return new Session(config);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        createdCount += 1;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (firstActivityName == null) {
            firstActivityName = activity.getClass().getName();
        }
        startedCount += 1;
        onForegroundChanged(false);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Example: first activity A starts (count 1), then A stops, so tracking turns on, the
        // count drops to 0 and the app counts as being in the background.
        if (firstActivityName != null && firstActivityName.equals(activity.getClass().getName())) {
            tracking = true;
        }
        if (tracking) {
            startedCount -= 1;
            onForegroundChanged(startedCount == 0);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (tracking) {
            createdCount -= 1;
            // When every created activity has been destroyed, the session is closed and reported
            // right away rather than after the background delay.
            if (createdCount == 0 && session != null) {
                session.setClosed_time(String.valueOf(System.currentTimeMillis()));
                reportSession(session);
                session = null;
            }
        }
    }

    void reportSession(Session session) {
        AnalyticsApi analytics = Analytics.getImpl();
        // Sessions are recorded only when the analytics implementation is an AnalyticsTracker;
        // otherwise nothing is logged or recorded.
        if (analytics instanceof AnalyticsTracker) {
            AnalyticsLog.logByTag("AnalyticsTagSession", "GenerateSession[" + session + "]");
            ((AnalyticsTracker) analytics).recordModel(session);
        }
    }
}
