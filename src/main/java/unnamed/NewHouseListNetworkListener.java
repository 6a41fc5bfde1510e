/*
 * Post-processes new-house list responses before the shared list listener displays them. Both
 * paths cast to NewHouseListResponse, drop null entries from the new-house list and tag each
 * recycler item with the fragment's houseType. A top refresh also shows a tip with the found-house
 * count and posts a top-refresh event that tells whether any houses came back.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.houselist.NewHouseListFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.NewHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.List;

public class NewHouseListNetworkListener extends LFListNetworkListener {
    /**
     * Supplies houseType for tagging and receives the refresh tip and the top-refresh event.
     */
    final NewHouseListFragment houseListFragment;
    public NewHouseListNetworkListener(NewHouseListFragment fragment, LFFragment lfFragment,
                                       BottomRefreshRecyclerView rv, LFListRequest request,
                                       Class cls) {
        super(lfFragment, rv, request, cls);
        this.houseListFragment = fragment;
    }
    @Override
    public void onLoadMoreRequestSuccess(LFListResponse response) {
        processLoadMoreResponse((NewHouseListResponse) response);
    }
    @Override
    public void onTopRefreshRequestSuccess(LFListResponse response) {
        processTopRefreshResponse((NewHouseListResponse) response);
    }
    public void processTopRefreshResponse(NewHouseListResponse response) {
        if (response != null) {
            if (response.getData() != null) {
                // Null houses are removed before the loop below, which calls setType on each
                // element without a null check.
                response.getData().setNewHouseList(ListUtil.filterNullData(response.getData().getNewHouseList()));
            }
            List mDataList = response.getBottomRefreshRecyclerViewData();
            if (mDataList != null) {
                for (BaseHouseListModel baseHouseListModel : (List<BaseHouseListModel>)mDataList) {
                    // Unlike the other list listeners, the type comes from the fragment rather
                    // than a constant.
                    baseHouseListModel.setType(houseListFragment.houseType);
                }
            }
        }
        // The tip and event below are sent only after the base handler has processed the response.
        super.onTopRefreshRequestSuccess(response);
        boolean hasData = false;
        if (response != null && response.getData() != null) {
            // Example: a count of 12 gives the tip 共找到 12 个楼盘; %d needs getFindHouseCount to
            // return an integer type, or String.format throws.
            String stringformat = String.format("共找到 %d 个楼盘", response.getData().getFindHouseCount());
            houseListFragment.showRefreshTips(stringformat);
        }
        // hasData is true only for a non-empty filtered new-house list; a null response, null data
        // or empty list posts false.
        if (response != null && response.getData() != null && response.getData().getNewHouseList() != null && response.getData().getNewHouseList().size() != 0) {
            hasData = true;
        }
        houseListFragment.postTopRefreshEvent(hasData, 3);
    }
    public void processLoadMoreResponse(NewHouseListResponse response) {
        if (response != null) {
            if (response.getData() != null) {
                response.getData().setNewHouseList(ListUtil.filterNullData(response.getData().getNewHouseList()));
            }
            List mDataList = response.getBottomRefreshRecyclerViewData();
            if (mDataList != null) {
                for (BaseHouseListModel baseHouseListModel : (List<BaseHouseListModel>)mDataList) {
                    baseHouseListModel.setType(houseListFragment.houseType);
                }
            }
        }
        // Load-more only cleans and tags the page; no tip or event is posted.
        super.onLoadMoreRequestSuccess(response);
    }
}
