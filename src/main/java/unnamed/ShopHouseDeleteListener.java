package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.AnalyticsOps;

/**
 * Completes a remove request for one second-hand house row and drops that row from the adapter.
 */
class ShopHouseDeleteListener extends DefaultNetworkListener {

    ShopHouseDeleteListener(ShopSecondHandHousingItemClickListener owner, FragmentActivity activity, int houseId, int position) {
        super(activity);
        this.owner = owner;
        this.houseId = houseId;
        this.position = position;
    }

    final ShopSecondHandHousingItemClickListener owner;
    final int houseId;
    final int position;

    @Override
    public void onSuccess(Object response) {
        handleDeleteResponse((LFBaseResponse) response);
    }

    public void handleDeleteResponse(LFBaseResponse response) {
        // Unsuccessful responses leave the list and analytics untouched.
        if (response.succeeded()) {
            owner.fragment.showToast("移除成功!");
            AnalyticsParams params = new AnalyticsParams();
            params.put("house_id", houseId);
            AnalyticsOps.addClickEvent(R.string.我的店铺_我的店铺删除房源, params);
            // The row is removed only if the position is still inside the list; items shifted
            // since the click are not re-checked by house id.
            if (position < owner.fragment.mSecondHandHousingAdapter.getDatas().size()) {
                owner.fragment.mSecondHandHousingAdapter.getDatas().remove(position);
                owner.fragment.mSecondHandHousingAdapter.notifyItemRemoved(position);
            }
        }
    }
}
