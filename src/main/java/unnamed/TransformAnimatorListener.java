/*
 * Animator callbacks for a ChangeTransform transition on one view. On pause it stores the current
 * path matrix as a view tag and reapplies transforms, on resume it resets the view to identity
 * transforms, and on end it settles the tags and clears the animation matrix.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.support.transition.ChangeTransform;
import android.view.View;

public class TransformAnimatorListener extends AnimatorListenerAdapter {
    final ChangeTransform transform;
    final boolean parentChanged;
    final Matrix parentMatrix;
    final View view;
    final Transforms transformApplier;
    final PathAnimatorMatrix matrixProvider;
    /**
     * Set by onAnimationCancel; a canceled run skips the tag handling in onAnimationEnd but still
     * clears and restores the view.
     */
    private boolean canceled;
    /**
     * A single reused Matrix: each call copies into it, so the tag holds a snapshot unaffected by
     * later changes to the source matrix, though the next call overwrites it.
     */
    private Matrix tempMatrix;

    public TransformAnimatorListener(ChangeTransform transform, boolean parentChanged, Matrix parentMatrix,
                              View view, Transforms transformApplier, PathAnimatorMatrix matrixProvider) {
        super();
        tempMatrix = new Matrix();
        this.transform = transform;
        this.parentChanged = parentChanged;
        this.parentMatrix = parentMatrix;
        this.view = view;
        this.transformApplier = transformApplier;
        this.matrixProvider = matrixProvider;
    }

    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    public void onAnimationEnd(Animator animation) {
        if (!canceled) {
            // The parent matrix is kept only when the parent changed and
            // the transform reparents with an overlay; otherwise both tags are cleared.
            if (parentChanged && transform.getReparentWithOverlay()) {
                setTransformMatrix(parentMatrix);
            } else {
                view.setTag(ResourceIds.Id.transition_transform, null);
                view.setTag(ResourceIds.Id.parent_matrix, null);
            }
        }
        // These two steps run whether or not the animation was canceled.
        ViewBoundsHelper.setAnimationMatrix(view, null);
        transformApplier.restore(view);
    }

    public void onAnimationPause(Animator animation) {
        setTransformMatrix(matrixProvider.getMatrix());
    }

    public void onAnimationResume(Animator animation) {
        Transforms.setIdentityTransforms(view);
    }

    private void setTransformMatrix(Matrix matrix) {
        tempMatrix.set(matrix);
        view.setTag(ResourceIds.Id.transition_transform, tempMatrix);
        transformApplier.restore(view);
    }
}
