/*
 * Finishes a load of the shop's rental list. After base handling it notifies any guide listener.
 * It then shows or hides this fragment's add prompt by whether the adapter is empty, and sets slot
 * 2 of the parent shop fragment to 8 (View.GONE) or 0 (View.VISIBLE) to match. An empty list is
 * also passed to DailyTaskUi.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.business.mine.shop.ShopRentFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.mine.shop.ShopRentHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class ShopRentListListener extends LFListNetworkListener {
    final ShopRentFragment fragment;

    public ShopRentListListener(ShopRentFragment fragment, LFFragment lFFragment, BottomRefreshRecyclerView bottomRefreshRecyclerView, LFListRequest request, Class class1) {
        super(lFFragment, bottomRefreshRecyclerView, request, class1);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LFListResponse response) {
        onRentListLoaded((ShopRentHouseListResponse) response);
    }

    public void onSuccess(Object object) {
        onRentListLoaded((ShopRentHouseListResponse) object);
    }

    public void onRentListLoaded(ShopRentHouseListResponse response) {
        super.onSuccess(response);
        boolean comeFromDailyTask = false;
        // The parent must be non-null here. The flag stays false when the parent has no arguments,
        // and Bundle.getBoolean also yields false when the key is missing.
        if (fragment.getParentFragment().getArguments() != null) {
            comeFromDailyTask = fragment.getParentFragment().getArguments().getBoolean("comeFromDailyTask");
        }
        // The guide listener hears of every successful load, empty or not.
        if (fragment.guideListener != null) {
            fragment.guideListener.onDataSuccess();
        }
        if (fragment.shopRentHandHousingAdapter.getItemCount() == 0) {
            // The add layout may be unbound, so it is changed only when present; the parent must
            // be a PersonalShopFragment.
            if (fragment.mAddLayout != null) {
                fragment.mAddLayout.setVisibility(View.VISIBLE);
            }
            ((PersonalShopFragment) fragment.getParentFragment()).setAddLayoutStatus(2, 8);
            fragment.DailyTaskUi(comeFromDailyTask);
            return;
        }
        if (fragment.mAddLayout != null) {
            fragment.mAddLayout.setVisibility(View.GONE);
        }
        ((PersonalShopFragment) fragment.getParentFragment()).setAddLayoutStatus(2, 0);
    }
}
