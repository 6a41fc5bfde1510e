/*
 * Finishes a new-house list load for the shop. After the base list listener has handled the
 * response, it shows this fragment's add prompt when the adapter is empty and hides it otherwise.
 * It then tells the parent shop fragment to set slot 1 to the opposite visibility.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.business.mine.shop.ShopNewHouseFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.mine.shop.RecommendNewHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class ShopNewHouseListListener extends LFListNetworkListener {
    final ShopNewHouseFragment fragment;

    public ShopNewHouseListListener(ShopNewHouseFragment fragment, LFFragment lFFragment, BottomRefreshRecyclerView bottomRefreshRecyclerView, LFListRequest request, Class class1) {
        super(lFFragment, bottomRefreshRecyclerView, request, class1);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LFListResponse response) {
        onNewHouseListLoaded((RecommendNewHouseListResponse) response);
    }

    /**
     * This untyped overload reaches the same handler; a reply of any other type fails the cast.
     */
    public void onSuccess(Object object) {
        onNewHouseListLoaded((RecommendNewHouseListResponse) object);
    }

    public void onNewHouseListLoaded(RecommendNewHouseListResponse response) {
        super.onSuccess(response);
        if (fragment.mNewHouseAdapter.getItemCount() == 0) {
            fragment.mAddLayout.setVisibility(View.VISIBLE);
            // The parent must be a PersonalShopFragment or null; with no parent, only the local
            // prompt changes.
            if (fragment.getParentFragment() != null) {
                ((PersonalShopFragment) fragment.getParentFragment()).setAddLayoutStatus(1, View.GONE);
            }
        } else {
            fragment.mAddLayout.setVisibility(View.GONE);
            if (fragment.getParentFragment() != null) {
                ((PersonalShopFragment) fragment.getParentFragment()).setAddLayoutStatus(1, View.VISIBLE);
            }
        }
    }
}
