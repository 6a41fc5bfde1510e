/*
 * Sets ExpandableTextView.isAnimate to true while an animation runs on the view, then detaches the
 * animation and resets the flag when it ends.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.mine.shop.ExpandableTextView;

public class ExpandableTextAnimationListener implements Animation.AnimationListener {
    final ExpandableTextView view;

    public ExpandableTextAnimationListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.isAnimate = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
        view.isAnimate = false;
    }

    /**
     * A repeat leaves the flag untouched, so it stays true until the animation finally ends.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
