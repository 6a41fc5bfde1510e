/*
 * Application entry point that prepares the process before any screen runs. attachBaseContext
 * installs multidex and starts the Sophix patch loader, whose status callback can flag a restart
 * and post a success event. onCreate publishes the static instance and context, builds the
 * AppComponent, starts the chat helper, hands third-party and environment setup to
 * ThreadPoolManager as one task, loads login data, starts the network manager and registers
 * activity callbacks. The BuildEnv and AppInfo static fields written here serve as global
 * configuration.
 */
package com.meltelix.agent.base.app;

import com.github.moduth.blockcanary.BlockCanary;
import android.support.multidex.MultiDex;
import io.fabric.sdk.android.Fabric;
import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.StrictMode;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.facebook.stetho.Stetho;
import com.caldetro.widget2.TT;
import com.hyphenate.util.EMLog;
import com.iflytek.cloud.SpeechUtility;
import com.meltelix.agent.BuildConfig;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.AgentHelper;
import com.meltelix.agent.business.im.utils.PreferenceManager;
import com.meltelix.agent.common.AppInfo;
import com.meltelix.agent.common.BuildEnv;
import com.meltelix.agent.common.eventbus.HotFixEvent;
import com.meltelix.agent.common.huawei.HMSPushHelper;
import com.meltelix.agent.common.preferences.IMPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.ChannelUtil;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.common.utils.ThreadPoolManager;
import com.meltelix.framework.logger.wkzflog.WkzfLog;
import com.meltelix.framework.network.LFNetworkManager;
import com.meltelix.framework.util.LogUtil;
import com.meltelix.framework.util.TimeHelper;
import com.squareup.leakcanary.LeakCanary;
import com.taobao.sophix.SophixManager;

import java.util.TimeZone;

import unnamed.DebugConfig;
import unnamed.LifecycleCallbacks;
import unnamed.ServiceInitializer;
import unnamed.VersionHelper;

public class LFApplication extends Application {
    public static LFApplication application;

    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    public static boolean isRequestPermission;
    public int activityCount;
    public boolean isNeedRestart = false;
    /**
     * Gates the hot-patch success handling; within this class only setAttach writes it, and only
     * to true.
     */
    protected boolean isAttach;
    private boolean isForeground;
    private AppComponent appComponent;

    public static LFApplication getInstance() {
        return application;
    }

    /**
     * Created with this when the instance is constructed, but registered with the framework only
     * in onCreate.
     */
    final ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new LifecycleCallbacks(this);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(this);

        // Runs before onCreate; until setAttach is called, a successful patch load is only logged.
        initHotFix();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because later steps, such as getAppContext passed to
        // IMPreference.writeConfirmAppoint, read these statics.
        mContext = this;
        application = this;
        //初始化appComponent
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // 初始化参数
        initAgentHelper();
        // BUILD_TYPE comes from a string resource, not BuildConfig, and is set before
        // LFNetworkManager.init below receives it.
        BuildEnv.BUILD_TYPE = mContext.getResources().getString(R.string.build_env);
        initThirdService();
        inject();
        UserManager.loadLoginData(getApplicationContext());

        LFNetworkManager.getInstance().init(BuildEnv.BUILD_TYPE);
        registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);

        IMPreference.writeConfirmAppoint(getAppContext(), false);

        // 初始化华为推送
        HMSPushHelper.getInstance().initHMSAgent(this);

    }

    private void initThirdService() {
        // Handed as one task to ThreadPoolManager instead of running inline in onCreate; inside
        // it, initEnvironment fills BuildEnv and AppInfo before the logging and SDK setup that
        // follow.
        ThreadPoolManager.getInstance().execute(() -> {
            ServiceInitializer.init(application);
            initEnvironment();
            //设置默认时区
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
            TT.init(getApplicationContext());
            TimeHelper.init(this);
            //初始化WKZF
            WkzfLog.init(true, true, 3, false);
            LogUtil.init(getApplicationContext());
            initDebugTools();
            //初始化Crashlytics
            initCrashlytics();
            // 语音SDK
            SpeechUtility.createUtility(LFApplication.this.getApplicationContext(), "appid=YOUR_IFLYTEK_APP_ID");
            if (BuildEnv.isDebugMode()) {
                StrictMode.setThreadPolicy(
                        new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
            }
        });
    }

    /**
     * 初始化调试toll
     */
    private void initDebugTools() {
        //仅在debug模式下使用
        Log.d("dev", "BUILD_TYPE " + BuildEnv.BUILD_TYPE);
        Log.d("dev", "BUILD_TYPE_Test? " + BuildConfig.BUILD_TYPE);
        // Compares BuildConfig.BUILD_TYPE, which is "release" here, so Stetho, LeakCanary,
        // BlockCanary and EMLog debug output stay off; the first log line prints the
        // resource-based BuildEnv value instead.
        if (BuildConfig.BUILD_TYPE.equals("debug")) {
            //检查内存泄露
            Stetho.initializeWithDefaults(this);
            LeakCanary.install(this);
            //初始化DebugHelper
            BlockCanary.install(this, new DebugConfig())
                    .start();
            EMLog.debugMode = true;
        }
    }

    private void initHotFix() {
        // Fallback version reported to the patch manager when reading package info throws; the
        // exception is swallowed.
        String version = "3.9.1";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
        }
        SophixManager.getInstance().setContext(this)
                .setAppVersion(version)
                .setAesKey(null)
                .setEnableDebug(BuildConfig.DEBUG)
                .setPatchLoadStatusStub((mode, code, info, handlerCode) -> {
                    // Codes 1 and 12 take the success path, 13 clears downloaded patches via
                    // cleanPatches, and every other code is only logged as a failure.
                    switch (code) {
                        case 1:
                        case 12:
                            Log.d("ahf", "移动热更新加载成功 code === " + code);
                            // Once attached, the app is flagged for restart and a HotFixSuccess
                            // with isSuccess true is posted on the default EventBus.
                            if (isAttach) {
                                LFApplication.getInstance().setNeedRestart(true);
                                HotFixEvent.HotFixSuccess hotFixSuccess = new HotFixEvent.HotFixSuccess();
                                hotFixSuccess.isSuccess = true;
                                EventBus.getDefault().post(hotFixSuccess);
                            }
                            break;
                        case 13:
                            SophixManager.getInstance().cleanPatches();
                            Log.d("ahf", "移动热更新加载异常 code === " + code);
                            break;
                        default:
                            Log.d("ahf", "移动热更新加载失败 code === " + code);
                            break;
                    }
                }).initialize();
    }

    /**
     * Repeated calls have no further effect once isAttach is true.
     */
    public void setAttach() {
        if (!isAttach) {
            isAttach = true;
        }
    }

    /**
     * 初始化一些配置信息
     */
    private void initEnvironment() {
        PreferenceManager.init(getApplicationContext());
        AppInfo.APP_VERSION = VersionHelper.getVersion();
        AppInfo.APP_CHANNEL = ChannelUtil.getChannel(getApplicationContext());
        BuildEnv.BUILD_TYPE = mContext.getResources().getString(R.string.build_env);
        BuildEnv.SHOW_JSON = getApplicationContext().getResources().getBoolean(R.bool.show_json);
        BuildEnv.APP_NAME = getApplicationContext().getResources().getString(R.string.app_name);
        BuildEnv.HX_KEY = getApplicationContext().getResources().getString(R.string.hx_key);
        BuildEnv.PROTOCAL = getApplicationContext().getResources().getString(R.string.protocal);
        // The stored list overrides resource values only with exactly four entries: index 0 and 1
        // are house host and port, 2 and 3 agent host and port. For
        // ["hostA","8080","hostB","9090"], HOUSE_SERVER_HOST becomes hostA and AGENT_SERVER_HOST
        // hostB; paths still come from resources.
        String[] debugServer = PreferenceManager.getInstance().getServerIp();
        if (debugServer != null && debugServer.length == 4) {
            BuildEnv.HOUSE_SERVER_HOST = debugServer[0];
            BuildEnv.HOUSE_SERVER_PORT = StringUtil.toInt(debugServer[1]);
            BuildEnv.HOUSE_SERVER_PATH = getApplicationContext().getResources().getString(R.string.house_server_path);
            BuildEnv.AGENT_SERVER_HOST = debugServer[2];
            BuildEnv.AGENT_SERVER_PORT = StringUtil.toInt(debugServer[3]);
            BuildEnv.AGENT_SERVER_PATH = getApplicationContext().getResources().getString(R.string.agent_server_path);
        } else {
            BuildEnv.HOUSE_SERVER_HOST = getApplicationContext().getResources().getString(R.string.house_server_host);
            BuildEnv.HOUSE_SERVER_PORT = StringUtil.toInt(getApplicationContext().getResources()
                    .getString(R.string.house_server_port));
            BuildEnv.HOUSE_SERVER_PATH = getApplicationContext().getResources().getString(R.string.house_server_path);
            BuildEnv.AGENT_SERVER_HOST = getApplicationContext().getResources().getString(R.string.agent_server_host);
            BuildEnv.AGENT_SERVER_PORT = StringUtil.toInt(getApplicationContext().getResources()
                    .getString(R.string.agent_server_port));
            BuildEnv.AGENT_SERVER_PATH = getApplicationContext().getResources().getString(R.string.agent_server_path);
            BuildEnv.H5_SERVER = getApplicationContext().getResources().getString(R.string.h5_server);
        }
    }

    /**
     * 初始化聊天工具
     */
    private void initAgentHelper() {
        // Failures are caught and printed so the rest of onCreate still runs.
        try {
            AgentHelper.getInstance().init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCrashlytics() {
        Fabric.with(getApplicationContext(), new Crashlytics());
    }

    public static Context getAppContext() {
        return mContext;
    }

    public static boolean isDebug() {
        return !isProduction();
    }

    /**
     * Case-insensitive, so "production" also counts; any other value, or null before BUILD_TYPE is
     * set, makes isDebug return true.
     */
    public static boolean isProduction() {
        return "Production".equalsIgnoreCase(BuildEnv.BUILD_TYPE);
    }

    private boolean isNeedRestart() {
        return isNeedRestart;
    }

    private void setNeedRestart(boolean needRestart) {
        isNeedRestart = needRestart;
    }

    private void inject() {
        DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
