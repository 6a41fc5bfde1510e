/*
 * Handles the first page of a house search. It replaces the list with the non-null rows, each
 * marked type 2. It also shows or hides the confirm bar when chatFrom is 1.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.house.search.house.HouseSearchFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.SearchHouseListResponse;

import java.util.List;

public class HouseSearchListener extends DefaultNetworkListener {
    final HouseSearchFragment fragment;

    public HouseSearchListener(HouseSearchFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        handleHouseResult((SearchHouseListResponse) object);
    }

    /**
     * mHouseDataModelMap and the adapter are both cleared before inserting, so nothing from an
     * earlier search remains. A null or empty list shows the empty page instead. The confirm bar
     * is touched only when chatFrom is 1: it is made visible when there are results and gone when
     * there are none. onLoadingComplete runs on both paths.
     */
    public void handleHouseResult(SearchHouseListResponse data) {
        if (data.getData() != null && data.getData().size() > 0) {
            List<BaseHouseListModel> houseList = data.getData();
            houseList = ListUtil.filterNullData(houseList);
            data.setData(houseList);
            fragment.showSearchListPage();
            for (BaseHouseListModel m : data.getData()) {
                m.setType(2);
            }
            fragment.mHouseDataModelMap.clear();
            fragment.mHouseListAdapter.removeData();
            fragment.mHouseListAdapter.insertData(data.getData());
            if(fragment.chatFrom == 1){
                fragment.mConfirmLv.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.showNoDataPage();
            if(fragment.chatFrom == 1){
                fragment.mConfirmLv.setVisibility(View.GONE);
            }
        }
        fragment.mSearchRv.onLoadingComplete();
    }

}
