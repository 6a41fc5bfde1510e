/*
 * Reloads ShopSecondHandHousingFragment's list through sendListService once the network call it
 * was given succeeds. The reply is read only as an LFBaseResponse, and no message is shown.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.shop.ShopSecondHandHousingFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class ShopSecondHandHousingRefreshListener extends DefaultNetworkListener {

    public ShopSecondHandHousingRefreshListener(ShopSecondHandHousingFragment shopSecondHandHousingFragment, FragmentActivity activity) {
        super(activity);
        fragment = shopSecondHandHousingFragment;
    }

    final ShopSecondHandHousingFragment fragment;

    @Override
    public void onSuccess(Object response) {
        handleRefreshResponse((LFBaseResponse) response);
    }

    public void handleRefreshResponse(LFBaseResponse response) {
        // Null and unsuccessful replies are ignored, so the list already on screen stays as it is.
        if (response != null && response.succeeded()) {
            fragment.sendListService();
        }
    }
}
