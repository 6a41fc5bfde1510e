/*
 * Handles paged agent-search results for FindAgentFragment on top of LFListNetworkListener's list
 * handling. Load-more results go straight to the base handling. Top-refresh results go to the base
 * first. If that refresh succeeded with no data, the fragment's adapter rows are then emptied and
 * the list is redrawn.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.groupinfo.FindAgentFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.im.GroupInfo.InviteAgentResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class FindAgentListListener extends LFListNetworkListener {
    final FindAgentFragment fragment;
    public FindAgentListListener(FindAgentFragment fragment, LFFragment lfFragment, BottomRefreshRecyclerView bottomRefreshRecyclerView, LFListRequest request, Class responseClass){
        super(lfFragment, bottomRefreshRecyclerView, request, responseClass);
        this.fragment = fragment;
    }
    @Override
    public void onLoadMoreRequestSuccess(LFListResponse lfListResponse) {
        // Both casts assume the request was built with InviteAgentResponse as its responseClass.
        handleLoadMoreResponse((InviteAgentResponse)lfListResponse);
    }
    @Override
    public void onTopRefreshRequestSuccess(LFListResponse lfListResponse) {
        handleTopRefreshResponse((InviteAgentResponse)lfListResponse);
    }

    public void handleLoadMoreResponse(InviteAgentResponse lfListResponse){
        super.onLoadMoreRequestSuccess(lfListResponse);
    }

    public void handleTopRefreshResponse(InviteAgentResponse response){
        super.onTopRefreshRequestSuccess(response);
        //更新置顶数据
        if (response.succeeded() && (response.data == null || response.data.size() == 0)) {
            //数据为空，清空列表
            if (fragment.mAdapter.getDatas() != null) {
                fragment.mAdapter.getDatas().clear();
            }
            // The adapter is notified even when getDatas() was null, so the list view is refreshed
            // in both cases.
            fragment.mAdapter.notifyDataSetChanged();
        }
    }
}
