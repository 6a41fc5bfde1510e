/*
 * List callback for rent house pages of EstateHouseListFragment. Before passing a response to
 * LFListNetworkListener, it strips null entries from the rent list and tags every remaining row
 * with type 4. Top refresh and load more run the same steps and differ only in the superclass
 * handler they end with.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.houselist.EstateHouseListFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.RentHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.Iterator;
import java.util.List;

public class RentHouseListListener extends LFListNetworkListener {
    final EstateHouseListFragment fragment;

    public RentHouseListListener(EstateHouseListFragment estateHouseListFragment, LFFragment lFFragment, BottomRefreshRecyclerView bottomRefreshRecyclerView, LFListRequest lFListRequest, Class cls) {
        super(lFFragment, bottomRefreshRecyclerView, lFListRequest, cls);
        this.fragment = estateHouseListFragment;
    }

    @Override
    public void onLoadMoreRequestSuccess(LFListResponse lFListResponse) {
        // The cast requires a RentHouseListResponse, and any other response type throws
        // ClassCastException.
        processLoadMore((RentHouseListResponse) lFListResponse);
    }

    @Override
    public void onTopRefreshRequestSuccess(LFListResponse lFListResponse) {
        processTopRefresh((RentHouseListResponse) lFListResponse);
    }

    public void processTopRefresh(RentHouseListResponse rentHouseListResponse) {
        if (rentHouseListResponse != null) {
            if (rentHouseListResponse.getData() != null) {
                // The rent list is filtered of nulls and written back onto the data object, so
                // later reads of the data see the filtered list.
                rentHouseListResponse.getData().setRentList(ListUtil.filterNullData(rentHouseListResponse.getData().getRentList()));
            }
            List bottomRefreshRecyclerViewData = rentHouseListResponse.getBottomRefreshRecyclerViewData();
            // A null or empty row list skips the tagging, and the response goes on unchanged.
            if (!(bottomRefreshRecyclerViewData == null || bottomRefreshRecyclerViewData.size() == 0)) {
                Iterator it = bottomRefreshRecyclerViewData.iterator();
                while (it.hasNext()) {
                    BaseHouseListModel baseHouseListModel = (BaseHouseListModel) it.next();
                    if (baseHouseListModel != null) {
                        // Every non-null row is overwritten with type 4, whatever type it carried.
                        // The second-hand listener uses 2 and the search listener uses 1.
                        baseHouseListModel.setType(4);
                    }
                }
            }
        }
        // A null response skips the preprocessing but still reaches the superclass top-refresh
        // handler.
        super.onTopRefreshRequestSuccess(rentHouseListResponse);
    }

    /**
     * Repeats processTopRefresh step for step and ends in the superclass load-more handler
     * instead.
     */
    public void processLoadMore(RentHouseListResponse rentHouseListResponse) {
        if (rentHouseListResponse != null) {
            if (rentHouseListResponse.getData() != null) {
                rentHouseListResponse.getData().setRentList(ListUtil.filterNullData(rentHouseListResponse.getData().getRentList()));
            }
            List bottomRefreshRecyclerViewData = rentHouseListResponse.getBottomRefreshRecyclerViewData();
            if (!(bottomRefreshRecyclerViewData == null || bottomRefreshRecyclerViewData.size() == 0)) {
                Iterator it = bottomRefreshRecyclerViewData.iterator();
                while (it.hasNext()) {
                    BaseHouseListModel baseHouseListModel = (BaseHouseListModel) it.next();
                    if (baseHouseListModel != null) {
                        baseHouseListModel.setType(4);
                    }
                }
            }
        }
        // Runs even for a null response, as in the top-refresh path.
        super.onLoadMoreRequestSuccess(rentHouseListResponse);
    }
}
