/*
 * Handles the reply to a house "load more" request for HouseSearchFragment. Null rows are filtered
 * out, each remaining row is marked type 2, and the rows are appended to mHouseListAdapter. An
 * empty page marks the list fully loaded. Success, status error and network failure all end with
 * onLoadingComplete.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.search.house.HouseSearchFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.SearchHouseListResponse;
import com.meltelix.framework.network.LFNetworkError;

import java.util.List;

public class HouseLoadMoreListener extends DefaultNetworkListener {
    final HouseSearchFragment fragment;

    public HouseLoadMoreListener(HouseSearchFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object data) {
        handleMoreError((SearchHouseListResponse) data);
    }

    @Override
    public void onSuccess(Object object) {
        handleHouseMore((SearchHouseListResponse) object);
    }

    /**
     * The filtered list is written back into the response before tagging, so the loop and the
     * insert both see the same list without nulls. If every row was null, an empty list is
     * inserted and onAllLoaded is not called.
     */
    public void handleHouseMore(SearchHouseListResponse data) {
        if (data.succeeded()) {
            if (data.getData() != null && data.getData().size() > 0) {
                List<BaseHouseListModel> houseList = data.getData();
                houseList = ListUtil.filterNullData(houseList);
                data.setData(houseList);
                for (BaseHouseListModel m : data.getData()) {
                    m.setType(2);
                }
                fragment.mHouseListAdapter.insertData(data.getData());
            } else {
                fragment.mSearchRv.onAllLoaded();
            }
        }
        fragment.mSearchRv.onLoadingComplete();
    }


    public void handleMoreError(SearchHouseListResponse data) {
        // Base status-error handling runs first, then the list leaves its loading state.
        super.onStatusError(data);
        fragment.mSearchRv.onLoadingComplete();
    }

    @Override
    public void onFail(LFNetworkError error) {
        // Same order on network failure: the base handler first, then the list's loading state is
        // cleared.
        super.onFail(error);
        fragment.mSearchRv.onLoadingComplete();
    }
}
