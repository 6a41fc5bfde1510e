/*
 * Data holder for a page's tracking configuration, attached to each PageRecord by
 * PageHelper.prepareRecord; only the group can be read back.
 */
package unnamed;

import java.util.List;

public class PageConfig {
  private boolean enabled;

  private String pageName;

  private String group;

  private List<String> excludes;

  private String tag;

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setPageName(String pageName) {
    this.pageName = pageName;
  }

  public String getGroup() {
    return group;
  }

  public void setGroup(String group) {
    this.group = group;
  }

  public void setExcludes(List<String> excludes) {
    this.excludes = excludes;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }
}
