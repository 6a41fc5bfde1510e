/*
 * Prepares rented-house list pages for MineRentHouseListFragment before the base list listener
 * displays them. Both paths remove null rent entries and set each row's type to the fragment's
 * houseType. A top refresh then hands the response to the base class, shows the find count as
 * refresh tips and posts whether any rent houses remain; load more only forwards.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.houselist.MineRentHouseListFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.RentHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.List;

public class MineRentListNetworkListener extends LFListNetworkListener {
    final MineRentHouseListFragment fragment;

    public MineRentListNetworkListener(final MineRentHouseListFragment fragment, LFFragment lfFragment, BottomRefreshRecyclerView rv,
                                        LFListRequest listRequest, Class resCls) {
        super(lfFragment, rv, listRequest, resCls);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequestSuccess(LFListResponse response) {
        processLoadMore((RentHouseListResponse) response);
    }

    @Override
    public void onTopRefreshRequestSuccess(LFListResponse res) {
        processTopRefresh((RentHouseListResponse) res);
    }
    public void processTopRefresh(RentHouseListResponse response) {
        // A null top-refresh response stops here and never reaches the base listener, whereas
        // processLoadMore forwards null responses.
        if (response != null) {
            if (response.getData() !=  null) {
                response.getData().setRentList(ListUtil.filterNullData(response.getData().getRentList()));
            }
            List<BaseHouseListModel> list = response.getBottomRefreshRecyclerViewData();
            if (list != null) {
                for (BaseHouseListModel mItem : list) {
                    if (mItem != null) {
                        // houseType is read from the fragment on every call, so a changed type
                        // applies to the next page that loads.
                        mItem.setType(fragment.houseType);
                    }
                }
            }
            // The base listener runs before the tips and the event, so both follow the list
            // update.
            super.onTopRefreshRequestSuccess(response);
            if (response != null && response.getData() != null) {
                fragment.showRefreshTips(response.getData().getFindHouseCount());
            }
            // Read after the rent list was replaced with filterNullData's result, so it counts
            // only surviving entries; an empty or missing list posts false.
            boolean isHasHouse = response.getData() != null && response.getData().getRentList() != null && response.getData().getRentList().size() != 0;
            fragment.postTopRefreshEvent(isHasHouse, 1);
        }
    }

    public void processLoadMore(RentHouseListResponse response) {
        if (response != null) {
            if (response.getData() !=  null) {
                response.getData().setRentList(ListUtil.filterNullData(response.getData().getRentList()));
            }
            List<BaseHouseListModel> list = response.getBottomRefreshRecyclerViewData();
            if (list != null) {
                for ( BaseHouseListModel mItem : list) {
                    if (mItem != null) {
                        mItem.setType(fragment.houseType);
                    }
                }
            }
        }
        super.onLoadMoreRequestSuccess(response);
    }
}
