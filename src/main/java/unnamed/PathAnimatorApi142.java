/*
 * Builds a float PropertyValuesHolder that animates a PathPointProperty, built from the given
 * PointF property and path, from 0 to 1. The class is marked as needing API level 14.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.support.annotation.RequiresApi;
import android.util.Property;

@RequiresApi(14)
class PathAnimatorApi142
  implements PathAnimatorFactory
{
  @Override
  public PropertyValuesHolder createPropertyValuesHolder(Property<?, PointF> paramProperty, Path paramPath)
  {
    return PropertyValuesHolder.ofFloat(new PathPointProperty(paramProperty, paramPath), new float[] { 0.0F, 1.0F });
  }
}
