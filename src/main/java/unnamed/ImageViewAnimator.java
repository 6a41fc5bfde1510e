/*
 * Contract for resetting an ImageView, animating it with an Animator, and setting its image
 * matrix.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Matrix;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;

/**
 * Marked as needing API level 14 or higher.
 */
@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
interface ImageViewAnimator{
    void resetImage(ImageView imageView);

    void animateImage(ImageView imageView, Animator animator);

    void setImageMatrixValue(ImageView imageView, Matrix matrix);
}
