package unnamed;

import android.support.transition.ChangeTransform;
import android.util.Property;

/**
 * Animates a float array property by writing it through the transform's setter.
 */
public final class TransformProperty extends Property<ChangeTransform.b, float[]> {
  public TransformProperty(Class type, String name) {
    super(type, name);
  }

  @Override
  public float[] get(ChangeTransform.b object) {
    return getMatrix(object);
  }

  @Override
  public void set(ChangeTransform.b object, float[] value) {
    setMatrix(object, value);
  }

  public void setMatrix(ChangeTransform.b transform, float[] value) {
    transform.a(value);
  }

  /**
   * This always returns null; the animation can only set values through this property.
   */
  public float[] getMatrix(ChangeTransform.b transforms) {
    return null;
  }
}
