/*
 * Sends page information to the auto-config server while device mode is on. uploadPage posts the
 * page name with the app version and package name, then hands the page object to uploadPageData,
 * which builds and sends the page's node data on the TaskExecutor pool.
 */
package unnamed;

import com.elvitor.framework.ares.natives.AresNative;

import org.json.JSONException;
import org.json.JSONObject;

public class PageUploader {
    public static String getAutoConfigServer() {
        return com.elvitor.framework.ares.natives.AresNative.native_autoconfig_server();
    }

    public static void uploadPage(Object target, String pageName) {
        if (AnalyticsSettings.isDeviceEnabled()) {
            if (target != null && pageName != null) {
                // This is the same endpoint that PageDataUploader posts node data to.
                String url = getAutoConfigServer() + "/visualPage.rest";
                JSONObject data = new JSONObject();
                try {
                    data.put("pageName", pageName);
                    // org.json removes a key when put is given null, so this request carries no
                    // "data" field; the node data follows in the separate upload below.
                    data.put("data", null);
                    data.put("appVersion", AppInfo2.getInstance().app_version);
                    data.put("packageName", AppInfo2.getInstance().project_id);

                } catch (JSONException e) {
                }
                AnalyticsLog.logDebug(AnalyticsSettings.getDevUser() + ": uploadPage:" + url + "\n" + data.toString().replace("\\/", "/"));
                AresNative.native_execute(url, data.toString(), AnalyticsSettings.getDevUser(), new PageResponseListener());
                uploadPageData(target);
            }
        }
    }

    public static void uploadPageData(Object target) {
        if (AnalyticsSettings.isDeviceEnabled()) {
            if (target != null) {
                // Runs off the calling thread; execute throws if the pool's queue and all of its
                // threads are full.
                TaskExecutor.getInstance().execute(new PageDataUploader(target));
            }
        }
    }
}
