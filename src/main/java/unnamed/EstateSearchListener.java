/*
 * Handles the first page of an estate search. When data is present, it shows the list page and
 * replaces the adapter contents. When data is null, it shows the empty page.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.search.EstateSearchResponse;

public class EstateSearchListener extends DefaultNetworkListener {
    final EstateSearchFragment fragment;

    public EstateSearchListener(EstateSearchFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        handleEstateResult((EstateSearchResponse) object);
    }

    /**
     * Removing before inserting makes this a replace, not an append. A non-null but empty list
     * still shows the list page, just with no rows. onLoadingComplete runs on both branches.
     */
    public void handleEstateResult(EstateSearchResponse data) {
        if (data.data != null) {
            fragment.showSearchListPage();
            fragment.mAdapter.removeData();
            fragment.mAdapter.insertData(data.data);
        } else {
            fragment.mHouseListAdapter.removeData();
            fragment.showNoDataPage();
        }
        fragment.mSearchRv.onLoadingComplete();
    }

}
