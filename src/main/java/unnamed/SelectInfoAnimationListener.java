/*
 * Removes SelectInfoFragment when its animation ends. The start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.multiplex.selectinfo.SelectInfoFragment;

public class SelectInfoAnimationListener implements Animation.AnimationListener {
    final SelectInfoFragment fragment;

    public SelectInfoAnimationListener(SelectInfoFragment selectInfoFragment) {
        this.fragment = selectInfoFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The removal is posted to mGroup's message queue, so it runs after this animation
        // callback returns rather than inside it.
        fragment.mGroup.post(() -> {
            fragment.remove();
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
