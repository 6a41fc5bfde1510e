/*
 * Handles the first page of a new-house search in EstateSearchFragment. It replaces the list with
 * the non-null rows, each marked type 3, or shows the empty page when the list is missing or
 * empty.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.NewHouseListResponse;

import java.util.List;

public class NewHouseSearchListener extends DefaultNetworkListener {
    final EstateSearchFragment fragment;

    public NewHouseSearchListener(EstateSearchFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        handleNewHouseResult((NewHouseListResponse) object);
    }

    public void handleNewHouseResult(NewHouseListResponse data) {
        // Both a null data block and a null list fall to the empty page. Only a non-empty list
        // clears the adapter and inserts rows, so an empty result leaves the old rows in the
        // adapter. onLoadingComplete runs on every path.
        if (data.data != null && data.data.getNewHouseList() != null) {
            if (data.data.getNewHouseList().size() > 0) {
                List<BaseHouseListModel> houseList = data.getData().getNewHouseList();
                houseList = ListUtil.filterNullData(houseList);
                // Writing the filtered list back keeps the loop and the insert on the same
                // null-free list.
                data.getData().setNewHouseList(houseList);
                fragment.showSearchListPage();
                fragment.mHouseListAdapter.removeData();
                for (BaseHouseListModel m : data.data.getNewHouseList()) {
                    m.setType(3);
                }
                fragment.mHouseListAdapter.insertData(data.data.getNewHouseList());
            } else {
                fragment.showNoDataPage();
            }
        } else {
            fragment.showNoDataPage();
        }
        fragment.mSearchRv.onLoadingComplete();
    }

}
