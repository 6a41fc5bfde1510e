/*
 * Delivers a network error that was held back for the UI animation to the UI factory, then removes
 * itself from the factory's pending runnable list.
 */
package unnamed;

class AnimationErrorTask implements Runnable {
    final DelayedErrorRunnable wrapper;

    AnimationErrorTask(DelayedErrorRunnable wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        wrapper.owner.uiFactory.onServiceError(wrapper.owner.requestKey, wrapper.owner.requestConfig, wrapper.owner.listener, wrapper.error);
        wrapper.owner.uiFactory.mRunnableList.remove(this);
    }
}
