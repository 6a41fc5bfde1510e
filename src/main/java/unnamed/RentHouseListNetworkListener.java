/*
 * Post-processes rental list responses before the shared list listener shows them. Both paths cast
 * to RentHouseListResponse, drop null entries from the rent list and tag each recycler item with
 * type 4. The top-refresh path also removes null items from the recycler data while lowering the
 * found and total counts by one for each, then shows a refresh tip with the found count.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.houselist.RentHouseListFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.RentHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.Iterator;
import java.util.List;

public class RentHouseListNetworkListener extends LFListNetworkListener {
    final RentHouseListFragment fragment;
    public RentHouseListNetworkListener(RentHouseListFragment houseListFragment, LFFragment lfFragment,
                                        BottomRefreshRecyclerView brvRv, LFListRequest request,
                                        Class cls) {
        super(lfFragment, brvRv, request, cls);
        fragment = houseListFragment;
    }
    @Override
    public void onLoadMoreRequestSuccess(LFListResponse response) {
        processLoadMoreResponse((RentHouseListResponse) response);
    }
    @Override
    public void onTopRefreshRequestSuccess(LFListResponse response) {
        processTopRefreshResponse((RentHouseListResponse) response);
    }
    public void processTopRefreshResponse(RentHouseListResponse response) {
        // A null response returns here, so unlike the load-more path the superclass handler is not
        // called.
        if (response == null) {
            return;
        }
        if (response.getData() != null) {
            response.getData().setRentList(ListUtil.filterNullData(response.getData().getRentList()));
        }
        List mDataList = response.getBottomRefreshRecyclerViewData();
        if (mDataList != null) {
            // null entries are dropped and the house counts lowered to match
            Iterator<BaseHouseListModel> iterator = ((List<BaseHouseListModel>)mDataList).iterator();
            while (iterator.hasNext()) {
                BaseHouseListModel baseModel = iterator.next();
                if (baseModel != null) {
                    // Type 4 tags rental items and is set only on non-null elements.
                    baseModel.setType(4);
                } else {
                    // Removing through the iterator avoids ConcurrentModificationException; the
                    // list returned by getBottomRefreshRecyclerViewData must support removal, or
                    // this throws UnsupportedOperationException.
                    iterator.remove();
                    // Example: with a find count of 20, a total of 25 and one null item, the
                    // counts become 19 and 24, and the tip below shows 19.
                    response.getData().setFindHouseCount(response.getData().getFindHouseCount() - 1);
                    response.getData().setTotalHouseCount(response.getData().getTotalHouseCount() - 1);
                }
            }
        }
        // The base handler receives the response after cleanup, so it sees the adjusted list and
        // counts.
        super.onTopRefreshRequestSuccess(response);
        if (response != null && response.getData() != null) {
            // The numeric count is passed here, unlike the formatted string the new-house listener
            // builds.
            this.fragment.showRefreshTips(response.getData().getFindHouseCount());
        }
    }

    public void processLoadMoreResponse(RentHouseListResponse response) {
        if (response != null) {
            if (response.getData() != null) {
                response.getData().setRentList(ListUtil.filterNullData(response.getData().getRentList()));
            }
            // This loop calls setType on each element without a null check, and the superclass
            // handler below runs even for a null response.
            List mDataList = response.getBottomRefreshRecyclerViewData();
            if (mDataList != null) {
                for (BaseHouseListModel baseModel : (List<BaseHouseListModel>)mDataList) {
                    baseModel.setType(4);
                }
            }
        }
        super.onLoadMoreRequestSuccess(response);
    }
}
