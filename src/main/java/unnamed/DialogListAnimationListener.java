/*
 * Animation callback for DialogListFragment. When an animation ends and its target alpha is
 * exactly 0, the fragment is removed. Any other alpha leaves the fragment in place.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.passenger.DialogListFragment;

public  class DialogListAnimationListener implements Animation.AnimationListener {
    final DialogListFragment fragment;
    final float targetAlpha;

    public DialogListAnimationListener(DialogListFragment target, float alpha) {
        fragment = target;
        targetAlpha = alpha;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the end event matters. The start and repeat callbacks are empty.
        if (targetAlpha == 0)
            fragment.removeSelf();
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }
}
