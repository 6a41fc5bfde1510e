/*
 * Implements ImageViewAnimator for animating an ImageView through its image matrix. resetImage
 * saves the current scale type, and the matrix when the type is already MATRIX, in view tags, then
 * switches to MATRIX. setImageMatrixValue applies each frame's matrix. animateImage attaches
 * ScaleTypeRestoreListener, which puts the saved state back when the animator ends.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Matrix;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

@RequiresApi(14)
class ImageMatrixApi14 implements ImageViewAnimator {

    ImageMatrixApi14() {
    }

    @Override
    public void resetImage(ImageView imageView) {
        ScaleType type = imageView.getScaleType();
        imageView.setTag(ResourceIds.Id.save_scale_type, type);
        // The matrix is saved only for MATRIX, since for other scale types restoring the type is
        // enough.
        if(type == ScaleType.MATRIX) {
            imageView.setTag(ResourceIds.Id.save_image_matrix, imageView.getImageMatrix());
        } else {
            imageView.setScaleType(ScaleType.MATRIX);
        }

        imageView.setImageMatrix(MatrixHolder.EMPTY_MATRIX);
    }

    @Override
    public void setImageMatrixValue(ImageView imageView, Matrix matrix) {
        imageView.setImageMatrix(matrix);
    }

    @Override
    public void animateImage(ImageView imageView, Animator animator) {
        animator.addListener(new ScaleTypeRestoreListener(this, imageView));
    }
}
