/*
 * Delivers good-agent info to GoodBrokerFragment: on a successful response with data, the
 * fragment's views are filled from that data and the data is kept on the fragment, while a failed
 * response or null data changes nothing.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.goodbroker.GoodBrokerFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.goodbroker.GetGoodAgentInfoResponse;

public class GoodBrokerInfoListener extends DefaultNetworkListener {
    final GoodBrokerFragment fragment;

    public GoodBrokerInfoListener(GoodBrokerFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        handleGoodAgentInfo((GetGoodAgentInfoResponse) response);
    }

    public void handleGoodAgentInfo(GetGoodAgentInfoResponse response) {
        if (response.succeeded()) {
            if (response.data != null) {
                // Views are filled before mInfoData is assigned, so setViewData still sees the
                // previous value of that field.
                fragment.setViewData(response.data);
                fragment.mInfoData = response.data;
            }
        }
    }
}
