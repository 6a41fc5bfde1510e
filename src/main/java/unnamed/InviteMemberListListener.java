/*
 * Paged list callback for the invite-member screen: load-more results go straight to the base list
 * handling, while a top refresh also empties the fragment's adapter when the server reports
 * success with no entries.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.groupinfo.InviteMemberFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.im.GroupInfo.InviteAgentResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class InviteMemberListListener extends LFListNetworkListener {
    final InviteMemberFragment fragment;

    public InviteMemberListListener(InviteMemberFragment fragment, LFFragment lfFragment, BottomRefreshRecyclerView mRefreshRecycleView, LFListRequest request, Class clazz) {
        super(lfFragment, mRefreshRecycleView, request, clazz);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequestSuccess(LFListResponse response) {
        // The response is cast to InviteAgentResponse, so a response of another type fails here
        // before reaching the handler.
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
     * The base handler runs first; then a succeeded response whose data is null or has size 0
     * clears the adapter's list and notifies it, so a refresh that returns nothing shows an empty
     * list.
     */
    public void handleTopRefresh(InviteAgentResponse response) {
        super.onTopRefreshRequestSuccess(response);
        if (response.succeeded() && (response.data == null || response.data.size() == 0)) {
            // Clearing is skipped when getDatas returns null, but notifyDataSetChanged still runs
            // in both cases.
            if(this.fragment.mAdapter.getDatas()!=null) {
                this.fragment.mAdapter.getDatas().clear();
            }
            this.fragment.mAdapter.notifyDataSetChanged();
        }
    }
}
