/*
 * When the popup window's animation ends, calls MorePopUpWindow.access$001 with the window; the
 * start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.house.housedetail.widget.MorePopUpWindow;

public class MorePopUpWindowAnimationListener implements Animation.AnimationListener {
    final MorePopUpWindow window;

    public MorePopUpWindowAnimationListener(MorePopUpWindow window) {
        this.window = window;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs once the animation has finished, so whatever access$001 does follows the last
        // frame.
        MorePopUpWindow.access$001(window);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
