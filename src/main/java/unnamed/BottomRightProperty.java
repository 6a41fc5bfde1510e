/*
 * Lets an Android Property animation move a ViewBounds bottom-right corner: set casts its
 * arguments and passes the PointF to setBottomRight.
 */
package unnamed;

import android.graphics.PointF;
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
    return getValue((ViewBounds) object);
  }

  @Override
  public void set(Object object, Object value) {
    // These casts throw ClassCastException when the target is not a ViewBounds or the value is not
    // a PointF.
    setValue((ViewBounds) object, (PointF) value);
  }

  public void setValue(ViewBounds object, PointF value) {
    object.setBottomRight(value);
  }

  public PointF getValue(ViewBounds object) {
    return null;
  }
}
