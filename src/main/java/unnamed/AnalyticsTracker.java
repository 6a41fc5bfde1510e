/*
 * Real analytics backend. The constructor sets up settings, session tracking and device info, then
 * builds a JSON init payload for the native recording engine and starts it. Page aliasing and
 * parameters go to PageHelper, and user attributes go into a static map shared by all instances.
 * Page views and click events become models that recordModel stamps with id, type, session,
 * location, network and page-count fields, serializes with Jackson and hands to
 * AresNative.native_add_record. Errors in trackPageView and trackClickEvent are caught and
 * printed, not thrown.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.elvitor.framework.ares.analytics.model.AMEvent;
import com.elvitor.framework.ares.analytics.model.AMPageView;
import com.elvitor.framework.ares.analytics.model.AnalyticsModel;
import com.elvitor.framework.ares.core.AresExServer;
import com.elvitor.framework.ares.core.AresModel;
import com.elvitor.framework.ares.natives.AresNative;
import com.elvitor.framework.ares.natives.OnSyncCompleteListener;
import com.elvitor.framework.ares.session.Session;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker implements AnalyticsApi {
    /**
     * Static, so city, telephone and user id set through one tracker are seen by every instance;
     * recordModel also reads the location keys here and gets null for any absent key.
     */
    private static final Map<String, String> userParams = new HashMap<String, String>();
    private final String tag = AnalyticsTracker.class.getSimpleName();
    private Context context;
    private AnalyticsConfig config;
    /**
     * Set only when the application context is an Application; recordModel reads the current
     * session from it.
     */
    private SessionTracker lifecycleCallbacks;
    /**
     * One Jackson mapper is reused for the init payload and every record.
     */
    private ObjectMapper mapper = new ObjectMapper();

    /**
     * Passed to native_init as the engine's sync-complete callback.
     */
    private OnSyncCompleteListener syncListener = new SyncListener(this);

    public AnalyticsTracker(Context context, AnalyticsConfig config) {
        this.context = context;
        this.config = config;

        // Settings must be initialized before the payload below reads isNativeLogEnabled.
        AnalyticsSettings.init(context, config);

        // Session tracking is registered on the Application behind the given context, so
        // recordModel can read the session whichever context was passed in.
        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application && lifecycleCallbacks == null) {
            lifecycleCallbacks = new SessionTracker(this.config);
            ((Application) appContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        // AppInfo2 must be initialized before getInfo is serialized and read field by field below.
        AppInfo2.init(context, config.getProjectId(), config.getChannel());

        try {
            // The whole device-info object is also sent as pretty-printed JSON under
            // policyPayload, besides the flat fields copied below.
            String policyPayload = mapper.writer()
                    .withDefaultPrettyPrinter()
                    .writeValueAsString(AppInfo2.getInfo());
            String databasePath = createDatabasePath();
            String localFilePath = context.getFilesDir() + File.separator;

            // Stays empty if a JSONException interrupts building, and native_init is still called
            // with it.
            String driverInitPayload = "";
            JSONObject driverInitMap = new JSONObject();
            try {
                driverInitMap.put("enableLog", AnalyticsSettings.isNativeLogEnabled());
                driverInitMap.put("policyPayload", policyPayload);
                driverInitMap.put("databasePath", databasePath);
                driverInitMap.put("localFilePath", localFilePath);
                driverInitMap.put("configServer", config.getExServer().getServer());

                driverInitMap.put("app_version",  AppInfo2.getInfo().app_version);
                driverInitMap.put("app_build",    AppInfo2.getInfo().app_build);
                driverInitMap.put("os_plant",     AppInfo2.getInfo().os_plant);
                driverInitMap.put("os_version",   AppInfo2.getInfo().os_version);
                driverInitMap.put("guid",         AppInfo2.getInfo().guid         );
                driverInitMap.put("channel",      AppInfo2.getInfo().channel      );
                driverInitMap.put("resolution_ratio", AppInfo2.getInfo().resolution_ratio);
                driverInitMap.put("sdk_version",  AppInfo2.getInfo().sdk_version  );
                driverInitMap.put("project_id",   AppInfo2.getInfo().project_id   );
                driverInitMap.put("ip",           AppInfo2.getInfo().ip );
                driverInitMap.put("imsi",         AppInfo2.getInfo().imsi );
                driverInitMap.put("app_device",   AppInfo2.getInfo().app_device );

                driverInitPayload = driverInitMap.toString();
            } catch (JSONException ex){
                ex.printStackTrace();
            }

            // An exception anywhere in the outer try, for example from serialization, skips the
            // remaining steps, including this call, and is only logged.
            AresNative.native_init(driverInitPayload, syncListener);
            // Any server other than PRODUCTION turns the test environment on.
            EnvironmentSwitch.setTestEnvironment(this.config.getExServer() != AresExServer.PRODUCTION);
        } catch (Exception ex) {
            Log.e(tag, ex.toString());
        }
    }

    @Override
    public void setPageAlias(Activity activity, String name) {
        // Alias and parameter calls go to PageHelper, which finds the component's PageRecord by
        // reflection and does nothing for components without a delegate.
        PageHelper.switchPage(activity, name);
    }

    @Override
    public void setPageAlias(Fragment fragment, String name) {
        PageHelper.switchPage(fragment, name);
    }

    @Override
    public void setPageAlias(android.support.v4.app.Fragment fragment, String name) {
        PageHelper.switchPage(fragment, name);
    }

    @Override
    public void setPageParam(Activity activity, String key, Object  name) {
        PageHelper.setPageParam(activity, key, name);
    }

    @Override
    public void setPageParam(android.support.v4.app.Fragment fragment, String key, Object name) {
        PageHelper.setPageParam(fragment, key, name);
    }

    @Override
    public void trackEvent(String name, Map<String, String> params) {
        // Manual events are recorded as click events with config id "manual" and no page context.
        trackClickEvent("manual",
                name, params,
                null, null, null, null, null, null
        );

        // The empty map only serves the log line, which runs after recording; for example,
        // trackEvent("buy", null) records a null event_param and logs Params[{}].
        if (params == null) {
            params = new HashMap<String, String>();
        }

        AnalyticsLog.logByTag("AnalyticsTagEvent",
                String.format("GenerateClick[%s], Params[%s], Des[%s]", name, params.toString(),
                        "manual"));
    }

    @Override
    public void setCity(String value) {
        // Each value applies to every record created after it is set, until it is replaced.
        userParams.put("AnalyticsCity", value);
    }

    @Override
    public void setTelephone(String value) {
        userParams.put("AnalyticsTelephone", value);
    }

    @Override
    public void setUserId(String userId) {
        userParams.put("AnalyticsUserId", userId);
    }

    @Override
    public void reloadConfiguration() {
        AresNative.native_reload_configuration();
    }

    /**
     * Builds a page-view model. Maps become JSON object strings and non-positive times become
     * null, e.g. load_time 0 gives null and 1500 gives "1500".
     */
    public void trackPageView(String config_id,
                              String page_id,   String page_name,   Map<String, String> page_param,
                              long load_time,   long page_time,     String previous_page_name,
                              Map<String, String> previous_page_param, String pv_ext) {
        try {

            AMPageView pv = new AMPageView();
            pv.config_id 	= config_id;
            pv.page_id	 	= page_id;
            pv.page_name 	= page_name;
            pv.page_param 	= (page_param == null) ? null :     new JSONObject(page_param).toString();
            pv.load_time  	= (load_time <= 0    ) ? null : String.valueOf(load_time);
            pv.page_time  	= (page_time <= 0    ) ? null : String.valueOf(page_time);
            pv.previous_page_name 	= previous_page_name;
            pv.previous_page_param 	= (previous_page_param == null) ? null : new JSONObject(previous_page_param).toString();
            pv.pv_ext		= pv_ext;

            recordModel(pv);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a click-event model with the current time in milliseconds as click_time; null maps
     * stay null instead of becoming "{}".
     */
    public void trackClickEvent(String config_id,
                                String event_func,          Map<String, String> event_param,
                                String page_id,             String page_name,               Map<String, String> page_param,
                                String next_page_name,      Map<String, String> next_page_param,
                                String click_ext) {
        try {

            AMEvent ce = new AMEvent();
            ce.config_id 		= config_id;
            ce.event_func 		= event_func;
            ce.event_param 		= (event_param == null) ? null : new JSONObject(event_param).toString();
            ce.click_time 		= String.valueOf(System.currentTimeMillis());
            ce.page_id		= page_id;
            ce.page_name 	    = page_name;
            ce.page_param	    = (page_param == null) ? null : new JSONObject(page_param).toString();
            ce.next_page_name	= next_page_name;
            ce.next_page_param	= (next_page_param == null) ? null : new JSONObject(next_page_param).toString();
            ce.click_ext 		= click_ext;

            recordModel(ce);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void recordModel(AresModel model) {
        // The same UUID becomes the model id and is passed to native_add_record, so the stored
        // record and the model share one id.
        String uuid = UUID.randomUUID().toString();
        String networkType = AppInfo2.getNetworkType(context);
        int type;

        // Type codes: 1 for a page view, 2 for an event, 3 for a session, set both as the int for
        // the native call and as a string on the model; any other model is dropped without a
        // record.
        if (model instanceof AMPageView) {
            type = 1;
            ((AMPageView) model).type = "1";
            ((AMPageView) model).id = uuid;
        } else if (model instanceof AMEvent) {
            type = 2;
            ((AMEvent) model).type = "2";
            ((AMEvent) model).id = uuid;
        } else if (model instanceof Session) {
            type = 3;
            ((Session) model).setType("3");
            ((Session) model).setId(uuid);
        } else {
            return;
        }

        // Common fields come from userParams, the current network type, the live session and the
        // page counter; a missing userParams key leaves its field null.
        if (model instanceof AnalyticsModel) {
            AnalyticsModel analyticsModel = (AnalyticsModel) model;
            analyticsModel.config_version = RemoteConfigManager.getInstance().getConfigVersion();

            analyticsModel.latitude  = userParams.get("AnalyticsLat");
            analyticsModel.longitude = userParams.get("AnalyticsLng");
            analyticsModel.user_id   = userParams.get("AnalyticsUserId");
            analyticsModel.city      = userParams.get("AnalyticsCity");
            analyticsModel.telephone = userParams.get("AnalyticsTelephone");
            analyticsModel.net_type  = networkType;
            // lifecycleCallbacks must be set here, which the constructor does only when the
            // application context is an Application.
            analyticsModel.session_id = lifecycleCallbacks.getSession().getSession_id();
            analyticsModel.session_create_time = lifecycleCallbacks.getSession().getCreated_time();
            analyticsModel.p_count = (String.valueOf(PageCounter.getInstance().getCount(context)));
            analyticsModel.p_num = analyticsModel.p_count;
        }

        // Only page views carry the session sequence number.
        if (model instanceof AMPageView) {
            ((AMPageView) model).session_sequence_num = (String.valueOf(lifecycleCallbacks.getSession().getSeqNum()));
        }

        try {
            String modelJson = mapper.writer()
                    .withDefaultPrettyPrinter()
                    .writeValueAsString(model);

            // The current imsi, ip and network type are pushed to the native engine before each
            // record is added.
            AresNative.native_set_value("imsi", AppInfo2.getInfo().imsi);
            AresNative.native_set_value("ip", AppInfo2.getInfo().ip);
            AresNative.native_set_value("networkType", networkType);
            AresNative.native_add_record(modelJson, type, uuid);
        } catch (Exception ex) {
            Log.e(tag, ex.toString());
        }
    }

    /**
     * The database lives at filesDir/analytics/analytics.db; a failed mkdirs is only logged, and
     * the path is still returned.
     */
    private String createDatabasePath() {
        String parent = context.getFilesDir().getAbsolutePath() + "/analytics/";
        File analyticsDir = new File(parent);

        if (!analyticsDir.exists()) {
            if (!analyticsDir.mkdirs()) {
                Log.e(tag, "Create analytics database path in cached failed.");
            }
        }

        return  parent + "analytics.db";
    }
}
