/*
 * Adapts an ImageView's image matrix to Android's Property interface so a property animator can
 * drive it: set casts its arguments and hands the Matrix to ImageTransformUtils.animateTransform,
 * while reads go through getMatrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class MatrixProperty extends Property {
    public MatrixProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public Object get(Object object) {
        return getMatrix((ImageView) object);
    }

    @Override
    public void set(Object object, Object value) {
        setMatrix((ImageView) object, (Matrix) value);
    }

    public void setMatrix(ImageView imageView, Matrix value) {
        ImageTransformUtils.animateTransform(imageView, value);
    }

    public Matrix getMatrix(ImageView object) {
        return null;
    }
}
