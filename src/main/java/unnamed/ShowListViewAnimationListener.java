package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.house.houselist.filter.RankAreaFilterFragment;

/**
 * Listens to the slide-in of the area list; the list is already visible when it starts, so
 * nothing is left to do at either end.
 */
public class ShowListViewAnimationListener implements Animation.AnimationListener {

    /**
     * The fragment is stored, but no callback reads it, and all three callbacks are left empty.
     */
    final RankAreaFilterFragment fragment;

    public ShowListViewAnimationListener(RankAreaFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
