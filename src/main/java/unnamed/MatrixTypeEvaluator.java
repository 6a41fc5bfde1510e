/*
 * Lets an animator handle Matrix values through the untyped TypeEvaluator interface: evaluate
 * casts both endpoints to Matrix and returns whatever evaluateMatrix produces for the fraction.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixTypeEvaluator extends Object implements TypeEvaluator
{
    public MatrixTypeEvaluator()
    {
        super();
    }

    public Matrix evaluateMatrix(float fraction, Matrix startValue, Matrix endValue)
    {
        return null;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue)
    {
        // Endpoints that are not Matrix instances throw ClassCastException here.
        return this.evaluateMatrix(fraction, (Matrix) startValue, (Matrix) endValue);
    }
}
