/*
 * Contract for the backend behind Analytics: page aliasing for activities and both fragment kinds,
 * page parameters for activities and support fragments, manual events, user attributes and
 * configuration reload.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;

import java.util.Map;

public interface AnalyticsApi {
  void setPageAlias(Activity activity, String name);

  void setPageAlias(Fragment fragment, String name);

  void setPageAlias(android.support.v4.app.Fragment fragment, String name);

  void setPageParam(Activity activity, String key, Object value);

  void setPageParam(android.support.v4.app.Fragment fragment, String key, Object value);

  void trackEvent(String name, Map<String, String> params);

  void setCity(String city);

  void setTelephone(String t);

  void setUserId(String id);

  void reloadConfiguration();
}
