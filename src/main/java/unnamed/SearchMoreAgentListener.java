/*
 * List network listener for paged agent search results. Both success callbacks cast the generic
 * list response to SearchMoreAgentResponse and hand it back to the LFListNetworkListener handling.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.ui.SearchMoreAgentFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.im.SearchMoreAgentResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class SearchMoreAgentListener extends LFListNetworkListener{
    final SearchMoreAgentFragment fragment;
    /**
     * The request, the response class and the recycler view go to the superclass. responseCls
     * should produce SearchMoreAgentResponse, or the casts below fail.
     */
    public SearchMoreAgentListener(SearchMoreAgentFragment fragment, LFFragment lfFragment, BottomRefreshRecyclerView recyclerView, LFListRequest request, Class responseCls) {
        super(lfFragment, recyclerView, request, responseCls);
        this.fragment = fragment;
    }

    /**
     * The cast throws ClassCastException if the parsed response is of any other type.
     */
    @Override
    public void onLoadMoreRequestSuccess(LFListResponse response) {
        handleLoadMore((SearchMoreAgentResponse)response);
    }

    @Override
    public void onTopRefreshRequestSuccess(LFListResponse response) {
        handleTopRefresh((SearchMoreAgentResponse)response);
    }

    /**
     * This calls the superclass method directly, not the override, so control does not loop back
     * into onLoadMoreRequestSuccess.
     */
    public void handleLoadMore(SearchMoreAgentResponse response) {
        super.onLoadMoreRequestSuccess(response);
    }

    public void handleTopRefresh(SearchMoreAgentResponse response) {
        super.onTopRefreshRequestSuccess(response);
    }
}
