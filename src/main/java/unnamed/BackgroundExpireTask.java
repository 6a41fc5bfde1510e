/*
 * Fires after SessionTracker sees the app stay in the background for 30 seconds. It cancels the
 * pending expiry, closes and reports the current session, and clears it so the next foreground
 * start creates a new one.
 */
package unnamed;

class BackgroundExpireTask implements Runnable {
    final SessionTracker owner;

    BackgroundExpireTask(SessionTracker tracker) {
        owner = tracker;
    }

    @Override
    public void run() {
        owner.handler.removeCallbacks(owner.expireTask);
        if (owner.session != null) {
            owner.session.setClosed_time(String.valueOf(System.currentTimeMillis()));
            owner.reportSession(owner.session);
        }
        owner.session = null;
        AnalyticsLog.logDebug("应用退到后台，session失效");
    }
}
