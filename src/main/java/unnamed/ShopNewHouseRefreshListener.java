/*
 * Refetches the shop's new-house list when a request's reply reports success; a null or failed
 * reply leaves the list as it is.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.shop.ShopNewHouseFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class ShopNewHouseRefreshListener extends DefaultNetworkListener {
    final ShopNewHouseFragment fragment;

    public ShopNewHouseRefreshListener(ShopNewHouseFragment fragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast assumes the reply is an LFBaseResponse or a subtype; any other object throws
        // before the success check.
        handleRefreshResponse((LFBaseResponse) object);
    }

    public void handleRefreshResponse(LFBaseResponse response) {
        if (response != null && response.succeeded()) {
            fragment.sendListService();
        }
    }
}
