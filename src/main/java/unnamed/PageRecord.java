/*
 * Mutable per-page tracking state: name, alias, config, parameters, lifecycle state and a start
 * timestamp in milliseconds.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PageRecord {
  private PageConfig config;
  private String name;
  private String alias;
  private long   startTime;
  private Map<String, Object> params;
  /**
   * Stays -1 until onCreate; PageLifecycleDelegate sets 0 to 3 afterwards.
   */
  private int state = -1;

  public PageRecord() {
    restartTimer();
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getAlias() {
    return alias;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  /**
   * Gives elapsed ms since the last restartTimer: start 1000 and now 4500 gives 3500. After reset
   * the start is 0, so it returns the raw clock until restartTimer runs again.
   */
  public long getDuration() {
    return System.currentTimeMillis() - startTime;
  }

  public long getStartTime() {
    return startTime;
  }

  public void restartTimer() {
    this.startTime = System.currentTimeMillis();
  }

  public PageConfig getConfig() {
    return config;
  }

  public void setConfig(PageConfig value) {
    this.config = value;
  }

  public void putParam(String key, Object value) {
    if (params == null) {
      params = new HashMap<String, Object>();
    }

    params.put(key, value);
  }

  /**
   * Returns null when no parameter has been put since creation or the last reset.
   */
  public Map<String, Object> getParams() {
    return params;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  /**
   * Clears everything except state, so a resumed page stays resumed while startPage resolves its
   * alias and config again.
   */
  public void reset() {
    this.config = null;
    this.name = null;
    this.startTime = 0;
    this.alias = null;
    this.params = null;
  }
}
