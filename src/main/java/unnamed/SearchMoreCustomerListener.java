/*
 * List network listener for paged customer search results. The load-more and top-refresh successes
 * are cast to SearchMoreCustomerResponse and passed back to the LFListNetworkListener handling.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.ui.SearchMoreCustomerFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.im.SearchMoreCustomerResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class SearchMoreCustomerListener extends LFListNetworkListener{
    final SearchMoreCustomerFragment fragment;
    /**
     * The fragment, recycler view, request and response class go to the superclass. responseCls
     * should yield SearchMoreCustomerResponse, or the casts below fail.
     */
    public SearchMoreCustomerListener(SearchMoreCustomerFragment fragment, LFFragment lfFragment, BottomRefreshRecyclerView recyclerView, LFListRequest request, Class responseCls) {
        super(lfFragment, recyclerView, request, responseCls);
        this.fragment = fragment;
    }

    /**
     * If the parsed response is not a SearchMoreCustomerResponse, this throws ClassCastException.
     */
    @Override
    public void onLoadMoreRequestSuccess(LFListResponse response) {
        handleLoadMore((SearchMoreCustomerResponse)response);
    }

    @Override
    public void onTopRefreshRequestSuccess(LFListResponse response) {
        handleTopRefresh((SearchMoreCustomerResponse)response);
    }

    /**
     * The super call reaches the inherited handling directly, so it does not re-enter the override
     * above.
     */
    public void handleLoadMore(SearchMoreCustomerResponse response) {
        super.onLoadMoreRequestSuccess(response);
    }

    public void handleTopRefresh(SearchMoreCustomerResponse response) {
        super.onTopRefreshRequestSuccess(response);
    }
}
