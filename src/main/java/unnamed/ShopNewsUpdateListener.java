/*
 * On a non-null reply that reports success, refetches the shop's article list through
 * sendListService(0); otherwise the list is left untouched.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.shop.ShopNewsListFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class ShopNewsUpdateListener extends DefaultNetworkListener {
    final ShopNewsListFragment fragment;

    public ShopNewsUpdateListener(ShopNewsListFragment fragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        // A reply that is not an LFBaseResponse fails this cast before any check runs.
        handleUpdateResponse((LFBaseResponse) object);
    }

    public void handleUpdateResponse(LFBaseResponse response) {
        if (response != null && response.succeeded()) {
            fragment.sendListService(0);
        }
    }
}
