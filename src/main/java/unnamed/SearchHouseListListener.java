/*
 * List callback for the grab list's search results. Each page has null entries removed and every
 * row tagged type 1 before LFListNetworkListener handles it. Top refresh also sets the no-data
 * message for an empty page and re-initialises the tips view.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.houselist.GrapHouseListFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.SearchHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.Iterator;
import java.util.List;

public class SearchHouseListListener extends LFListNetworkListener {
    final GrapHouseListFragment fragment;

    public SearchHouseListListener(GrapHouseListFragment grapHouseListFragment, LFFragment lFFragment, BottomRefreshRecyclerView bottomRefreshRecyclerView, LFListRequest lFListRequest, Class cls) {
        super(lFFragment, bottomRefreshRecyclerView, lFListRequest, cls);
        this.fragment = grapHouseListFragment;
    }

    @Override
    protected void onLoadMoreRequestSuccess(LFListResponse lFListResponse) {
        processLoadMore((SearchHouseListResponse) lFListResponse);
    }

    @Override
    protected void onTopRefreshRequestSuccess(LFListResponse lFListResponse) {
        processTopRefresh((SearchHouseListResponse) lFListResponse);
    }

    protected void processTopRefresh(SearchHouseListResponse searchHouseListResponse) {
        List arrayList;
        if (searchHouseListResponse != null) {
            // setData stores the filtered list in place of the raw one before the rows are read.
            searchHouseListResponse.setData(ListUtil.filterNullData(searchHouseListResponse.getData()));
            arrayList = searchHouseListResponse.getBottomRefreshRecyclerViewData();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((BaseHouseListModel) it.next()).setType(1);
            }
        } else {
            // A null response is treated as an empty page so the no-data message is still set.
            arrayList = null;
        }
        // The message is set before super runs, so an empty first page, e.g. zero rows, shows the
        // search-specific text.
        if (arrayList == null || arrayList.isEmpty()) {
            this.fragment.mRecyclerView.setNoDataMessage(this.fragment.getString(R.string.grap_house_list_search_no_data_message));
        }
        // Runs on every top refresh, empty or not, always with true.
        this.fragment.initTipsView(true);
        super.onTopRefreshRequestSuccess(searchHouseListResponse);
    }

    /**
     * Load more only filters and tags rows and leaves the no-data message and the tips view alone.
     */
    protected void processLoadMore(SearchHouseListResponse searchHouseListResponse) {
        if (searchHouseListResponse != null) {
            searchHouseListResponse.setData(ListUtil.filterNullData(searchHouseListResponse.getData()));
            Iterator it = searchHouseListResponse.getBottomRefreshRecyclerViewData().iterator();
            while (it.hasNext()) {
                ((BaseHouseListModel) it.next()).setType(1);
            }
        }
        // The superclass load-more handler gets the response even when it is null.
        super.onLoadMoreRequestSuccess(searchHouseListResponse);
    }
}
