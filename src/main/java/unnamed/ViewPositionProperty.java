/*
 * Android Property adapter that lets an animator write a PointF into a View's bounds. set casts
 * its arguments and calls setPosition, and get casts its argument and calls getPosition.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

public final class ViewPositionProperty extends Property {
    public ViewPositionProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public Object get(Object object) {
        return getPosition((View) object);
    }

    @Override
    public void set(Object object, Object object2) {
        setPosition((View) object, (PointF) object2);
    }

    public void setPosition(View view, PointF pointF) {
        // The view keeps its current left and top. The point's x and y are rounded and passed as
        // right and bottom, so (10.4, 20.6) gives 10 and 21.
        ViewBoundsHelper.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(pointF.x), Math.round(pointF.y));
    }

    public PointF getPosition(View view) {
        return null;
    }
}
