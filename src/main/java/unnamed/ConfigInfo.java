/*
 * Data holder for a named configuration entry with url, type, tags, value and description; only
 * the value can be read back. setTags keeps the given list itself, so later changes to it show
 * through.
 */
package unnamed;

import java.util.List;

public class ConfigInfo {
  private String name;

  private String url;

  private String type;

  private List<String> tags;

  private String value;

  private String description;

  public void setName(String name) {
    this.name = name;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setTags(List<String> value) {
    this.tags = value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
