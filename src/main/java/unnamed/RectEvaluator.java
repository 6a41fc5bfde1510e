/*
 * Interpolates each edge of a Rect linearly for property animations. Without a reuse Rect, each
 * call allocates a new result. With one, the same object is overwritten and returned on every
 * call.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;
import android.support.annotation.RequiresApi;

@RequiresApi(14)
public class RectEvaluator implements TypeEvaluator {
    private Rect reuseRect;

    public RectEvaluator() {
    }

    public RectEvaluator(Rect reuseRect) {
        this.reuseRect = reuseRect;
    }

    /**
     * Example: left goes from 10 to 20 at fraction 0.35, giving 10 + (int)3.5 = 13. The cast
     * truncates toward zero, so a falling edge also rounds toward its start value: 20 to 10 gives
     * 17.
     */
    public Rect interpolate(float fraction, Rect startValue, Rect endValue) {
        int left = startValue.left + (int)((endValue.left - startValue.left) * fraction);
        int top = startValue.top + (int)((endValue.top - startValue.top) * fraction);
        int right = startValue.right + (int)((endValue.right - startValue.right) * fraction);
        int bottom = startValue.bottom + (int)((endValue.bottom - startValue.bottom) * fraction);
        if (this.reuseRect == null) {
            return new Rect(left, top, right, bottom);
        } else {
            // A caller that keeps the returned Rect sees it change on the next call, because the
            // same instance is returned each time.
            this.reuseRect.set(left, top, right, bottom);
            return this.reuseRect;
        }
    }

    /**
     * Casts both values to Rect, so any other value type throws ClassCastException.
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return this.interpolate(fraction, (Rect)startValue, (Rect)endValue);
    }
}
