/*
 * Collects a component and related components into a map keyed by ComponentTypes.getName. An
 * activity maps to itself, and a fragment adds itself, each ancestor from
 * ParentResolver.getParent, and its host. Any other object gives an empty map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ViewNodeCollector {
    private static final String[] methodNames = new String[]{"findViewById"};

    public static Map<String, Object> collectNodes(Object component) {
        Map<String, Object> nodes = new HashMap<String, Object>();

        if (ComponentTypes.isActivity(component)) {
            nodes.put(ComponentTypes.getName(component), component);
        }

        if (ComponentTypes.isFragment(component) || ComponentTypes.isSupportFragment(component)) {
            Object node = component;
            while (node != null) {
                // Equal names overwrite earlier entries, so the map can hold fewer nodes than the
                // chain has.
                nodes.put(ComponentTypes.getName(node), node);
                node = ParentResolver.getParent(node);
            }

            node = ParentResolver.getHost(component);
            if (node != null) {
                nodes.put(ComponentTypes.getName(node), node);
            }
        }


        return nodes;
    }
}
