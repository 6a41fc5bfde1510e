/*
 * Animation listener for the information tab's banner that acts only on the end event, where it
 * hides the banner layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.meltelix.agent.business.information.InformationMainFragment;

/**
 * Hides the guide banner once its closing animation has run.
 */
public class BannerAnimationListener implements Animation.AnimationListener {
    final InformationMainFragment fragment;

    public BannerAnimationListener(InformationMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The null check covers the banner view being unbound by the time the animation finishes.
        if (fragment.bannerLayout != null) {
            fragment.bannerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
