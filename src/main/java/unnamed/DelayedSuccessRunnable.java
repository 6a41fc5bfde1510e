/*
 * Runs on the network handler and decides whether a request result reaches the UI factory at once
 * or after the UI animation.
 */
package unnamed;

class DelayedSuccessRunnable implements Runnable {
    final UiNetworkDispatcher owner;
    final Object data;

    DelayedSuccessRunnable(UiNetworkDispatcher owner, Object data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        // If isAnimationEnd is false and the duration is, say, 500, delivery waits 500 ms in an
        // AnimationSuccessTask, which rechecks mRequestTags. Otherwise onServiceSuccess runs now,
        // without that check.
        if (!owner.uiFactory.isAnimationEnd && owner.uiFactory.mAnimationDuration > 0) {
            AnimationSuccessTask task = new AnimationSuccessTask(this);
            owner.uiFactory.mRunnableList.add(task);
            owner.uiFactory.mAnimationHandler_.postDelayed(task, owner.uiFactory.mAnimationDuration);
        } else {
            owner.uiFactory.onServiceSuccess(owner.requestKey, owner.requestConfig, owner.listener, data);
        }
    }
}
