/*
 * Animation callback for a CitySelectFragment that hides the tip view once the animation ends;
 * start and repeat do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.meltelix.agent.business.multiplex.areas.CitySelectFragment;

public class CitySelectAnimationListener implements Animation.AnimationListener {
    final CitySelectFragment fragment;

    public CitySelectAnimationListener(CitySelectFragment citySelectFragment) {
        this.fragment = citySelectFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE keeps the view's space in the layout, so nothing around it
        // shifts when it disappears.
        this.fragment.mTipDialog.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
