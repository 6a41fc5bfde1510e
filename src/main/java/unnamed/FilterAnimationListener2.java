/*
 * Runs a follow-up step when a filter animation on a FilterBaseFragment ends. Depending on the
 * fadeIn flag fixed at construction, it either fades the given view in or removes the fragment.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.meltelix.agent.business.house.houselist.filter.FilterBaseFragment;

public class FilterAnimationListener2 implements Animation.AnimationListener {
    final FilterBaseFragment fragment;
    final boolean fadeIn;
    final View view;

    public FilterAnimationListener2(FilterBaseFragment host, boolean fadeIn, View view) {
        this.fragment = host;
        this.fadeIn = fadeIn;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (fadeIn) {

            // Fades from fully transparent to fully opaque over 200 ms. setFillAfter keeps the
            // final opacity once the animation finishes instead of snapping back.
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(200);
            anim.setFillAfter(true);
            view.startAnimation(anim);

        } else {
            // With fadeIn false, the finished animation is treated as a close and the fragment
            // removes itself.
            fragment.removeSelf();
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
