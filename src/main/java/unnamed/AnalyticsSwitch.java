/*
 * Global flag that Analytics.init reads to pick AnalyticsTracker or NoOpAnalytics.
 */
package unnamed;

/**
 * 标记埋点插件初始化状态
 */
public class AnalyticsSwitch {
  public static boolean enabled = false;

}
