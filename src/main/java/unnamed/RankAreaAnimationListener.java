/*
 * Acts when a RankAreaFilterFragment animation ends. A position of -1 closes the fragment; any
 * other position is reported as the selected item.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.house.houselist.filter.RankAreaFilterFragment;

public class RankAreaAnimationListener implements Animation.AnimationListener {
    final RankAreaFilterFragment fragment;
    final int position;

    public RankAreaAnimationListener(RankAreaFilterFragment host, int position) {
        this.fragment = host;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The -1 close marker and any selection are both handled only after the animation has
        // finished.
        if (position == -1) {
            fragment.removeSelf();
        } else {
            fragment.notifySelect(position);
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
