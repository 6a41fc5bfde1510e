/*
 * Chainable builder for string-valued parameters. put converts each value with String.valueOf, so
 * null is stored as "null", and getParams returns the live map, creating it when absent.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsParams {
  private Map<String, String> params;

  public AnalyticsParams put(String key, Object value) {
    if (params == null) {
      params = new HashMap<String, String>();
    }
    params.put(key, String.valueOf(value));
    return this;
  }

  public Map<String, String> getParams() {
    if (params == null) {
      params = new HashMap<String, String>();
    }

    return params;
  }
}
