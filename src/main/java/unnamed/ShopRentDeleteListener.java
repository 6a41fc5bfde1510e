package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;

/**
 * Applies a confirmed rental removal to the local list using the row captured at tap time.
 */
class ShopRentDeleteListener extends DefaultNetworkListener {
    final ShopRentItemClickListener parent;
    final int position;
    private final Object item;

    ShopRentDeleteListener(ShopRentItemClickListener shopRentItemClickListener, FragmentActivity fragmentActivity, int position) {
        super(fragmentActivity);
        this.parent = shopRentItemClickListener;
        this.position = position;
        this.item = shopRentItemClickListener.fragment.shopRentHandHousingAdapter.getDatas().get(position);
    }

    @Override
    public void onSuccess(Object object) {
        handleDeleteResponse((LFBaseResponse) object);
    }

    public void handleDeleteResponse(LFBaseResponse response) {
        // A failed response leaves the list and its display unchanged.
        if (response.succeeded()) {
            parent.fragment.showToast("移除成功!");
            // Removes the captured row at its current index; nothing is removed if it is gone.
            int index = parent.fragment.shopRentHandHousingAdapter.getDatas().indexOf(item);
            if (index >= 0) {
                parent.fragment.shopRentHandHousingAdapter.getDatas().remove(index);
                parent.fragment.shopRentHandHousingAdapter.notifyItemRemoved(index);
            }
        }
    }
}
