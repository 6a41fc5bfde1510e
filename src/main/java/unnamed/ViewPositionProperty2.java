/*
 * A Property that lets an animator move a View with a PointF; setting it rounds the point and
 * moves the view while keeping its current size.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

public final class ViewPositionProperty2 extends Property<View, PointF> {

    public ViewPositionProperty2(Class<PointF> clz, String name) {
        super(clz, name);
    }

    @Override
    public PointF get(View view) {
        return getViewPosition(view);
    }

    @Override
    public void set(View view, PointF value) {
        setViewPosition(view, value);
    }

    public void setViewPosition(View view, PointF position) {
        int left = Math.round(position.x);
        int top = Math.round(position.y);
        // Right and bottom are left plus width and top plus height: a point (10.4, 20.6) on a
        // 100x50 view gives bounds 10, 21, 110, 71.
        ViewBoundsHelper.setLeftTopRightBottom(view, left, top, left + view.getWidth(), top + view.getHeight());
    }


    public PointF getViewPosition(View view) {
        return null;
    }

}
