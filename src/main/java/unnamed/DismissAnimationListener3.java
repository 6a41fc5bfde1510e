/*
 * Animation listener for the share popup. Start and repeat do nothing. At the end it calls
 * dismissNow(), so the window closes only after the exit animation has finished.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.wxapi.SharePopUpWindow;

/**
 * Closes the share popup once its slide-out animation ends.
 */
public class DismissAnimationListener3 implements Animation.AnimationListener {
    final SharePopUpWindow window;

    public DismissAnimationListener3(SharePopUpWindow window) {
        this.window = window;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        window.dismissNow();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
