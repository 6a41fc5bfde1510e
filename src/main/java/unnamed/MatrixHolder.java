package unnamed;

import android.graphics.Matrix;

/**
 * Holds one shared identity Matrix; every user gets the same instance.
 */
public class MatrixHolder{
    public static final Matrix EMPTY_MATRIX = new Matrix();
}
