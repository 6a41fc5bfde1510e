package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewOverlay;

/**
 * View bounds, alpha, matrix and overlay calls that the transition listeners and properties make
 * on the views they animate.
 */
public class ViewBoundsHelper {

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets the edges directly, moving and resizing without a layout pass; the next layout can
        // overwrite them.
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public static void setBounds(View view, int left, int top, int right, int bottom) {
        setLeftTopRightBottom(view, left, top, right, bottom);
    }

    /**
     * Below API 29 the view has no separate transition alpha, so its plain alpha is set.
     */
    public static void setTransitionAlpha(View view, float alpha) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.setTransitionAlpha(alpha);
        } else {
            // On these versions the fade overwrites the view's own alpha.
            view.setAlpha(alpha);
        }
    }

    /**
     * Drops the alpha saved before a fade, for a view that stays visible.
     */
    public static void clearNonTransitionAlpha(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            // The tag holds the alpha the view had before the fade; a view that is not visible
            // keeps it.
            view.setTag(ResourceIds.Id.save_non_transition_alpha, null);
        }
    }

    public static ViewOverlay getOverlay(View view) {
        return view.getOverlay();
    }

    /**
     * Changes the given matrix in place, from view-local to window-wide coordinates, with the
     * parents' transforms included.
     */
    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    /**
     * The inverse of transformMatrixToGlobal, also changing the matrix in place.
     */
    public static void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    public static void setAnimationMatrix(View view, Matrix matrix) {
        // A null matrix removes the animation matrix.
        view.setAnimationMatrix(matrix);
    }
}
