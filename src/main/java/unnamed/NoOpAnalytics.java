/*
 * Implements every AnalyticsApi method with an empty body. Analytics installs it when
 * AnalyticsSwitch.enabled is false at init, or through ensureImpl before init; PageHelper sends no
 * page views through it because it is not an AnalyticsTracker.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;

import java.util.Map;

public class NoOpAnalytics implements AnalyticsApi {
  @Override
  public void setPageAlias(Activity activity, String name) {

  }

  @Override
  public void setPageAlias(Fragment fragment, String name) {

  }

  @Override
  public void setPageAlias(android.support.v4.app.Fragment fragment, String name) {

  }

  @Override
  public void setPageParam(Activity activity, String key, Object name) {

  }

  @Override
  public void setPageParam(android.support.v4.app.Fragment fragment, String key, Object name) {

  }

  @Override
  public void trackEvent(String name, Map<String, String> params) {

  }

  @Override
  public void setCity(String city) {

  }

  @Override
  public void setTelephone(String t) {

  }

  @Override
  public void setUserId(String id) {

  }

  @Override
  public void reloadConfiguration() {

  }
}
