package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/**
 * Picks the ghost view implementation once, when the class loads.
 */
public class GhostViewUtils {
    private static GhostView2.GhostViewFactory factory;

    static {
        // The API 21 factory used the framework's hidden ghost view, which is not public API, so
        // every level uses the app's own drawing ghost (GhostView, the API 14 creator).
        factory = new GhostView.GhostViewCreator();
    }

    public static GhostView2 addGhost(View view, ViewGroup viewGroup, Matrix matrix) {
        return factory.addGhost(view, viewGroup, matrix);
    }

    public static void removeGhost(View view) {
        factory.removeGhost(view);
    }
}
