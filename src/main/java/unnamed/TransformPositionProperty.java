package unnamed;

import android.graphics.PointF;
import android.support.transition.ChangeTransform;
import android.util.Property;

/**
 * Animation property that writes a position into a ChangeTransform.b through its a method.
 */
public final class TransformPositionProperty extends Property<ChangeTransform.b, PointF> {
    public TransformPositionProperty(Class<PointF> type, String name) {
        super(type, name);
    }

    @Override
    public PointF get(ChangeTransform.b transformation) {
        return getPosition(transformation);
    }

    @Override
    public void set(ChangeTransform.b transformation, PointF position) {
        setPosition(transformation, position);
    }

    public void setPosition(ChangeTransform.b transformation, PointF position) {
        transformation.a(position);
    }

    public PointF getPosition(ChangeTransform.b transformation) {
        // Reads always return null, so an animator must be given explicit start and end values.
        return null;
    }
}
