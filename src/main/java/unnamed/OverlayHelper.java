/*
 * Chooses one ViewGroupTransitioner in a static initializer, OverlayImplApi18 on API 18 and above
 * and OverlayImplLegacy below, and routes both static methods through it, so the version check
 * runs once per class load.
 */
package unnamed;

import android.os.Build;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

public class OverlayHelper {
    private static ViewGroupTransitioner impl;

    static {
        if (Build.VERSION.SDK_INT >= 18) {
            impl = new OverlayImplApi18();
        } else {
            impl = new OverlayImplLegacy();
        }
    }

    public static DualClickListener getOverlay(@NonNull ViewGroup viewGroup) {
        return impl.createTransition(viewGroup);
    }

    public static void setSuppressLayout(@NonNull ViewGroup viewGroup, boolean suppress) {
        impl.applyTransition(viewGroup, suppress);
    }
}
