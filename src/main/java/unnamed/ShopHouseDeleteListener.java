/*
 * Handles the server reply to deleting a house from the shop's second-hand list.
 * ShopSecondHandHousingItemClickListener creates one for each delete tap. On success it shows a
 * toast, records an analytics click with the house id, and removes the row from the fragment's
 * adapter. A failed reply changes nothing here.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.AnalyticsOps;

class ShopHouseDeleteListener extends DefaultNetworkListener {

    ShopHouseDeleteListener(ShopSecondHandHousingItemClickListener owner, FragmentActivity activity, int houseId, int position) {
        super(activity);
        this.owner = owner;
        this.houseId = houseId;
        this.position = position;
        // The caller has already checked the position against the data size, so this get finds a
        // row. The row object is kept, not just its index, so the reply can still find the row
        // after the list has shifted.
        this.item = owner.fragment.mSecondHandHousingAdapter.getDatas().get(position);
    }

    final ShopSecondHandHousingItemClickListener owner;
    final int houseId;
    final int position;
    final Object item;

    @Override
    public void onSuccess(Object response) {
        handleDeleteResponse((LFBaseResponse) response);
    }

    public void handleDeleteResponse(LFBaseResponse response) {
        if (response.succeeded()) {
            owner.fragment.showToast("移除成功!");
            AnalyticsParams params = new AnalyticsParams();
            params.put("house_id", houseId);
            AnalyticsOps.addClickEvent(R.string.我的店铺_我的店铺删除房源, params);
            // Removes the row captured at tap time at its current index; nothing is removed if it
            // is gone.
            int index = owner.fragment.mSecondHandHousingAdapter.getDatas().indexOf(item);
            if (index >= 0) {
                owner.fragment.mSecondHandHousingAdapter.getDatas().remove(index);
                owner.fragment.mSecondHandHousingAdapter.notifyItemRemoved(index);
            }
        }
    }
}
