/*
 * An animatable Float property that moves an object along a Path. The fraction set on it becomes a
 * distance along the path, the point at that distance is looked up, and the point is written to
 * the wrapped PointF property.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

class PathPointProperty<T> extends Property<T, Float> {

    private final Property<T, PointF> target;
    private final PathMeasure pathMeasure;
    private final float pathLength;
    private final float[] position = new float[2];
    private final PointF point = new PointF();
    /**
     * The last fraction set is held on the property, not per object, so one instance shared by
     * several objects reports the same value for all.
     */
    private float fraction;

    @Override public Float get(T object) {
        return getFraction(object);
    }

    @Override public void set(T object, Float value) {
        setFraction(object, value);
    }

    PathPointProperty(Property<T, PointF> target, Path path) {
        super(Float.class, target.getName());

        this.target = target;
        // forceClosed is false, so the length is measured on the path as given, without closing
        // it.
        pathMeasure = new PathMeasure(path, false);
        pathLength = pathMeasure.getLength();
    }

    public Float getFraction(T object) {
        return fraction;
    }

    public void setFraction(T object, Float value) {
        fraction = value;
        // For example, a path 200 long with value 0.25 gives distance 50. PathMeasure pins
        // distances outside 0 to length to the path's ends. The tangent is not needed, so null is
        // passed.
        pathMeasure.getPosTan(pathLength * value, position, null);
        point.x = position[0];
        point.y = position[1];
        // The same PointF instance is handed to target on every call.
        target.set(object, point);
    }
}
