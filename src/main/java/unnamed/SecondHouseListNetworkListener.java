/*
 * Post-processes second-hand house list responses before the shared list listener shows them. Both
 * paths cast to SecondHouseListResponse, drop null entries from both the sale list and the non-top
 * list, and tag each recycler item with type 2. After a top refresh it also shows a tip with the
 * found count and shows the sort button only when the recycler data is non-empty.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.houselist.QuanHouseListFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.SecondHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.List;

public class SecondHouseListNetworkListener extends LFListNetworkListener {
    /**
     * Receives the refresh tip and owns the sort button that is toggled after each top refresh.
     */
    final QuanHouseListFragment fragment;
    public SecondHouseListNetworkListener(QuanHouseListFragment houseListFragment, LFFragment lfFragment,
                                          BottomRefreshRecyclerView rv, LFListRequest request,
                                          Class cls) {
        super(lfFragment, rv, request, cls);
        fragment = houseListFragment;
    }
    @Override
    public void onLoadMoreRequestSuccess(LFListResponse response) {
        processLoadMoreResponse((SecondHouseListResponse) response);
    }
    @Override
    public void onTopRefreshRequestSuccess(LFListResponse response) {
        processTopRefreshResponse((SecondHouseListResponse) response);
    }
    public void processTopRefreshResponse(SecondHouseListResponse response) {
        if (response != null) {
            if (response.getData() != null) {
                // Both lists are cleaned before the loop below, which calls setType on each
                // recycler item without a null check.
                response.getData().setSaleHouseList(ListUtil.filterNullData(response.getData().getSaleHouseList()));
                response.getData().setNonTopList(ListUtil.filterNullData(response.getData().getNonTopList()));
            }
            List mDataList = response.getBottomRefreshRecyclerViewData();
            if (mDataList != null) {
                for (BaseHouseListModel baseModel : (List<BaseHouseListModel>)mDataList) {
                    baseModel.setType(2);
                }
            }
        }
        // The tip and sort button update only after the base handler has processed the cleaned
        // response.
        super.onTopRefreshRequestSuccess(response);
        if (response != null && response.getData() != null) {
            this.fragment.showRefreshTips(response.getData().getFindHouseCount());
        }
        // Example: a page of 5 items makes the button VISIBLE; a null response, a null data list
        // or 0 items makes it GONE, which also frees its layout space.
        if (response != null && response.getBottomRefreshRecyclerViewData() != null && response.getBottomRefreshRecyclerViewData().size() > 0) {
            this.fragment.mListSortActionButton.setVisibility(View.VISIBLE);
        } else {
            this.fragment.mListSortActionButton.setVisibility(View.GONE);
        }
    }

    public void processLoadMoreResponse(SecondHouseListResponse response) {
        if (response != null) {
            if (response.getData() != null) {
                response.getData().setSaleHouseList(ListUtil.filterNullData(response.getData().getSaleHouseList()));
                response.getData().setNonTopList(ListUtil.filterNullData(response.getData().getNonTopList()));
            }
            List mDataList = response.getBottomRefreshRecyclerViewData();
            if (mDataList != null) {
                for (BaseHouseListModel baseModel : (List<BaseHouseListModel>)mDataList) {
                    baseModel.setType(2);
                }
            }
        }
        // Load-more touches neither the tip nor the sort button, so the button keeps whatever the
        // last top refresh set.
        super.onLoadMoreRequestSuccess(response);
    }
}
