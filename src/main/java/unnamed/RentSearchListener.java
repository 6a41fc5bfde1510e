/*
 * Handles the first page of a rental search in EstateSearchFragment. It replaces
 * houseListAdapter's contents with the rows that are not null, each marked type 13. It shows the
 * empty page when there are none, and switches the confirm bar when chatFrom is 1.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.RentHouseListResponse;

import java.util.List;

public class RentSearchListener extends DefaultNetworkListener {
    final EstateSearchFragment fragment;

    public RentSearchListener(EstateSearchFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        handleRentResult((RentHouseListResponse) object);
    }

    /**
     * A missing data block, a missing rent list and an empty rent list all lead to the empty page,
     * and the confirm bar is hidden in each case. The adapter is cleared only on the results path,
     * so an empty result keeps the earlier rows. Because mConfirmLv is null-checked, the bar is
     * skipped when it has not been set. onLoadingComplete runs on every path.
     */
    public void handleRentResult(RentHouseListResponse data) {
        if (data.getData() != null && (data.getData().getRentList() != null)) {
            if(data.getData().getRentList() != null && data.getData().getRentList().size() > 0){
                List<BaseHouseListModel> rentList = data.getData().getRentList();
                rentList = ListUtil.filterNullData(rentList);
                data.getData().setRentList(rentList);
                fragment.showSearchListPage();
                fragment.houseListAdapter.removeData();
                // Rows found by the rental search get type 13, while rental load-more rows get
                // type 3.
                for(BaseHouseListModel m : data.getData().getRentList()){
                    m.setType(13);
                }
                fragment.houseListAdapter.insertData(data.getData().getRentList());
                if(fragment.chatFrom == 1 && fragment.mConfirmLv != null){
                    fragment.mConfirmLv.setVisibility(View.VISIBLE);
                }
            }else {
                fragment.showNoDataPage();
                if(fragment.chatFrom == 1 && fragment.mConfirmLv != null){
                    fragment.mConfirmLv.setVisibility(View.GONE);
                }
            }
        } else {
            fragment.showNoDataPage();
            if(fragment.chatFrom == 1 && fragment.mConfirmLv != null){
                fragment.mConfirmLv.setVisibility(View.GONE);
            }
        }
        fragment.mSearchRv.onLoadingComplete();
    }

}
