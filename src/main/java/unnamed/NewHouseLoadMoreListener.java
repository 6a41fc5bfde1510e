/*
 * Handles the reply to a new-house "load more" request for EstateSearchFragment. Null rows are
 * dropped, each row is marked type 3, and the rows are appended to mHouseListAdapter. An empty
 * page marks the list fully loaded. Status errors and network failures clear the loading state
 * after the base handler runs.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.NewHouseListResponse;
import com.meltelix.framework.network.LFNetworkError;

import java.util.List;

public class NewHouseLoadMoreListener extends DefaultNetworkListener {
    final EstateSearchFragment fragment;

    public NewHouseLoadMoreListener(EstateSearchFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object data) {
        handleMoreError((NewHouseListResponse) data);
    }

    @Override
    public void onSuccess(Object object) {
        handleNewHouseMore((NewHouseListResponse) object);
    }

    /**
     * A null response returns at once, before any list call.
     */
    public void handleNewHouseMore(NewHouseListResponse data) {
        if(data == null){
            return;
        }
        if (data.succeeded()) {
            // A missing new-house list is treated as an empty page.
            if (data.data != null && data.data.getNewHouseList() != null && data.data.getNewHouseList().size() > 0) {
                // The filtered list replaces the one in the response, so the tagging loop and
                // insertData use the same null-free list.
                List<BaseHouseListModel> houseList = data.getData().getNewHouseList();
                houseList = ListUtil.filterNullData(houseList);
                data.data.setNewHouseList(houseList);
                for (BaseHouseListModel m : data.data.getNewHouseList()) {
                    m.setType(3);
                }
                fragment.mHouseListAdapter.insertData(data.data.getNewHouseList());
            } else {
                fragment.mSearchRv.onAllLoaded();
            }
            fragment.mSearchRv.onLoadingComplete();
        }

    }


    public void handleMoreError(NewHouseListResponse data) {
        // Base handling runs first, then mSearchRv leaves its loading state.
        super.onStatusError(data);
        fragment.mSearchRv.onLoadingComplete();
    }

    @Override
    public void onFail(LFNetworkError error) {
        // Network failure takes the same order: the base handler, then onLoadingComplete.
        super.onFail(error);
        fragment.mSearchRv.onLoadingComplete();
    }
}
