/*
 * Background task, started by PageUploader.uploadPageData, that turns a page object into JSON and
 * posts it to the auto-config server. It resolves the page name, collects the page's nodes, writes
 * each node into one JSON object, wraps that with the app version and package name, and sends it
 * through AresNative with a DataResponseListener. Any exception ends the run with an error log.
 */
package unnamed;

import com.elvitor.framework.ares.natives.AresNative;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class PageDataUploader implements Runnable {
    private Object page;

    public PageDataUploader(Object page) {
        this.page = page;
    }

    @Override
    public void run() {
        try {
            String pageName = ObjectNameResolver.resolveName(page);
            // A page whose name cannot be resolved is skipped; the finally block still clears the
            // reference.
            if (pageName == null) {
                return;
            }
            JSONObject data;
            data = new JSONObject();
            Map<String, Object> allNodes = ViewNodeCollector.collectNodes(page);
            Set<Map.Entry<String, Object>> entries = allNodes.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                // Null node values are skipped because their class is needed to pick how
                // JsonFieldWriter writes them.
                if (entry.getValue() == null) {
                    continue;
                }
                Class<?> clazz = entry.getValue().getClass();
                JsonFieldWriter.write(new JsonFieldWriter.FieldType(clazz, null), data, entry.getKey(), entry.getValue(), clazz);
                // Guarantees an object under the key so that getJSONObject below can find it; if
                // the key already holds a non-object value, org.json throws and the whole upload
                // stops in the catch block.
                if (!data.has(entry.getKey())) {
                    data.put(entry.getKey(), new JSONObject());
                }
                JsonFieldWriter.write(data.getJSONObject(entry.getKey()), new JsonFieldWriter.FieldType(entry.getValue().getClass(), null), entry.getValue());
            }
            String url = PageUploader.getAutoConfigServer() + "/visualPage.rest";
            JSONObject json = new JSONObject();
            json.put("pageName", pageName);
            json.put("data", data);
            json.put("appVersion", AppInfo2.getInstance().app_version);
            json.put("packageName", AppInfo2.getInstance().project_id);

            // The replace undoes org.json's escaping of "/" as "\/" in the log text only; the
            // request body keeps the escaped form.
            AnalyticsLog.logDebug(AnalyticsSettings.getDevUser() + ": uploadData:" + pageName + "\n" + json.toString().replace("\\/", "/"));

            AresNative.native_execute(url, json.toString(), AnalyticsSettings.getDevUser(), new DataResponseListener(this));
        } catch (Exception e) {
            AnalyticsLog.logError(e.getMessage());
        } finally {
            // Drops the page reference so this task does not keep the page reachable after it
            // finishes.
            page = null;
        }
    }
}
