/*
 * Sync-complete callback that AnalyticsTracker passes to native_init; it keeps its tracker and
 * ignores the callback's argument.
 */
package unnamed;

import com.elvitor.framework.ares.natives.OnSyncCompleteListener;

class SyncListener implements OnSyncCompleteListener {
    final AnalyticsTracker owner;

    SyncListener(AnalyticsTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public void onSyncComplete(String param) {

    }
}
