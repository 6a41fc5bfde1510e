/*
 * Static entry point for tracking. init stores the context and config and picks the backend, and
 * every later call forwards to that one shared backend. Calls made before init go through
 * ensureImpl, which installs NoOpAnalytics; a later init replaces it. setPage sets the alias
 * first, then copies each parameter onto the same page.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import java.util.Map;

public class Analytics {
  private static Context appContext;
  private static AnalyticsConfig config;
  private static AnalyticsApi impl;

  public static void init(Context context, AnalyticsConfig config) {
    Analytics.appContext = context;
    Analytics.config = config;

    // The switch is read only here, so changing it after init has no effect until init runs again.
    if (AnalyticsSwitch.enabled) {
      impl = new AnalyticsTracker(context, config);
    } else {
      Log.e("AresEx", "埋点统计插件未安装");
      impl = new NoOpAnalytics();
    }
  }

  public static Context getContext() {
    return appContext;
  }

  public static void setPage(Activity activity, String name, AnalyticsParams params) {
    Analytics.ensureImpl();

    impl.setPageAlias(activity, name);

    if (params != null) {
      for (Map.Entry<String, String> entry : params.getParams().entrySet()) {
        impl.setPageParam(activity, entry.getKey(), entry.getValue());
      }
    }
  }

  public static void setPage(Fragment fragment, String name, AnalyticsParams params) {
    Analytics.ensureImpl();

    impl.setPageAlias(fragment, name);

    if (params != null) {
      for (Map.Entry<String, String> entry : params.getParams().entrySet()) {
        impl.setPageParam(fragment, entry.getKey(), entry.getValue());
      }
    }
  }

  public static void trackEvent(View view, String name, AnalyticsParams params) {
    Analytics.ensureImpl();

    // A null params object is passed on as a null map, while an empty AnalyticsParams passes an
    // empty map.
    impl.trackEvent(name, params == null ? null : params.getParams());
  }

  public static void setCity(String city) {
    Analytics.ensureImpl();

    impl.setCity(city);
  }

  public static void setTelephone(String telephone) {
    Analytics.ensureImpl();

    impl.setTelephone(telephone);
  }

  public static void setUserId(String userId) {
    Analytics.ensureImpl();

    impl.setUserId(userId);
  }

  @Deprecated
  public static AnalyticsApi getImpl() {
    Analytics.ensureImpl();

    return impl;
  }

  /**
   * Installs the no-op backend lazily so calls before init never dereference null; it leaves a
   * backend chosen by init untouched.
   */
  private static void ensureImpl() {
    if (impl == null) {
      impl = new NoOpAnalytics();
    }
  }
}
