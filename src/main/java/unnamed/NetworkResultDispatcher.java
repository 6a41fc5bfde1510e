/*
 * Receives the network callbacks for one request and re-posts them onto the factory context's
 * mNetworkHandler, so results and progress reach the listener on that handler's thread. The
 * request key, config and listener are fixed at construction and passed along with every result.
 * Retry and load-complete events post empty tasks, and response progress is ignored.
 */
package unnamed;

import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.common.network.LFNetworkListener;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.network.OnNetworkReceivedListener;
import com.meltelix.framework.network.RequestConfig;

public class NetworkResultDispatcher implements OnNetworkReceivedListener {
    final LFNetworkFactoryContextImpl factoryContext;
    final String requestKey;
    final RequestConfig requestConfig;
    final LFNetworkListener listener;

    public NetworkResultDispatcher(LFNetworkFactoryContextImpl context, String key, RequestConfig config, LFNetworkListener listener) {
        this.factoryContext = context;
        this.requestKey = key;
        this.requestConfig = config;
        this.listener = listener;
    }

    @Override
    public void onReceivedData(Object obj) {
        // Data goes straight to onServiceSuccess, with no animation delay.
        factoryContext.mNetworkHandler.post(() -> factoryContext.onServiceSuccess(requestKey, requestConfig, listener, obj));
    }

    @Override
    public void onReceivedError(LFNetworkError error) {
        factoryContext.mNetworkHandler.post(() -> factoryContext.onServiceError(requestKey, requestConfig, listener, error));
    }

    @Override
    public void onErrorRetry() {
        factoryContext.mNetworkHandler.post(() -> {});
    }

    @Override
    public void onLoadComplete() {
        factoryContext.mNetworkHandler.post(() -> {});
    }

    @Override
    public void onRequestProcess(int progress) {
        factoryContext.mNetworkHandler.post(() -> {
            // Progress is forwarded only when isRequestCanBeCallBack returns false for this key
            // and a listener exists. The condition is evaluated when the posted task runs, not
            // when progress arrives.
            if (!factoryContext.isRequestCanBeCallBack(requestKey) && listener != null) {
                listener.onProgress(progress);
            }
        });
    }

    @Override
    public void onResponseProcess(int progress) {}
}
