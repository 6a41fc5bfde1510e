package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * Picks the ghost view implementation once, when the class loads, from the running API level.
 */
public class GhostViewUtils {
    private static GhostView2.GhostViewFactory factory;

    static {
        // API 21 and above use the Api21 factory; everything older uses the Api14 creator.
        if (Build.VERSION.SDK_INT >= 21) {
            factory = new GhostViewApi21.GhostViewApi21Factory();
        } else {
            factory = new GhostViewApi14.GhostViewCreator();
        }
    }

    public static GhostView2 addGhost(View view, ViewGroup viewGroup, Matrix matrix) {
        return factory.addGhost(view, viewGroup, matrix);
    }

    public static void removeGhost(View view) {
        factory.removeGhost(view);
    }
}
