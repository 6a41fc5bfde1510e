/*
 * Sorts map entries by String.compareTo of their keys, which is UTF-16 order, so "Z" sorts before
 * "a". Values are ignored and the manager is never read.
 */
package unnamed;

import com.meltelix.framework.network.LFNetworkManager;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the request parameters by key for the App-Secret signature.
 */
public class SignatureComparator implements Comparator<Map.Entry<String, Object>> {
    final LFNetworkManager manager;

    public SignatureComparator(LFNetworkManager manager) {
        this.manager = manager;
    }

    @Override
    public int compare(Map.Entry<String, Object> o1, Map.Entry<String, Object> o2) {
        // A null key throws NullPointerException.
        return o1.getKey().compareTo(o2.getKey());
    }
}
