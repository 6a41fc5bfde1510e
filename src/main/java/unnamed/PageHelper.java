/*
 * Shared page-tracking steps. startPage fills in a record's alias and config and restarts its
 * timer, and reportPage turns a finished page into a page view. switchPage renames a page and, if
 * it is resumed, closes the old page and opens the new one, while bindPageTag reads a page tag
 * handed to the component. Records are found through PageRegistry.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PageHelper {
  public static void startPage(Object page, PageRecord record) {
    // Alias and config are resolved only when absent, so an alias already set survives a restart.
    prepareRecord(page, record);
    // The timer restarts after preparation, so resolution time is not counted in the page
    // duration.
    record.restartTimer();
    PageUploader.uploadPage(page, record.getAlias());
    AnalyticsLog.logDebug(String.format("StartPage[%s]", record.getAlias()));
  }

  public static void reportPage(Object page, PageRecord record) {
    String pageName = record.getAlias();

    // A page with a null or empty alias produces no log and no page view.
    if (!TextUtils.isEmpty(pageName)) {
      Map<String, String> pageParams = new HashMap<String, String>();

      if (record.getParams() != null) {
        for (Map.Entry<String, Object> entry : record.getParams().entrySet()) {
          // Values are converted with String.valueOf, so a null value becomes "null".
          pageParams.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
      }

      AnalyticsLog.logByTag("AnalyticsTagPage",
      String.format("GeneratePage[%s], Params[%s], Time[%dms] [auto]", pageName, pageParams.toString(),
          record.getDuration()));

      String lastPageName = PageKeyResolver.resolve(record.getAlias());

      reportAutoPage(lastPageName, pageName, pageParams, record.getStartTime(), record.getDuration());
    }
  }

  public static void switchPage(Object page, String alias) {
    PageRecord record = PageRegistry.getPage(page);

    if (record != null) {
      // State below 1 (-1 before create, 0 created) only stores the name, because the page has not
      // started and there is nothing to report.
      if (record.getState() < 1) {
        record.setName(alias);
      } else if (record.getState() == 1) {
        String lastAlias = record.getName();

        if (lastAlias == null && alias == null) {
          return;
        } else if (lastAlias != null && lastAlias.equals(alias)) {
          return;
        }

        reportPage(page, record);
        record.reset();
        record.setName(alias);
        startPage(page, record);
      } else {
        // Paused or destroyed pages (state 2 or 3) only log an error and keep their name.
        AnalyticsLog.logError("请在OnResume状态之前设置页面别名");
      }
    }
  }

  public static void setPageParam(Object page, String name, Object value) {
    // A null page, key or value is ignored without storing anything.
    if (page == null || name == null || value == null)
      return;

    PageRecord record = PageRegistry.getPage(page);

    if (record != null) {
      record.putParam(name, value);
      PageUploader.uploadPageData(page);
    }
  }

  public static void bindPageTag(Object component) {
    if (ComponentTypes.isActivity(component)) {
      // Activity类型检测
      Activity activity = (Activity) component;

      // The tag is read as a string extra first and, if empty, from the extras bundle; a non-empty
      // tag becomes the alias through the active backend.
      Intent intent = activity.getIntent();
      if (intent != null) {
        String tag = intent.getStringExtra("PageIntent_PageTag");

        if (TextUtils.isEmpty(tag)) {
          Bundle extras = intent.getExtras();

          if (extras != null) {
            tag = extras.getString("PageIntent_PageTag", null);
          }
        }

        if (!TextUtils.isEmpty(tag)) {
          // With AnalyticsTracker this reaches switchPage; both delegates call bindPageTag after
          // setting state 0, so it only stores the name.
          Analytics.getImpl().setPageAlias(activity, tag);
        }
      }
    } else if (ComponentTypes.isFragment(component)) {
      // Framework and support fragments read the tag only from their arguments.
      Fragment fragment = (Fragment) component;
      Bundle args = fragment.getArguments();

      if (args != null) {
        String tag = args.getString("PageIntent_PageTag", null);

        if (!TextUtils.isEmpty(tag)) {
          Analytics.getImpl().setPageAlias(fragment, tag);
        }
      }
    } else if (ComponentTypes.isSupportFragment(component)) {
      android.support.v4.app.Fragment fragment = (android.support.v4.app.Fragment) component;
      Bundle args = fragment.getArguments();

      if (args != null) {
        String tag = args.getString("PageIntent_PageTag", null);

        if (!TextUtils.isEmpty(tag)) {
          Analytics.getImpl().setPageAlias(fragment, tag);
        }
      }
    }
  }

  /**
   * Sends a page view only through AnalyticsTracker. Arguments map to trackPageView's config_id,
   * page_name, page_param, load_time and page_time, so the start timestamp is sent as load_time.
   */
  private static void reportAutoPage(
      String prevAlias,
      String alias,
      Map<String, String> params,
      long startTime,
      long duration) {
    AnalyticsApi tracker = Analytics.getImpl();
    if (tracker instanceof AnalyticsTracker) {
      ((AnalyticsTracker) tracker).trackPageView(prevAlias, null, alias, params,
          startTime, duration, null, null, null);
    }
  }

  private static void prepareRecord(Object page, PageRecord record) {
    if (record.getAlias() == null) {
      record.setAlias(ObjectNameResolver.getPageName(page));
    }

    if (record.getConfig() == null) {
      record.setConfig(ObjectNameResolver.getPageConfig(record.getAlias()));
    }
  }
}
