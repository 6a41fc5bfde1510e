package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;

/**
 * Applies a confirmed rental removal to the local list using the position captured at tap time.
 */
class ShopRentDeleteListener extends DefaultNetworkListener {
    final ShopRentItemClickListener parent;
    final int position;

    ShopRentDeleteListener(ShopRentItemClickListener shopRentItemClickListener, FragmentActivity fragmentActivity, int position) {
        super(fragmentActivity);
        this.parent = shopRentItemClickListener;
        this.position = position;
    }

    @Override
    public void onSuccess(Object object) {
        handleDeleteResponse((LFBaseResponse) object);
    }

    public void handleDeleteResponse(LFBaseResponse response) {
        // A failed response leaves the list and its display unchanged.
        if (response.succeeded()) {
            parent.fragment.showToast("移除成功!");
            // Removes by the stored position; if the list changed meanwhile, a different row may
            // be dropped.
            parent.fragment.shopRentHandHousingAdapter.getDatas().remove(position);
            parent.fragment.shopRentHandHousingAdapter.notifyItemRemoved(position);
        }
    }
}
