/*
 * Network callback for loading the next page of the second-level information list. A response is
 * appended through addMorepData. On failure the default error handling runs and the load-more
 * footer is stopped.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.information.SecondSubPageFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.information.OtherPageInformationResponse;
import com.meltelix.framework.network.LFNetworkError;

public class SecondSubPageMoreDataListener extends DefaultNetworkListener {
    final SecondSubPageFragment fragment;

    public SecondSubPageMoreDataListener(SecondSubPageFragment fragment, FragmentActivity activity) {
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
        // super.onFail runs before the footer stops. mSwipeRefreshView is used without a null
        // check, so it must exist when the failure arrives.
        fragment.mSwipeRefreshView.stopLoadMore();
    }
}
