/*
 * Loads the tracking configuration from a JSON file into in-memory maps. run reads the file, maps
 * its "data" object onto RemoteConfig with Jackson, and resolves the id links into PageConfig
 * entries keyed by page group and ConfigInfo entries keyed by event path id. RemoteConfigManager
 * hands out one shared instance, and callers read the results through the RemoteConfigSource
 * getters. After a successful load in device mode it logs the config and posts a toast to the main
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RemoteConfigLoader implements RemoteConfigSource, Runnable {
    private ObjectMapper mapper = new ObjectMapper();
    /**
     * Null until a load succeeds, and also when the file has no configVersion.
     */
    private Integer configVersion;
    private Map<String, PageConfig> pageConfigs;//key为Group
    private Map<String, ConfigInfo> eventConfigs;//key为Value
    /**
     * False while run is reading, and true afterwards whether or not the load succeeded.
     */
    private Boolean loaded;//配置是否已加载的标志
    private String filePath;

    public RemoteConfigLoader() {
        // Lets the file carry fields that RemoteConfig does not declare without making readValue
        // fail.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        pageConfigs = new HashMap<>();
        eventConfigs = new HashMap<>();
        loaded = new Boolean(false);
    }


    @Override
    public Integer getConfigVersion() {
        return configVersion;
    }

    @Override
    public Map<String, PageConfig> getPageConfigs() {
        // Returns the live map, so callers see entries added by later loads.
        return pageConfigs;
    }

    @Override
    public void run() {
        String filePath = new String(this.filePath);
        synchronized (loaded) {
            loaded = false;
            File file = new File(filePath);
            BufferedReader reader = null;
            try {
                // A missing file leaves the version and the maps unchanged.
                if (file.exists()) {
                    reader = new BufferedReader(new FileReader(file));
                    StringBuffer buffer = new StringBuffer();
                    String line;
                    // readLine drops line breaks; JSON treats them as whitespace, so joining the
                    // lines without them keeps the text parseable.
                    while ((line = reader.readLine()) != null) {
                        buffer.append(line);
                    }
                    JSONObject json = new JSONObject(buffer.toString());
                    // The file must be an object whose "data" member is an object; otherwise
                    // getJSONObject throws and the catch below ends the load.
                    JSONObject data = json.getJSONObject("data");
                    RemoteConfig remoteConfig = mapper.readValue(data.toString(), RemoteConfig.class);
                    configVersion = remoteConfig.getConfigVersion();
                    // The maps are not cleared first, so entries from an earlier load stay unless
                    // a new entry with the same key replaces them; an exception partway through
                    // leaves the maps partly updated.
                    applyPageViews(remoteConfig);
                    applyEvents(remoteConfig);
                    loaded = true;
                    if (AnalyticsSettings.isDeviceEnabled()) {
                        Log.e("LoadConfigFinish", remoteConfig.toString());
                        // A Toast must be shown on the main thread, so it is posted to the main
                        // looper rather than shown from whichever thread runs this.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new ConfigSyncToast(this));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Runs even after an exception, so loaded ends true on every path.
                loaded = true;
            }
        }
    }

    private void applyPageViews(RemoteConfig remoteConfig) {
        List<RemoteConfig.PageViewBean> pageViewBeans = remoteConfig.getPageViews();
        for (RemoteConfig.PageViewBean pv : pageViewBeans) {
            PageConfig pageConfig = new PageConfig();
            pageConfig.setEnabled("1".equals(pv.getEnabled()));
            pageConfig.setGroup(pv.getPageName());
            pageConfig.setExcludes(pv.getPageParam());
            int pageId = pv.getPageId();
            List<RemoteConfig.ReportPageBean> reportPageBeans = remoteConfig.getReportPages();
            // When several report pages share the id, the last match wins; with no match, the page
            // name and tag stay unset.
            for (RemoteConfig.ReportPageBean rp : reportPageBeans) {
                if (pageId == rp.getId()) {
                    pageConfig.setPageName(rp.getName());
                    pageConfig.setTag(rp.getPageDesc());
                }
            }
            // A later page view with the same page name overwrites the earlier entry.
            pageConfigs.put(pageConfig.getGroup(), pageConfig);
        }
    }

    private void applyEvents(RemoteConfig remoteConfig) {
        List<RemoteConfig.EventConfigBean> events = remoteConfig.getEvents();
        for (RemoteConfig.EventConfigBean ev : events) {
            ConfigInfo configInfo = new ConfigInfo();
            configInfo.setValue(ev.getEventPathId());
            configInfo.setTags(ev.getEventParam());
            int reportEventId = ev.getReportEventId();
            int nextPageId = ev.getNextPageId();
            // -1 stays when no report event matches, so the url is then set only if a report page
            // has id -1.
            int pageId = -1;
            List<RemoteConfig.ReportEventBean> reportEventBeans = remoteConfig.getReportEvents();
            // Example: reportEventId 7 matches the report event with id 7 and pageId 3, so the
            // report page with id 3, say "Home", becomes the url, and the page whose id equals
            // nextPageId gives the type.
            for (RemoteConfig.ReportEventBean re : reportEventBeans) {
                if (reportEventId == re.getId()) {
                    configInfo.setName(re.getReportEventName());
                    configInfo.setDescription(re.getReportEventDesc());
                    pageId = re.getPageId();
                }
            }
            List<RemoteConfig.ReportPageBean> reportPageBeans = remoteConfig.getReportPages();
            for (RemoteConfig.ReportPageBean rp : reportPageBeans) {
                if (pageId == rp.getId()) {
                    configInfo.setUrl(rp.getName());
                }
                if (nextPageId == rp.getId()) {
                    configInfo.setType(rp.getName());
                }
            }
            // Events that share an event path id overwrite each other, and the last one in the
            // list is kept.
            eventConfigs.put(configInfo.getValue(), configInfo);
        }
    }
}
