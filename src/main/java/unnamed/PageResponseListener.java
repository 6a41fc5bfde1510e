/*
 * Receives the reply to the page upload made by PageUploader.uploadPage and writes it to the debug
 * log.
 */
package unnamed;

import com.elvitor.framework.ares.natives.OnResponseListener;

final class PageResponseListener implements OnResponseListener {
    @Override
    public void onResponse(String s) {
        AnalyticsLog.logDebug("Page Response: " + s);
    }
}
