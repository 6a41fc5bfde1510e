/*
 * List callback for second-hand sale pages of EstateHouseListFragment. Each response has nulls
 * removed from both the sale list and the non-top list, then every non-null row is tagged type 2,
 * and only then is it passed to LFListNetworkListener. Top refresh and load more share these steps
 * and differ only in the superclass handler they end with.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.houselist.EstateHouseListFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.SecondHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.Iterator;
import java.util.List;

public class SecondHouseListListener extends LFListNetworkListener {
    final EstateHouseListFragment fragment;

    public SecondHouseListListener(EstateHouseListFragment estateHouseListFragment, LFFragment lFFragment, BottomRefreshRecyclerView bottomRefreshRecyclerView, LFListRequest lFListRequest, Class cls) {
        super(lFFragment, bottomRefreshRecyclerView, lFListRequest, cls);
        this.fragment = estateHouseListFragment;
    }

    @Override
    public void onLoadMoreRequestSuccess(LFListResponse lFListResponse) {
        // The cast requires a SecondHouseListResponse, and any other response type throws
        // ClassCastException.
        processLoadMore((SecondHouseListResponse) lFListResponse);
    }

    @Override
    public void onTopRefreshRequestSuccess(LFListResponse lFListResponse) {
        processTopRefresh((SecondHouseListResponse) lFListResponse);
    }

    public void processTopRefresh(SecondHouseListResponse secondHouseListResponse) {
        if (secondHouseListResponse != null) {
            if (secondHouseListResponse.getData() != null) {
                // Each of the two lists is filtered and written back on its own, and a null data
                // object skips both.
                secondHouseListResponse.getData().setSaleHouseList(ListUtil.filterNullData(secondHouseListResponse.getData().getSaleHouseList()));
                secondHouseListResponse.getData().setNonTopList(ListUtil.filterNullData(secondHouseListResponse.getData().getNonTopList()));
            }
            List bottomRefreshRecyclerViewData = secondHouseListResponse.getBottomRefreshRecyclerViewData();
            // A null or empty row list skips the tagging, and the response goes on unchanged.
            if (!(bottomRefreshRecyclerViewData == null || bottomRefreshRecyclerViewData.size() == 0)) {
                Iterator it = bottomRefreshRecyclerViewData.iterator();
                while (it.hasNext()) {
                    BaseHouseListModel baseHouseListModel = (BaseHouseListModel) it.next();
                    if (baseHouseListModel != null) {
                        // Every non-null row is overwritten with type 2, replacing whatever type
                        // it carried. Null rows are skipped, not removed.
                        baseHouseListModel.setType(2);
                    }
                }
            }
        }
        // A null response skips the preprocessing but still reaches the superclass top-refresh
        // handler.
        super.onTopRefreshRequestSuccess(secondHouseListResponse);
    }

    /**
     * Repeats processTopRefresh step for step, including filtering both lists, and ends in the
     * superclass load-more handler instead.
     */
    public void processLoadMore(SecondHouseListResponse secondHouseListResponse) {
        if (secondHouseListResponse != null) {
            if (secondHouseListResponse.getData() != null) {
                secondHouseListResponse.getData().setSaleHouseList(ListUtil.filterNullData(secondHouseListResponse.getData().getSaleHouseList()));
                secondHouseListResponse.getData().setNonTopList(ListUtil.filterNullData(secondHouseListResponse.getData().getNonTopList()));
            }
            List bottomRefreshRecyclerViewData = secondHouseListResponse.getBottomRefreshRecyclerViewData();
            if (!(bottomRefreshRecyclerViewData == null || bottomRefreshRecyclerViewData.size() == 0)) {
                Iterator it = bottomRefreshRecyclerViewData.iterator();
                while (it.hasNext()) {
                    BaseHouseListModel baseHouseListModel = (BaseHouseListModel) it.next();
                    if (baseHouseListModel != null) {
                        baseHouseListModel.setType(2);
                    }
                }
            }
        }
        // Runs even for a null response, as in the top-refresh path.
        super.onLoadMoreRequestSuccess(secondHouseListResponse);
    }
}
