/*
 * Handles the reply to a rental "load more" request for EstateSearchFragment. It appends the rows
 * that are not null, each marked type 3, to mHouseListAdapter, or marks the list fully loaded when
 * the page is empty. Status errors and network failures run the base handler and then clear the
 * loading state.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.RentHouseListResponse;
import com.meltelix.framework.network.LFNetworkError;

import java.util.List;

public class RentLoadMoreListener extends DefaultNetworkListener {
    final EstateSearchFragment fragment;

    public RentLoadMoreListener(EstateSearchFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object data) {
        handleMoreError((RentHouseListResponse) data);
    }

    @Override
    public void onSuccess(Object object) {
        handleRentMore((RentHouseListResponse) object);
    }

    /**
     * A null response returns before any list call. When the status is not successful, nothing is
     * inserted and onLoadingComplete is not called here.
     */
    public void handleRentMore(RentHouseListResponse data) {
        if (data == null) {
            return;
        }
        if (data.succeeded()) {
            // Both getData() and the rent list are null-checked before use.
            if (data.getData() != null && data.getData().getRentList() != null && data.getData().getRentList().size() > 0) {
                // Filtering first and then writing the list back means setType and insertData both
                // see the same list without nulls.
                List<BaseHouseListModel> houseList = data.getData().getRentList();
                houseList = ListUtil.filterNullData(houseList);
                data.getData().setRentList(houseList);
                for (BaseHouseListModel m : data.getData().getRentList()) {
                    m.setType(3);
                }
                fragment.mHouseListAdapter.insertData(data.getData().getRentList());
            } else {
                fragment.mSearchRv.onAllLoaded();
            }
            fragment.mSearchRv.onLoadingComplete();
        }

    }


    public void handleMoreError(RentHouseListResponse data) {
        // Base handling runs first, then the list leaves its loading state.
        super.onStatusError(data);
        fragment.mSearchRv.onLoadingComplete();
    }

    @Override
    public void onFail(LFNetworkError error) {
        // On network failure the base handler runs, then onLoadingComplete.
        super.onFail(error);
        fragment.mSearchRv.onLoadingComplete();
    }
}
