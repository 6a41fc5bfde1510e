/*
 * Adapts PathAnimatorMatrix translation to android.util.Property so an animator can set it with
 * PointF values; set delegates to setPosition, which calls setTranslation on the target.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Property;

/**
 * Animation property that writes a position into a PathAnimatorMatrix through its a method.
 */
public final class TransformPositionProperty extends Property<PathAnimatorMatrix, PointF> {
    public TransformPositionProperty(Class<PointF> type, String name) {
        super(type, name);
    }

    @Override
    public PointF get(PathAnimatorMatrix transformation) {
        return getPosition(transformation);
    }

    @Override
    public void set(PathAnimatorMatrix transformation, PointF position) {
        // Each animated frame's point is handed straight to the target without copying here.
        setPosition(transformation, position);
    }

    public void setPosition(PathAnimatorMatrix transformation, PointF position) {
        transformation.setTranslation(position);
    }

    public PointF getPosition(PathAnimatorMatrix transformation) {
        return null;
    }
}
