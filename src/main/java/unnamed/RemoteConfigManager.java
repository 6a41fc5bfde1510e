/*
 * Lazily creates one shared RemoteConfigLoader and returns it as a RemoteConfigSource;
 * synchronized so that concurrent first calls still create only one.
 */
package unnamed;

public class RemoteConfigManager {
    private static RemoteConfigSource instance;

    public static synchronized RemoteConfigSource getInstance() {
        if (instance == null) {
            instance = new RemoteConfigLoader();
        }
        return instance;
    }
}
