/*
 * Network listener for the paged joined-group list. Each successful list response is cast to the
 * joined-group response type and then handed to the base list listener's load-more or top-refresh
 * handling. The base class therefore still drives the recycler view paging. The fragment passed in
 * is only stored.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.ui.AllJoinedGroupFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.im.AllJoinedGroupResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class AllJoinedGroupNetworkListener extends LFListNetworkListener {
    final AllJoinedGroupFragment fragment;

    public AllJoinedGroupNetworkListener(AllJoinedGroupFragment allJoinedGroupFragment, LFFragment activity, BottomRefreshRecyclerView recyclerView, LFListRequest lfListRequest, Class clazz) {
        super(activity, recyclerView, lfListRequest, clazz);
        this.fragment = allJoinedGroupFragment;
    }

    @Override
    public void onLoadMoreRequestSuccess(LFListResponse data) {
        // A response of any other runtime type fails this cast with a ClassCastException.
        handleLoadMore((AllJoinedGroupResponse) data);
    }

    @Override
    public void onTopRefreshRequestSuccess(LFListResponse data) {
        handleTopRefresh((AllJoinedGroupResponse) data);
    }

    public void handleLoadMore(AllJoinedGroupResponse allJoinedGroupResponse) {
        // Calling super reaches the base implementation directly, so the call does not loop back
        // through the override above.
        super.onLoadMoreRequestSuccess(allJoinedGroupResponse);
    }

    public void handleTopRefresh(AllJoinedGroupResponse allJoinedGroupResponse) {
        super.onTopRefreshRequestSuccess(allJoinedGroupResponse);
    }
}
