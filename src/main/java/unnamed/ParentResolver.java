package unnamed;

/**
 * Walks up from a fragment page: its parent fragment, and the activity that hosts it.
 */
public class ParentResolver {

    /**
     * The parent fragment of a fragment (framework or support), or null.
     */
    public static Object getParent(Object component) {
        // Support fragments are checked first. A top-level fragment gives a null parent.
        if (component instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) component).getParentFragment();
        }
        if (component instanceof android.app.Fragment) {
            return ((android.app.Fragment) component).getParentFragment();
        }
        // Activities and other objects have no parent here.
        return null;
    }

    /**
     * The activity a fragment is attached to, or null.
     */
    public static Object getHost(Object component) {
        // Also null while the fragment is not attached.
        if (component instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) component).getActivity();
        }
        if (component instanceof android.app.Fragment) {
            return ((android.app.Fragment) component).getActivity();
        }
        return null;
    }
}
