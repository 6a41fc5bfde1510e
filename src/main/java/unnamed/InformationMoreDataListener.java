/*
 * Network callback for a load-more request of the information fragment. A successful response is
 * cast and appended through addMorepData. A failure lets the base listener handle the error first
 * and then ends the list's load-more state.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.information.InformationHomePageFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.information.RecommendInformationResponse;
import com.meltelix.framework.network.LFNetworkError;

/**
 * Appends the next page of the recommended feed to the fragment's list.
 */
public class InformationMoreDataListener extends DefaultNetworkListener {
    final InformationHomePageFragment fragment;

    public InformationMoreDataListener(InformationHomePageFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast assumes the request was made for a RecommendInformationResponse; any other
        // payload type throws ClassCastException here.
        fragment.addMorepData((RecommendInformationResponse) o);
    }

    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
        // Runs after the base failure handling, so the load-more state ends whatever that handling
        // does.
        fragment.mSwipeRefreshView.stopLoadMore();
    }
}
