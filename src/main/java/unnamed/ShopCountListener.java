/*
 * Handles the shop-count response for MineFragment. A succeeded response with data is stored in
 * mShopCountData, and initShopCount is then called. All other outcomes use
 * DefaultNetworkListener's handling.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.MineFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.shop.ShopCountresponse;

public class ShopCountListener extends DefaultNetworkListener {
    
    final MineFragment fragment;
    
    public ShopCountListener(MineFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }
    
    @Override
    public void onSuccess(Object response) {
        handleShopCount((ShopCountresponse) response);
    }
    
    public void handleShopCount(ShopCountresponse response) {
        // Both checks must pass; otherwise the previous shop-count data stays in place.
        if(response.succeeded() && response.data != null) {
            fragment.mShopCountData = response.data;
            fragment.initShopCount();
        }
    }
}
