/*
 * Handles the server reply to removing a recommended new house from the shop list. The item click
 * listener builds it with the sub-estate id and the tapped position. On a successful reply it
 * shows a toast, logs an analytics click with the estate id, and drops the matching row from the
 * adapter.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.AnalyticsOps;

/**
 * Applies a confirmed new-house removal to the local list using the row captured at tap time.
 */
class DeleteNewHouseListener extends DefaultNetworkListener {
    final ShopNewHouseItemClickListener parent;
    final int subEstateId;
    final int position;
    final Object item;

    DeleteNewHouseListener(ShopNewHouseItemClickListener shopNewHouseItemClickListener, FragmentActivity fragmentActivity, int subEstateId , int position) {
        super(fragmentActivity);
        this.parent = shopNewHouseItemClickListener;
        this.subEstateId = subEstateId ;
        this.position = position;
        // The row object is read once here, when the request is sent, so later shifts in the list
        // don't change which row is removed; position must be a valid index at this moment or get
        // throws.
        this.item = shopNewHouseItemClickListener.fragment.mNewHouseAdapter.getDatas().get(position);
    }

    @Override
    public void onSuccess(Object object) {
        handleDeleteResponse((LFBaseResponse) object);
    }

    public void handleDeleteResponse(LFBaseResponse response) {
        // On a reply that is not successful, the toast, analytics and list are all left untouched.
        if (response.succeeded()) {
            parent.fragment.showToast("移除成功!");
            AnalyticsParams params = new AnalyticsParams();
            params.put("estate_id",subEstateId);
            AnalyticsOps.addClickEvent(R.string.我的店铺_我的店铺删除房源,params);
            // Removes the captured row at its current index; nothing is removed if it is gone.
            int index = parent.fragment.mNewHouseAdapter.getDatas().indexOf(item);
            if (index >= 0) {
                parent.fragment.mNewHouseAdapter.getDatas().remove(index);
                parent.fragment.mNewHouseAdapter.notifyItemRemoved(index);
            }
        }
    }
}
