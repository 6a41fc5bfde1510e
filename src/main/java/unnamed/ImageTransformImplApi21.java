package unnamed;

import android.animation.Animator;
import android.graphics.Matrix;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;

/**
 * Image matrix animator for API 21 and above: the ImageView animates its own transform, so
 * nothing is saved before or restored after the animation.
 */
@RequiresApi(21)
class ImageTransformImplApi21 implements ImageViewAnimator {

    @Override
    public void resetImage(ImageView imageView) {
    }

    @Override
    public void animateImage(ImageView imageView, Animator animator) {
    }

    @Override
    public void setImageMatrixValue(ImageView imageView, Matrix matrix) {
        // Each matrix goes straight to the view, so no state is kept between calls and the class
        // has no fields.
        imageView.animateTransform(matrix);
    }
}
