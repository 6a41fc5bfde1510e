/*
 * Exposes a PathAnimatorMatrix's values as a float-array android.util.Property for use with
 * property-based animators. set writes the array through setValues, and get returns whatever
 * getMatrix produces.
 */
package unnamed;

import android.util.Property;

public final class TransformProperty extends Property<PathAnimatorMatrix, float[]> {
  public TransformProperty(Class type, String name) {
    // The value type and property name pass unchanged to Property.
    super(type, name);
  }

  @Override
  public float[] get(PathAnimatorMatrix object) {
    return getMatrix(object);
  }

  @Override
  public void set(PathAnimatorMatrix object, float[] value) {
    setMatrix(object, value);
  }

  public void setMatrix(PathAnimatorMatrix transform, float[] value) {
    transform.setValues(value);
  }

  public float[] getMatrix(PathAnimatorMatrix transforms) {
    return null;
  }
}
