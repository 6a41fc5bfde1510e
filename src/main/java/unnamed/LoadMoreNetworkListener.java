/*
 * Forwarding listener for a load-more list request: a successful response goes first to the outer
 * listener's onLoadMoreRequestSuccess and then to its ordinary onSuccess, in that order.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.common.network.LFListNetworkListener;

public class LoadMoreNetworkListener extends LFListNetworkListener.ForwardingListener {
    final LFListNetworkListener listener3;

    public LoadMoreNetworkListener(LFListNetworkListener outer, LFListNetworkListener delegate) {
        // outer.super(delegate) constructs the inner ForwardingListener bound to outer.
        outer.super(delegate);
        this.listener3 = outer;
    }

    
    @Override
    public void onSuccess(Object o) {
        handleResponse((LFListResponse) o);
    }

    public void handleResponse(LFListResponse response) {
        listener3.onLoadMoreRequestSuccess(response);
        listener3.onSuccess(response);
    }
}
