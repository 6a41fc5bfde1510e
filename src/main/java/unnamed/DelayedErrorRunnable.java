/*
 * Runs on the network handler and decides whether a request error reaches the UI factory at once
 * or after the UI animation.
 */
package unnamed;

import com.meltelix.framework.network.LFNetworkError;

class DelayedErrorRunnable implements Runnable {
    final UiNetworkDispatcher owner;
    final LFNetworkError error;

    DelayedErrorRunnable(UiNetworkDispatcher owner, LFNetworkError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        // Delivery is held back only while the animation has not ended and its duration is
        // positive. For example, a duration of 300 posts the task 300 ms later, and a duration of
        // 0 delivers now.
        if (!owner.uiFactory.isAnimationEnd && owner.uiFactory.mAnimationDuration > 0) {
            AnimationErrorTask task = new AnimationErrorTask(this);
            // The task is kept in mRunnableList while pending and removes itself when it runs.
            owner.uiFactory.mRunnableList.add(task);
            owner.uiFactory.mAnimationHandler_.postDelayed(task, owner.uiFactory.mAnimationDuration);
        } else {
            owner.uiFactory.onServiceError(owner.requestKey, owner.requestConfig, owner.listener, error);
        }
    }
}
