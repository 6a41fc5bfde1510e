/*
 * Network callback for loading the next page of the information list. A response is appended
 * through addMorepData. On failure the default error handling runs and the load-more footer is
 * stopped.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.information.InformationOtherPageFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.information.OtherPageInformationResponse;
import com.meltelix.framework.network.LFNetworkError;

public class OtherPageMoreDataListener extends DefaultNetworkListener {
    final InformationOtherPageFragment fragment;

    public OtherPageMoreDataListener(InformationOtherPageFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        handleMoreData((OtherPageInformationResponse) o);
    }

    public void handleMoreData(OtherPageInformationResponse data) {
        // The footer is not stopped in this method, only in onFail.
        fragment.addMorepData(data);
    }
    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
        // super.onFail runs first so the default error handling happens before the footer stops.
        // mSwipeRefreshView must be non-null here, unlike the top-data listener, which checks it.
        fragment.mSwipeRefreshView.stopLoadMore();
    }
}
