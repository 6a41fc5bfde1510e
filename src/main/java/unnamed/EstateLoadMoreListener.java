/*
 * Handles the reply to an estate "load more" request for EstateSearchFragment. A page with rows is
 * appended to mAdapter, and an empty page marks the list fully loaded. Success, status error and
 * network failure all call onLoadingComplete on mSearchRv, so the footer is never left spinning.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.search.EstateSearchResponse;
import com.meltelix.framework.network.LFNetworkError;

public class EstateLoadMoreListener extends DefaultNetworkListener {
    final EstateSearchFragment fragment;

    public EstateLoadMoreListener(EstateSearchFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object data) {
        handleMoreError((EstateSearchResponse) data);
    }

    @Override
    public void onSuccess(Object object) {
        handleEstateMore((EstateSearchResponse) object);
    }

    /**
     * A failed status skips both insert and onAllLoaded, but still ends the loading state. Data
     * that is null or of size zero means no further pages exist.
     */
    public void handleEstateMore(EstateSearchResponse data) {
        if (data.succeeded()) {
            if (data.data != null && data.data.size() > 0) {
                fragment.mAdapter.insertData(data.data);
            } else {
                fragment.mSearchRv.onAllLoaded();
            }
        }
        fragment.mSearchRv.onLoadingComplete();
    }

    public void handleMoreError(EstateSearchResponse data) {
        // The base listener runs its own status-error handling before the list's loading state is
        // cleared.
        super.onStatusError(data);
        fragment.mSearchRv.onLoadingComplete();
    }

    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
        fragment.mSearchRv.onLoadingComplete();
    }
}
