/*
 * Delivers the recommended new-house list to an IMAgentNewHouseFragment. The list is stored on the
 * fragment and its list views are built from it. A null response or null data is ignored, and
 * failures go to DefaultNetworkListener.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.IMAgentNewHouseFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.agenthouse.RecommendNewHouseListResponse;
import com.meltelix.framework.network.LFNetworkError;

public class NewHouseRecommendNetworkListener extends DefaultNetworkListener {

    final IMAgentNewHouseFragment fragment;

    public NewHouseRecommendNetworkListener(IMAgentNewHouseFragment fragment, FragmentActivity mContext) {
        super(mContext);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        handleRecommendList((RecommendNewHouseListResponse) object);
    }

    public void handleRecommendList(RecommendNewHouseListResponse recommendListResponse) {
        if (recommendListResponse == null || recommendListResponse.data == null) return;
        // Stored first because initListViews takes no argument and is called next.
        fragment.RecommendNewHouseList = recommendListResponse.data;
        fragment.initListViews();
    }

    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);

    }
}
