/*
 * Finishes a load of the shop's article list. After base handling, an empty adapter shows the
 * local add prompt and sets slot 3 of the parent shop fragment to 8 (View.GONE). A non-empty one
 * hides the prompt and sets that slot to 0 (View.VISIBLE).
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.business.mine.shop.ShopNewsListFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.mine.shop.NewsResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class ShopNewsListListener extends LFListNetworkListener {
    final ShopNewsListFragment fragment;

    public ShopNewsListListener(ShopNewsListFragment fragment, LFFragment lFFragment, BottomRefreshRecyclerView bottomRefreshRecyclerView, LFListRequest request, Class class1) {
        super(lFFragment, bottomRefreshRecyclerView, request, class1);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LFListResponse response) {
        onNewsLoaded((NewsResponse) response);
    }

    /**
     * Both overloads reach onNewsLoaded, so a reply of another type fails the cast.
     */
    public void onSuccess(Object object) {
        onNewsLoaded((NewsResponse) object);
    }

    public void onNewsLoaded(NewsResponse response) {
        super.onSuccess(response);
        // The parent is not null-checked here: this fragment must sit inside a
        // PersonalShopFragment, or the cast or call throws.
        if (fragment.mNewsAdapter.getItemCount() == 0) {
            fragment.mAddLayout.setVisibility(View.VISIBLE);
            ((PersonalShopFragment) fragment.getParentFragment()).setAddLayoutStatus(3, 8);
            return;
        }
        fragment.mAddLayout.setVisibility(View.GONE);
        ((PersonalShopFragment) fragment.getParentFragment()).setAddLayoutStatus(3, 0);
    }
}
