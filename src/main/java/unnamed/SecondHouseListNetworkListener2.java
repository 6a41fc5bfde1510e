/*
 * Pages the second-hand house list for a SecondHouseListFragment on top of LFListNetworkListener.
 * Each callback casts its reply to SecondHouseListResponse and lets the fragment handle it before
 * the base class updates the list. A top refresh then shows a count tip, posts a refresh event
 * and, for the mine filter, reloads the non-top counts.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.houselist.SecondHouseListFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.houselist.SecondHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class SecondHouseListNetworkListener2 extends LFListNetworkListener {
    final SecondHouseListFragment fragment;

    public SecondHouseListNetworkListener2(SecondHouseListFragment host, LFFragment fragment, BottomRefreshRecyclerView recyclerView, LFListRequest request, Class clazz) {
        super(fragment, recyclerView, request, clazz);
        this.fragment = host;
    }

    @Override
    public void onLoadMoreRequestSuccess(LFListResponse response) {
        handleLoadMoreSuccess((SecondHouseListResponse) response);
    }

    @Override
    public void onTopRefreshRequestSuccess(LFListResponse response) {
        handleTopRefreshSuccess((SecondHouseListResponse) response);
    }

    /***
     * handle Top Refresh Success
     */
    public void handleTopRefreshSuccess(SecondHouseListResponse response) {

        // The fragment sees the reply before the base class updates the list.
        fragment.handleOnTopSuccess(response);
        super.onTopRefreshRequestSuccess(response);

        if (response != null && response.getData() != null) {
            fragment.showRefreshTips(response.getData().getFindHouseCount());
        }

        // False for a null reply, null data, a null list or an empty list; true only when at least
        // one sale house came back.
        boolean hasSaleHouse = (response != null && response.getData() != null && response.getData()
                .getSaleHouseList() != null && response.getData()
                .getSaleHouseList().size() != 0);

        // The event carries that flag and the fixed value 2.
        fragment.postTopRefreshEvent(hasSaleHouse, 2);

        if (fragment.isMineFilter) {
            // Runs only when isMineFilter is set, after the list update and the event.
            fragment.initNumNoTopHouse();
        }
    }

    /**
     * handle Load More Success
     */
    public void handleLoadMoreSuccess(SecondHouseListResponse response) {
        // Same order as the refresh path: fragment handler first, then the base class.
        fragment.handleOnLoadMoreRequestSuccess(response);
        super.onLoadMoreRequestSuccess(response);

    }

}
