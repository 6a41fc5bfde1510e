/*
 * Holds one view's animation matrix during a transform animation and combines two inputs: the full
 * matrix values and a separate translation along a path. Each setter updates its own part,
 * rebuilds the matrix and hands it to ViewBoundsHelper, so the view follows every change at once.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;

/**
 * The animation matrix of one view under a transform animation: setValues takes the matrix
 * values, setTranslation the translation along the path, and getMatrix gives the matrix now on
 * the view.
 */
public class PathAnimatorMatrix {
    private final Matrix matrix = new Matrix();
    private final View view;
    private final float[] values;
    private float translationX;
    private float translationY;

    public PathAnimatorMatrix(View view, float[] values) {
        this.view = view;
        // The array is cloned, so later writes to the caller's array do not reach the view. The
        // starting path translation is taken from the given values.
        this.values = values.clone();
        translationX = this.values[Matrix.MTRANS_X];
        translationY = this.values[Matrix.MTRANS_Y];
        setAnimationMatrix();
    }

    public void setValues(float[] values) {
        // Copies values.length entries into the held array, so the input must be no longer than
        // the array given to the constructor, or arraycopy throws.
        System.arraycopy(values, 0, this.values, 0, values.length);
        setAnimationMatrix();
    }

    public void setTranslation(PointF translation) {
        translationX = translation.x;
        translationY = translation.y;
        setAnimationMatrix();
    }

    /**
     * The path translation wins over the translation in the matrix values.
     */
    private void setAnimationMatrix() {
        values[Matrix.MTRANS_X] = translationX;
        values[Matrix.MTRANS_Y] = translationY;
        matrix.setValues(values);
        ViewBoundsHelper.setAnimationMatrix(view, matrix);
    }

    public Matrix getMatrix() {
        // The same Matrix instance is returned every time, and every later setter call changes it.
        return matrix;
    }
}
