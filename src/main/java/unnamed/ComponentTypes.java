package unnamed;

import android.app.Activity;

/**
 * Which kind of screen component an analytics page belongs to.
 */
public class ComponentTypes {

    public static boolean isActivity(Object component) {
        return component instanceof Activity;
    }

    public static boolean isFragment(Object component) {
        // The framework and support Fragment classes are unrelated, so a support fragment is false
        // here and needs isSupportFragment.
        return component instanceof android.app.Fragment;
    }

    public static boolean isSupportFragment(Object component) {
        return component instanceof android.support.v4.app.Fragment;
    }

    /**
     * The component's class name, the key a page's nodes are collected under.
     */
    public static String getName(Object component) {
        // A null component gives null rather than a name.
        return component == null ? null : component.getClass().getName();
    }
}
