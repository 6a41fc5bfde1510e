/*
 * Read view of the loaded config: its version and the page settings keyed by page group.
 */
package unnamed;

import java.util.Map;

public interface RemoteConfigSource {
    Integer getConfigVersion();

    Map<String, PageConfig> getPageConfigs();
}
