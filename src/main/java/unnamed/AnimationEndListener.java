/*
 * Animation callback for the signature time chooser that removes the fragment when an animation
 * ends, but only if the end alpha it was built with is zero, so a fade-out closes the screen and a
 * fade-in does not.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.passenger.signature.ChooseSignatureTimeFragment;

public class AnimationEndListener implements Animation.AnimationListener {

    final ChooseSignatureTimeFragment fragment;
    final float alpha;

    public AnimationEndListener(ChooseSignatureTimeFragment chooseSignatureTimeFragment,
                                float endAlpha) {
        fragment = chooseSignatureTimeFragment;
        alpha = endAlpha;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Exact float comparison: only a value of exactly 0.0f triggers removal, while 1.0f or
        // 0.01f keeps the fragment.
        if (alpha == 0.0f) {
            fragment.removeSelf();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
