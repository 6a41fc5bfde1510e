/*
 * Post-processes each reply for the shop's second-hand house list. After the base list listener
 * handles the response, it notifies the fragment's guide listener. It then switches between this
 * fragment's empty-state add layout and the parent's add control. Both onSuccess overloads pass
 * into handleListResponse, which casts the reply to ShopSaleHouseListResponse.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.business.mine.shop.ShopSecondHandHousingFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.mine.shop.ShopSaleHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.LogUtil;

public class ShopSecondHandHousingListListener extends LFListNetworkListener {
    public ShopSecondHandHousingListListener(ShopSecondHandHousingFragment shopSecondHandHousingFragment, LFFragment baseFragment,
                                             BottomRefreshRecyclerView targetView,
                                             LFListRequest request, Class responseClass) {
        super(baseFragment, targetView, request, responseClass);
        fragment = shopSecondHandHousingFragment;
    }

    final ShopSecondHandHousingFragment fragment;

    @Override
    public void onSuccess(LFListResponse response) {
        handleListResponse((ShopSaleHouseListResponse) response);
    }

    public void onSuccess(Object response) {
        handleListResponse((ShopSaleHouseListResponse) response);
    }

    public void handleListResponse(ShopSaleHouseListResponse response) {
        // The base handling runs first, so the item count checked below is read after that
        // handling has processed this response.
        super.onSuccess(response);
        boolean comeFromDailyTask = false;
        boolean rentListIsEmpty = false;
        // Both flags come from the parent fragment's arguments. They stay false when there are no
        // arguments or a key is missing, because Bundle.getBoolean defaults to false.
        if (fragment.getParentFragment().getArguments() != null) {
            comeFromDailyTask = fragment.getParentFragment().getArguments().getBoolean("comeFromDailyTask");
            rentListIsEmpty = fragment.getParentFragment().getArguments().getBoolean("rentListIsEmpty");
        }
        LogUtil.d("tang", "the comeFromDailyTask is " + comeFromDailyTask);
        LogUtil.d("tang", "the rentListIsEmpty is " + rentListIsEmpty);
        if (fragment.guideListener != null) fragment.guideListener.onDataSuccess();
        // An empty adapter shows this fragment's add layout, calls the parent's setAddLayoutStatus
        // with 0 and GONE, and lets dailyTaskUI act on the two flags. A non-empty adapter hides
        // the layout, passes VISIBLE instead, and skips dailyTaskUI. The parent must be a
        // PersonalShopFragment for the cast to succeed.
        if (fragment.mSecondHandHousingAdapter.getItemCount() == 0) {
            if (fragment.mAddLayout != null)
                fragment.mAddLayout.setVisibility(View.VISIBLE);
            ((PersonalShopFragment) fragment.getParentFragment()).setAddLayoutStatus(0, View.GONE);
            fragment.dailyTaskUI(comeFromDailyTask, rentListIsEmpty);
        } else {
            if (fragment.mAddLayout != null)
                fragment.mAddLayout.setVisibility(View.GONE);
            ((PersonalShopFragment) fragment.getParentFragment()).setAddLayoutStatus(0, View.VISIBLE);
        }
    }
}
