/*
 * Registered in TransitionAttachListener.onPreDraw. When the transition finishes, it drops itself
 * from the list stored for the listener's sceneRoot. After that, pauseAndCapture and
 * onViewDetachedFromWindow no longer pause or resume it.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.transition.Transition;
import android.support.v4.util.ArrayMap;

import java.util.ArrayList;

/**
 * transition 结束时从 Transitions Map 中移除该 Transition
 */
class TransitionEndRemover extends EmptyTransitionListener {
    final TransitionHelper.TransitionAttachListener listener;

    final ArrayMap transitionMap;

    TransitionEndRemover(TransitionHelper.TransitionAttachListener listener, ArrayMap transitionMap) {
        this.listener = listener;
        this.transitionMap = transitionMap;
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        ArrayList currentTransitions = (ArrayList) transitionMap.get(listener.sceneRoot);
        currentTransitions.remove(transition);
    }
}
