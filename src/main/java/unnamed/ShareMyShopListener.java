/*
 * Stores the shop share data reply in PersonalShopFragment.mShareMyShopData.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.shop.ShareMyShopResponse;

public class ShareMyShopListener extends DefaultNetworkListener {
    final PersonalShopFragment fragment;

    public ShareMyShopListener(PersonalShopFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object content) {
        handleShareData((ShareMyShopResponse) content);
    }

    public void handleShareData(ShareMyShopResponse response) {
        // Only a successful reply with data replaces the stored value, and otherwise the earlier
        // value stays while any error display is left to the base class.
        if (response.succeeded() && response.data != null) {
            fragment.mShareMyShopData = response.data;
        }
    }
}
