/*
 * Post-processes the paged responses for the user's own house list before the shared list listener
 * applies them. Both the top-refresh and load-more callbacks cast the generic response to
 * MineHouseListResponse, strip null entries from data.houseList, and stamp every item of the
 * recycler data with type 9. Each path then calls the matching superclass handler, which receives
 * the cleaned response.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.houselist.QuanMineHouseListFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.MineHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.List;

public class MineHouseListNetworkListener extends LFListNetworkListener {
    /**
     * Owning fragment, kept alongside the generic LFFragment that the superclass receives.
     */
    final QuanMineHouseListFragment fragment;
    public MineHouseListNetworkListener(QuanMineHouseListFragment houseListFragment, LFFragment lfFragment,
                                        BottomRefreshRecyclerView rv, LFListRequest request,
                                        Class cls) {
        super(lfFragment, rv, request, cls);
        fragment = houseListFragment;
    }
    @Override
    public void onLoadMoreRequestSuccess(LFListResponse response) {
        // The cast assumes the response class given to the constructor yields
        // MineHouseListResponse; any other type throws ClassCastException.
        processLoadMoreResponse((MineHouseListResponse) response);
    }
    @Override
    public void onTopRefreshRequestSuccess(LFListResponse response) {
        processTopRefreshResponse((MineHouseListResponse) response);
    }
    public void processTopRefreshResponse(MineHouseListResponse response) {
        if (response != null) {
            if (response.data != null) {
                // Null houses are removed first because the loop below calls setType on every
                // element without a null check.
                response.data.houseList = ListUtil.filterNullData(response.data.houseList);
            }
            List mDataList = response.getBottomRefreshRecyclerViewData();
            if (mDataList != null) {
                for (BaseHouseListModel baseModel : (List<BaseHouseListModel>)mDataList) {
                    // Every item gets the fixed type 9, whereas the new-house listener takes its
                    // type from the fragment.
                    baseModel.setType(9);
                }
            }
        }
        // The superclass is called even for a null response, so the base class still handles that
        // case.
        super.onTopRefreshRequestSuccess(response);
    }

    public void processLoadMoreResponse(MineHouseListResponse response) {
        if (response != null) {
            if (response.data != null) {
                response.data.houseList = ListUtil.filterNullData(response.data.houseList);
            }
            List mDataList = response.getBottomRefreshRecyclerViewData();
            if (mDataList != null) {
                for (BaseHouseListModel baseModel : (List<BaseHouseListModel>)mDataList) {
                    baseModel.setType(9);
                }
            }
        }
        // Same cleanup and tagging as the top-refresh path, ending in the load-more superclass
        // handler instead.
        super.onLoadMoreRequestSuccess(response);
    }
}
