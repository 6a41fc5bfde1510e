/*
 * Receives the network callbacks for one request and posts them onto the UI factory's
 * mNetworkHandler. Data and errors go through DelayedSuccessRunnable and DelayedErrorRunnable,
 * which may hold delivery until the factory's animation ends. Retry, load-complete and
 * response-progress events are ignored.
 */
package unnamed;

import com.meltelix.agent.common.network.LFNetworkFactoryUIImpl;
import com.meltelix.agent.common.network.LFNetworkListener;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.network.OnNetworkReceivedListener;
import com.meltelix.framework.network.RequestConfig;

public class UiNetworkDispatcher implements OnNetworkReceivedListener {
    final LFNetworkFactoryUIImpl uiFactory;
    final String requestKey;
    final RequestConfig requestConfig;
    final LFNetworkListener listener;

    public UiNetworkDispatcher(LFNetworkFactoryUIImpl uiImpl, String key, RequestConfig config, LFNetworkListener listener) {
        this.uiFactory = uiImpl;
        this.requestKey = key;
        this.requestConfig = config;
        this.listener = listener;
    }

    @Override
    public void onReceivedData(Object obj) {
        uiFactory.mNetworkHandler.post(new DelayedSuccessRunnable(this, obj));
    }

    @Override
    public void onReceivedError(LFNetworkError error) {
        uiFactory.mNetworkHandler.post(new DelayedErrorRunnable(this, error));
    }

    @Override
    public void onErrorRetry() {}

    @Override
    public void onLoadComplete() {}

    @Override
    public void onRequestProcess(int progress) {
        // Unlike results, progress is never held for the animation; it reaches the listener as
        // soon as the handler runs the task.
        uiFactory.mNetworkHandler.post(() -> listener.onProgress(progress));
    }

    @Override
    public void onResponseProcess(int progress) {}
}
