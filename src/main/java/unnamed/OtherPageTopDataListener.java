/*
 * Completes a reload of the information page's top data. On success the data is applied, the
 * refresh spinner stops and the page is marked as initialised. On failure the default error
 * handling runs and the spinner is stopped as well.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.information.InformationOtherPageFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.information.OtherPageInformationResponse;
import com.meltelix.framework.network.LFNetworkError;

public class OtherPageTopDataListener extends DefaultNetworkListener {
    final InformationOtherPageFragment fragment;

    public OtherPageTopDataListener(InformationOtherPageFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        handleTopData((OtherPageInformationResponse) o);
    }

    public void handleTopData(OtherPageInformationResponse data) {
        fragment.updateTopData(data);
        // The refresh view may be null, so stopping it is guarded; the data is applied and the
        // flag set either way.
        if(fragment.mSwipeRefreshView !=null){
            fragment.mSwipeRefreshView.stopRefresh();
        }
        // Set only on success, so a failed first load leaves isDataInited false.
        fragment.isDataInited=true;
    }
    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
        // The same null guard as on success, so a failure arriving without the view does not throw
        // here.
        if(fragment.mSwipeRefreshView !=null){
            fragment.mSwipeRefreshView.stopRefresh();
        }
    }
}
