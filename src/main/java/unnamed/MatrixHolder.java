package unnamed;

import android.graphics.Matrix;

/**
 * Holds one shared DefaultMatrix; every user gets the same instance.
 */
public class MatrixHolder{
    public static final Matrix EMPTY_MATRIX = new DefaultMatrix();
}
