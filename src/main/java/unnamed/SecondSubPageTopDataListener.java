/*
 * Completes a reload of the second-level page's top data. On success the data is applied, the
 * spinner stops and the page is marked as initialised. On failure the default error handling runs
 * and the spinner stops.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.information.SecondSubPageFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.information.OtherPageInformationResponse;
import com.meltelix.framework.network.LFNetworkError;

public class SecondSubPageTopDataListener extends DefaultNetworkListener {
    final SecondSubPageFragment fragment;

    public SecondSubPageTopDataListener(SecondSubPageFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        handleTopData((OtherPageInformationResponse) o);
    }

    public void handleTopData(OtherPageInformationResponse data) {
        fragment.updateTopData(data);
        // No null guard here, unlike the other information page, so mSwipeRefreshView must exist
        // when the reply arrives.
        fragment.mSwipeRefreshView.stopRefresh();
        // Set only on success, so a failed first load leaves isDataInited false.
        fragment.isDataInited = true;
    }

    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
        fragment.mSwipeRefreshView.stopRefresh();
    }
}
