/*
 * Animation listener for the sort view's closing animation. Only the end callback acts: it calls
 * SortView.remove(), so the view is removed once the animation has finished.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.widget.sort.SortView;

/**
 * Removes the sort panel once its closing animation ends.
 */
public class DismissAnimationListener2 implements Animation.AnimationListener {
    final SortView fragment;

    public DismissAnimationListener2(SortView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.remove();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
