/*
 * Reloads ShopRentFragment's rental list through sendListService after the network call it was
 * given succeeds. The reply is read only as an LFBaseResponse, and nothing is shown to the user.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.shop.ShopRentFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class ShopRentRefreshListener extends DefaultNetworkListener {

    public ShopRentRefreshListener(ShopRentFragment shopRentFragment, FragmentActivity activity) {
        super(activity);
        fragment = shopRentFragment;
    }

    final ShopRentFragment fragment;

    @Override
    public void onSuccess(Object response) {
        handleRentRefresh((LFBaseResponse) response);
    }

    public void handleRentRefresh(LFBaseResponse response) {
        // A null reply, or one whose succeeded() is false, leaves the current list on screen.
        if (response != null && response.succeeded()) {
            fragment.sendListService();
        }
    }
}
