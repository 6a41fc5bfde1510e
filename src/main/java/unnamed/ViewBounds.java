/*
 * Applies a view's bounds from two separately animated corner points. Each setter rounds its point
 * to whole pixels and counts its calls. When the two counts match, the four edges go to
 * ViewBoundsHelper and the counts reset, so a frame that moves both corners lays the view out
 * once, after the second corner arrives.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

/**
 * Bounds of one view under a bounds animation: setTopLeft takes the top-left corner and
 * setBottomRight the bottom-right one. The view is laid out each time both corners of a frame have arrived.
 */
public class ViewBounds {
    private final View view;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int topLeftCalls;
    private int bottomRightCalls;

    public ViewBounds(View view) {
        this.view = view;
    }

    public void setTopLeft(PointF topLeft) {
        // Math.round rounds halves up, so 10.5 becomes 11 and 10.4 becomes 10.
        left = Math.round(topLeft.x);
        top = Math.round(topLeft.y);
        topLeftCalls++;
        if (topLeftCalls == bottomRightCalls) {
            setLeftTopRightBottom();
        }
    }

    public void setBottomRight(PointF bottomRight) {
        right = Math.round(bottomRight.x);
        bottom = Math.round(bottomRight.y);
        bottomRightCalls++;
        if (topLeftCalls == bottomRightCalls) {
            setLeftTopRightBottom();
        }
    }

    private void setLeftTopRightBottom() {
        ViewBoundsHelper.setLeftTopRightBottom(view, left, top, right, bottom);
        // Resetting starts the next pair. For example, two top-left calls followed by one
        // bottom-right leave the counts at 2 against 1, so nothing is applied until a second
        // bottom-right call.
        topLeftCalls = 0;
        bottomRightCalls = 0;
    }
}
