/*
 * Receives the server reply to the page-data upload sent by PageDataUploader and only writes that
 * reply text to the debug log.
 */
package unnamed;

import com.elvitor.framework.ares.natives.OnResponseListener;

class DataResponseListener implements OnResponseListener {
    final PageDataUploader owner;

    DataResponseListener(PageDataUploader uploader) {
        owner = uploader;
    }

    @Override
    public void onResponse(String s) {
        AnalyticsLog.logDebug("Data Response:" + s);
    }
}
