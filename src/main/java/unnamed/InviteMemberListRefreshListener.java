/*
 * Paged list callback for inviting members that passes load-more pages to the base handling
 * unchanged and, on a top refresh that succeeds with no entries, empties and redraws the
 * fragment's adapter.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.groupinfo.InviteMemberFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.im.GroupInfo.InviteAgentResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class InviteMemberListRefreshListener extends LFListNetworkListener {
    final InviteMemberFragment fragment;

    public InviteMemberListRefreshListener(InviteMemberFragment fragment, LFFragment lfFragment, BottomRefreshRecyclerView mRefreshRecycleView, LFListRequest request, Class clazz) {
        super(lfFragment, mRefreshRecycleView, request, clazz);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequestSuccess(LFListResponse response) {
        // Both overrides cast the generic list response to InviteAgentResponse, so the request
        // must be built to return that type.
        handleLoadMore((InviteAgentResponse) response);
    }

    @Override
    public void onTopRefreshRequestSuccess(LFListResponse response) {
        handleTopRefresh((InviteAgentResponse) response);
    }

    public void handleLoadMore(InviteAgentResponse response) {
        super.onLoadMoreRequestSuccess(response);
    }

    /**
     * The base refresh handling runs before the check; for example a succeeded response with data
     * of size 0 empties the adapter list, while a failed response leaves the rows untouched.
     */
    public void handleTopRefresh(InviteAgentResponse response) {
        super.onTopRefreshRequestSuccess(response);
        if (response.succeeded() && (response.data == null || response.data.size() == 0)) {
            // A null list from getDatas is not cleared, yet the adapter is still notified so the
            // view redraws.
            if(this.fragment.mAdapter.getDatas()!=null) {
                this.fragment.mAdapter.getDatas().clear();
            }
            this.fragment.mAdapter.notifyDataSetChanged();
        }
    }
}
