package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.AnalyticsOps;

/**
 * Applies a confirmed new-house removal to the local list using the position captured at tap time.
 */
class DeleteNewHouseListener extends DefaultNetworkListener {
    final ShopNewHouseItemClickListener parent;
    final int subEstateId;
    final int position;

    DeleteNewHouseListener(ShopNewHouseItemClickListener shopNewHouseItemClickListener, FragmentActivity fragmentActivity, int subEstateId , int position) {
        super(fragmentActivity);
        this.parent = shopNewHouseItemClickListener;
        this.subEstateId = subEstateId ;
        this.position = position;
    }

    @Override
    public void onSuccess(Object object) {
        handleDeleteResponse((LFBaseResponse) object);
    }

    public void handleDeleteResponse(LFBaseResponse response) {
        // Failed responses leave the list untouched.
        if (response.succeeded()) {
            parent.fragment.showToast("移除成功!");
            AnalyticsParams params = new AnalyticsParams();
            params.put("estate_id",subEstateId);
            AnalyticsOps.addClickEvent(R.string.我的店铺_我的店铺删除房源,params);
            // Removes by the stored position; if the list changed while the request ran, this may
            // drop a different row.
            parent.fragment.mNewHouseAdapter.getDatas().remove(position);
            parent.fragment.mNewHouseAdapter.notifyItemRemoved(position);
        }
    }
}
