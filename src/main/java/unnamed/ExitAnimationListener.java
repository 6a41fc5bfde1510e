package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.meltelix.agent.business.im.ui.EaseChatFragment;

/**
 * Closes the chat once its slide-out animation ends, when the caller asked for that.
 */
public class ExitAnimationListener extends AnimatorListenerAdapter {
    final EaseChatFragment fragment;
    final boolean isNeedFinish;

    public ExitAnimationListener(EaseChatFragment fragment, boolean isNeedFinish) {
        this.fragment = fragment;
        this.isNeedFinish = isNeedFinish;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // When isNeedFinish is false, the fragment stays in place after the animation.
        if (isNeedFinish) {
            // The fragment is removed only after the animation, so the slide-out is seen in full.
            fragment.removeSelf();
        }
    }
}
