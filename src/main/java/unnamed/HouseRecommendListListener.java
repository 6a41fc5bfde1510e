/*
 * Paged list listener for the recommended new-house feed. On both the pull-to-refresh and the
 * load-more success paths, it first cleans the response and marks every row with view type 3, then
 * hands the same response to LFListNetworkListener, which fills the recycler view. The fragment is
 * kept in addition to what the base class receives.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.home.HouseRecommendFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.NewHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.List;

/**
 * Network listener for the recommended new-house list; drops null rows and shows each row with the
 * new-house holder (type 3) before the base class fills the recycler view.
 */
public class HouseRecommendListListener extends LFListNetworkListener {
    final HouseRecommendFragment fragment;

    public HouseRecommendListListener(HouseRecommendFragment fragment, LFFragment lfFragment,
                                      BottomRefreshRecyclerView rv, LFListRequest request,
                                      Class cls) {
        super(lfFragment, rv, request, cls);
        this.fragment = fragment;
    }

    @Override
    public void onTopRefreshRequestSuccess(LFListResponse response) {
        // This must run before super, so the base class already sees the filtered list and the
        // tagged rows when it shows them.
        prepareRows((NewHouseListResponse) response);
        super.onTopRefreshRequestSuccess(response);
    }

    @Override
    public void onLoadMoreRequestSuccess(LFListResponse response) {
        // Load-more pages get the same preparation, so appended rows use the same holder type as
        // the first page.
        prepareRows((NewHouseListResponse) response);
        super.onLoadMoreRequestSuccess(response);
    }

    private void prepareRows(NewHouseListResponse response) {
        // With a null response or null data, preparation is skipped, but the caller still passes
        // the response on to super.
        if (response == null || response.getData() == null) return;
        // Null entries are removed, and the filtered list is stored back into the data before the
        // rows are read for tagging.
        response.getData().setNewHouseList(ListUtil.filterNullData(response.getData().getNewHouseList()));
        List rows = response.getBottomRefreshRecyclerViewData();
        if (rows != null) {
            for (BaseHouseListModel model : (List<BaseHouseListModel>) rows) {
                // Type 3 selects the new-house holder for each row; a null row list skips the
                // loop.
                model.setType(3);
            }
        }
    }
}
