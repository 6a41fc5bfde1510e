/*
 * Feeds pages of a house list into the fragment's adapter: a top refresh replaces the adapter's
 * rows and a load-more appends to them. Either way, the adapter's whole list is then passed back
 * to the response through setBottomRefreshRecyclerViewData. The base listener's handler runs first
 * in each case. A response without data only ends the loading state, and on a refresh it also
 * shows the no-data layout when the adapter holds no rows.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.ui.AgentHomeSecondHouseFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.im.agenthouse.MyHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class AgentHomeSecondHouseNetworkListener extends LFListNetworkListener {

    final AgentHomeSecondHouseFragment fragment;

    public AgentHomeSecondHouseNetworkListener(AgentHomeSecondHouseFragment fragment, LFFragment lfFragment, BottomRefreshRecyclerView mRefreshRecycleView, LFListRequest request, Class clazz) {

        super(lfFragment, mRefreshRecycleView, request, clazz);
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(LFListResponse data) {
        // The cast holds only when the response is a MyHouseListResponse; any other type throws
        // ClassCastException.
        handleSuccess((MyHouseListResponse) data);
    }

    @Override
    public void onLoadMoreRequestSuccess(LFListResponse r) {
        appendHouseList((MyHouseListResponse) r);

    }

    @Override
    public void onTopRefreshRequestSuccess(LFListResponse r) {
        refreshHouseList((MyHouseListResponse) r);
    }

    protected void refreshHouseList(MyHouseListResponse r) {
        super.onTopRefreshRequestSuccess(r);

        if (r.data == null) {

            fragment.mRecyclerView.onLoadingComplete();
            if (fragment.mAdapter.getDatas() == null || fragment.mAdapter.getDatas().size() == 0) {

                fragment.mRecyclerView.showNoDataLayout();
            }

            return;
        }

        // Old rows are cleared only once a response with data has arrived, so a refresh without
        // data keeps the rows already shown.
        if (fragment.mAdapter.getDatas() != null && fragment.mAdapter.getDatas().size() > 0) {

            fragment.mAdapter.removeData();
        }

        fragment.mAdapter.insertData(r.data.houseList);//首次拿到数据

        r.setBottomRefreshRecyclerViewData(fragment.mAdapter.getDatas());
    }

    protected void appendHouseList(MyHouseListResponse r) {
        super.onLoadMoreRequestSuccess(r);

        if (r.data == null) {

            fragment.mRecyclerView.onLoadingComplete();
            return;
        }
        fragment.mAdapter.insertData(r.data.houseList);

        // Gives the response the adapter's full list, not only this page; for example, 20 rows
        // already shown plus a 10-row page pass 30.
        r.setBottomRefreshRecyclerViewData(fragment.mAdapter.getDatas());
    }

    public void handleSuccess(MyHouseListResponse data) {
        super.onSuccess(data);
    }
}
