/*
 * Forwarding listener for a top-refresh list request: a successful response goes first to the
 * outer listener's onTopRefreshRequestSuccess and then to its ordinary onSuccess.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.common.network.LFListNetworkListener;

public class TopRefreshNetworkListener extends LFListNetworkListener.ForwardingListener {
    final LFListNetworkListener listener2;

    public TopRefreshNetworkListener(LFListNetworkListener outer, LFListNetworkListener delegate) {
        // This syntax creates the inner ForwardingListener instance bound to outer.
        outer.super(delegate);
        this.listener2 = outer;
    }

    @Override
    public void onSuccess(Object o) {
        handleResponse((LFListResponse) o);
    }

    public void handleResponse(LFListResponse response) {
        listener2.onTopRefreshRequestSuccess(response);
        listener2.onSuccess(response);
    }
}
