/*
 * Application entry point that installs multidex and the hot-patch manager while attaching, then
 * in onCreate fills shared static state (context, singleton, time zone, login data, build and
 * server settings) and starts logging, messaging, network, crash reporting and speech services.
 * The order in onCreate matters: initEnvironment reads the static context and writes
 * BuildEnv.BUILD_TYPE before the network manager is initialised with it. Static helpers expose the
 * context and derive debug or production mode from the build type, and the patch-load callback
 * flags a pending restart and posts an event once setAttach has been called.
 */
package com.meltelix.agent.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.facebook.stetho.Stetho;
import com.caldetro.widget2.TT;
import com.iflytek.cloud.SpeechUtility;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.AgentHelper;
import com.meltelix.agent.business.im.utils.DailyTaskPrefManager;
import com.meltelix.agent.business.im.utils.PreferenceManager;
import com.meltelix.agent.common.AppInfo;
import com.meltelix.agent.common.BuildEnv;
import com.meltelix.agent.common.eventbus.HotFixEvent.HotFixSuccess;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.ChannelUtil;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.framework.logger.wkzflog.WkzfLog;
import com.meltelix.framework.network.LFNetworkManager;
import com.meltelix.framework.util.LogUtil;
import com.squareup.leakcanary.LeakCanary;
import com.taobao.sophix.SophixManager;

import java.util.TimeZone;

import unnamed.DebugToolInstaller;
import unnamed.DebugToolConfig;
import unnamed.ExceptionReporter;
import unnamed.ActivityLifecycleListener;
import unnamed.MultiDexInstaller;
import unnamed.CrashReporterInstaller;
import unnamed.EventBus;

public class LFApplication extends Application {

  @SuppressLint("StaticFieldLeak")
  public static Context mContext;
  /**
   * Static flag that LFActivity raises before asking for runtime permissions; it starts false on
   * each process launch.
   */
  public static boolean isRequestPermission = false;
  public static LFApplication application;
  public int activityCount;
  public boolean isNeedRestart = false;
  protected boolean isAttach;
  /**
   * Created with this instance at construction and registered near the end of onCreate.
   */
  final ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new ActivityLifecycleListener(this);
  private boolean isForeground;

  public LFApplication() {
  }

  public static LFApplication getInstance() {
    return application;
  }

  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Runs before onCreate, so the patch manager is configured before any other initialisation in
    // this class.
    MultiDexInstaller.install(this);
    initHotFix();
  }

  @Override public void onCreate() {
    super.onCreate();
    // Assigned first because initEnvironment and getAppContext read mContext, and getInstance
    // returns application.
    mContext = this;
    application = this;
    //初始化时区(北京),避免出现时间错乱的问题
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    // Loaded early; the request headers built by LFBaseRequest read this data through
    // UserManager.getLoginData.
    UserManager.loadLoginData(getApplicationContext());

    TT.init(getApplicationContext());
    WkzfLog.init(true, true, 3,false);
    LogUtil.init(getApplicationContext());
    initAgentHelper();
    initDebugTools();
    // Must stay before the network manager line below, which reads the BUILD_TYPE value set here.
    initEnvironment();
    LFNetworkManager.getInstance().init(BuildEnv.BUILD_TYPE);
    initCrashlytics();

    //集成讯飞语音
    SpeechUtility.createUtility(getApplicationContext(), "appid=" + "YOUR_APP_ID");
    registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);

    // In debug mode the main thread's strict-mode policy reports every detected violation with a
    // dialog and a log entry.
    if (BuildEnv.isDebugMode()) {
      StrictMode.setThreadPolicy(
          new StrictMode.ThreadPolicy.Builder().detectAll().penaltyDialog().penaltyLog().build());
    }
  }

  private void initDebugTools() {
    // debug
    if ("release".equals("debug")) {
      Stetho.initializeWithDefaults(this);
      LeakCanary.install(this);
      DebugToolInstaller.install(this, new DebugToolConfig()).start();
    }
  }

  private void initHotFix() {
    // Used only if the package lookup throws; the exception is swallowed and this default version
    // is passed to the patch manager.
    String version ="3.9.1";
    try {
      PackageManager packageManager = getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(),0);
      version = packageInfo.versionName;
    } catch (Exception e) {
    }
    SophixManager.getInstance().setContext(this)
            .setAppVersion(version)
            .setAesKey(null)
            .setEnableDebug(false)
            .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
              // 补丁加载回调通知
              if (code == 1) {
                // 表明补丁加载成功
                Log.d("ahf","移动热更新加载成功 code === " + code);
                // Codes 1 and 12 are handled identically: the restart flag is set and a successful
                // HotFixSuccess event is posted only once setAttach has been called, otherwise the
                // load is only logged.
                if(isAttach){
                  LFApplication.getInstance().setNeedRestart(true);
                  HotFixSuccess hotFixSuccess = new HotFixSuccess();
                  hotFixSuccess.isSuccess = true;
                  EventBus.getDefault().post(hotFixSuccess);
                }
              } else if (code == 12) {
                Log.d("ahf","移动热更新加载成功 code === " + code);
                if(isAttach){
                  LFApplication.getInstance().setNeedRestart(true);
                  HotFixSuccess hotFixSuccess = new HotFixSuccess();
                  hotFixSuccess.isSuccess = true;
                  EventBus.getDefault().post(hotFixSuccess);
                }
              } else if (code == 13) {
                // 内部引擎异常，推荐此时清空本地补丁，防止失败补丁重复加载
                SophixManager.getInstance().cleanPatches();
                Log.d("ahf","移动热更新加载异常 code === " + code);
              } else {
                // 其它错误信息
                Log.d("ahf","移动热更新加载失败 code === " + code);
              }
            }).initialize();

  }

  public void setAttach() {
    // One-way switch: once true it stays true, and from then on successful patch loads set the
    // restart flag and post the event.
    if (!isAttach) {
      isAttach = true;
    }
  }

  private void initEnvironment() {
    PreferenceManager.init(getApplicationContext());
    DailyTaskPrefManager.init(this);
    AppInfo.APP_VERSION = getVersion(getApplicationContext());
    AppInfo.APP_CHANNEL = ChannelUtil.getChannel(getApplicationContext());
    BuildEnv.BUILD_TYPE = mContext.getResources().getString(R.string.build_type);
    BuildEnv.SHOW_JSON =
        getApplicationContext().getResources().getBoolean(R.bool.debug_mode_is_show_json);
    BuildEnv.APP_NAME = getApplicationContext().getResources().getString(R.string.app_name);
    BuildEnv.HX_KEY = getApplicationContext().getResources().getString(R.string.im_key);
    BuildEnv.PROTOCAL = getApplicationContext().getResources().getString(R.string.protocal);
    String[] serverIp = PreferenceManager.getInstance().getServerIp();

    // A stored override must have exactly four entries, read as house host, house port, agent host
    // and agent port; null or any other length uses the resource values.
    if (serverIp == null || serverIp.length != 4) {
      BuildEnv.HOUSE_SERVER_HOST =
          getApplicationContext().getResources().getString(R.string.house_server_host);
      BuildEnv.HOUSE_SERVER_PORT = StringUtil.toInt(
          getApplicationContext().getResources().getString(R.string.house_server_port));
      BuildEnv.HOUSE_SERVER_PATH =
          getApplicationContext().getResources().getString(R.string.house_server_path);
      BuildEnv.AGENT_SERVER_HOST =
          getApplicationContext().getResources().getString(R.string.agent_server_host);
      BuildEnv.AGENT_SERVER_PORT = StringUtil.toInt(
          getApplicationContext().getResources().getString(R.string.agent_server_port));
      BuildEnv.AGENT_SERVER_PATH =
          getApplicationContext().getResources().getString(R.string.agent_server_path);
      BuildEnv.H5_SERVER = getApplicationContext().getResources().getString(R.string.h5_server);
      return;
    }
    // Example: {"h1", "8080", "h2", "9090"} gives house host h1 on port 8080 and agent host h2 on
    // port 9090; both paths still come from resources, and H5_SERVER is not assigned in this
    // branch.
    BuildEnv.HOUSE_SERVER_HOST = serverIp[0];
    BuildEnv.HOUSE_SERVER_PORT = StringUtil.toInt(serverIp[1]);
    BuildEnv.HOUSE_SERVER_PATH =
        getApplicationContext().getResources().getString(R.string.house_server_path);
    BuildEnv.AGENT_SERVER_HOST = serverIp[2];
    BuildEnv.AGENT_SERVER_PORT = StringUtil.toInt(serverIp[3]);
    BuildEnv.AGENT_SERVER_PATH =
        getApplicationContext().getResources().getString(R.string.agent_server_path);
  }

  private void initAgentHelper() {
    try {
      AgentHelper.getInstance().init(this);
    } catch (Exception e) {
      // A failure in the messaging helper is reported and does not stop the rest of onCreate.
      ExceptionReporter.report(e);
    }
  }

  public String getVersion(Context context) {
    String versionName = "";
    try {
      versionName =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      ExceptionReporter.report(e);
      // If the package cannot be found, the error is reported and the version name resource is
      // returned instead of the installed versionName.
      versionName = context.getString(R.string.version_name);
    }
    return versionName;
  }

  private void initCrashlytics() {
    CrashReporterInstaller.install(getApplicationContext(), new Crashlytics());
  }

  public static Context getAppContext() {
    return mContext;
  }

  public static boolean isDebug() {
    // Anything not matching Production, case-insensitively, counts as debug; a null BUILD_TYPE
    // makes isProduction false and so isDebug true.
    return !LFApplication.isProduction();
  }

  public static boolean isProduction() {
    return "Production".equalsIgnoreCase(BuildEnv.BUILD_TYPE);
  }

  private boolean isNeedRestart(){
    return isNeedRestart;
  }

  /**
   * Private, but reached through getInstance() from the patch-load callback in initHotFix.
   */
  private void setNeedRestart(boolean needRestart){
    isNeedRestart = needRestart;
  }
}
