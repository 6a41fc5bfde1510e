/*
 * Animation callback for a SelectPhotoMenuFragment. When the animation ends the fragment removes
 * itself, so removal waits for the animation to finish instead of cutting it short. Start and
 * repeat do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment;

public class SelectPhotoMenuAnimationListener implements Animation.AnimationListener {
    final SelectPhotoMenuFragment fragment;

    public SelectPhotoMenuAnimationListener(SelectPhotoMenuFragment selectPhotoMenuFragment) {
        this.fragment = selectPhotoMenuFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.fragment.removeSelf();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
