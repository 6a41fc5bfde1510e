package unnamed;

class AnimationSuccessTask implements Runnable {
    final DelayedSuccessRunnable wrapper;

    AnimationSuccessTask(DelayedSuccessRunnable wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        // The result is delivered only if the request key is still in mRequestTags when the delay
        // ends. Either way, the task then removes itself from the pending runnable list.
        if (wrapper.owner.uiFactory.mRequestTags.contains(wrapper.owner.requestKey)) {
            wrapper.owner.uiFactory.onServiceSuccess(wrapper.owner.requestKey, wrapper.owner.requestConfig, wrapper.owner.listener, wrapper.data);
        }
        wrapper.owner.uiFactory.mRunnableList.remove(this);
    }
}
