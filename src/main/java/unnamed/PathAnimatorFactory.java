package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

/**
 * Builds the values holder that moves a PointF property along a path.
 */
interface PathAnimatorFactory {
    /**
     * The property receives the points along the path as the animation runs.
     */
    PropertyValuesHolder createPropertyValuesHolder(Property<?, PointF> property, Path path);
}
