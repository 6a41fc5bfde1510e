/*
 * Network callback for the first page of recommended information. On success, handleTopData
 * replaces the fragment's data, stops the pull-down refresh, marks the fragment as initialised and
 * sends the dismiss event. On failure, the base listener reports the error and only the refresh is
 * stopped.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.information.InformationHomePageFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.information.RecommendInformationResponse;
import com.meltelix.framework.network.LFNetworkError;

/**
 * Handles the first page of the recommended feed: the list is replaced, the refresh ends and the
 * red dot on the information tab is dismissed.
 */
public class InformationTopDataListener extends DefaultNetworkListener {
    final InformationHomePageFragment fragment;

    public InformationTopDataListener(InformationHomePageFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast assumes a RecommendInformationResponse payload; any other type throws
        // ClassCastException before any fragment state changes.
        handleTopData((RecommendInformationResponse) o);
    }

    public void handleTopData(RecommendInformationResponse data) {
        fragment.updateTopData(data);
        // stopRefresh is called only when the refresh view exists; the data update above runs
        // either way.
        if (fragment.mSwipeRefreshView != null) {
            fragment.mSwipeRefreshView.stopRefresh();
        }
        // isDataInited is set only after updateTopData and never on failure, so it stays false
        // until a first page has arrived.
        fragment.isDataInited = true;
        fragment.sendDismissEvent();
    }

    @Override
    public void onFail(LFNetworkError error) {
        // A failure leaves isDataInited and the dismiss event untouched.
        super.onFail(error);
        if (fragment.mSwipeRefreshView != null) {
            fragment.mSwipeRefreshView.stopRefresh();
        }
    }
}
