/*
 * Posted by SessionTracker 30 minutes after each session is created, and cancelled when a newer
 * session replaces it.
 */
package unnamed;

class SessionExpireTask implements Runnable {
    final SessionTracker owner;

    SessionExpireTask(SessionTracker tracker) {
        owner = tracker;
    }

    @Override
    public void run() {

    }
}
