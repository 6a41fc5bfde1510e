/*
 * Undoes ImageMatrixApi14.resetImage when an animation ends. It reads the scale type and matrix
 * saved in the ImageView's tags, puts them back, and clears the tags.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

class ScaleTypeRestoreListener extends AnimatorListenerAdapter {

    final ImageMatrixApi14 owner;
    final ImageView imageView;

    ScaleTypeRestoreListener(ImageMatrixApi14 matrixApi, ImageView imageview) {
        super();
        owner = matrixApi;
        imageView = imageview;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ScaleType scaletype = (ScaleType)imageView.getTag(ResourceIds.Id.save_scale_type);
        imageView.setScaleType(scaletype);
        imageView.setTag(ResourceIds.Id.save_scale_type, null);
        // A matrix was saved only when the saved type was MATRIX, so only then is it put back.
        if(scaletype == ScaleType.MATRIX) {
            imageView.setImageMatrix((Matrix)imageView.getTag(ResourceIds.Id.save_image_matrix));
            imageView.setTag(ResourceIds.Id.save_image_matrix, null);
        }

        // Detaches itself so that a reused animator does not restore the view again on a later
        // run.
        animator.removeListener(this);
    }
}
