/*
 * Ties the popup's dismissal to the end of its exit animation, so the window does not close while
 * the list is still sliding out. Start and repeat need no action.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.house.search.estate.TypeSelectPopupWindow;

/**
 * Closes the search type popup once its list has slid out.
 */
public class TypeSelectDismissAnimationListener implements Animation.AnimationListener {

    final TypeSelectPopupWindow window;

    public TypeSelectDismissAnimationListener(TypeSelectPopupWindow window) {
        this.window = window;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        window.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
