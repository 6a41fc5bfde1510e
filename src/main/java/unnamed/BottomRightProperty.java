package unnamed;

import android.graphics.PointF;
import android.support.transition.ChangeBounds;
import android.util.Property;

/**
 * A <code>Property</code> that hands a <code>PointF</code> to the bounds holder's
 * <code>b(PointF)</code>; reading the value is not supported and yields null.
 */
public final class BottomRightProperty extends Property {
  public BottomRightProperty(Class type, String name) {
    super(type, name);
  }

  @Override
  public Object get(Object object) {
    return getValue((ChangeBounds.a) object);
  }

  @Override
  public void set(Object object, Object value) {
    setValue((ChangeBounds.a) object, (PointF) value);
  }

  public void setValue(ChangeBounds.a object, PointF value) {
    object.b(value);
  }

  public PointF getValue(ChangeBounds.a object) {
    return null;
  }
}
