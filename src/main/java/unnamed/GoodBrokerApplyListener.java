/*
 * Handles the good-broker application response: when it succeeds, the fragment's apply button
 * shows an under-review label and is disabled so it cannot be pressed again; a response that did
 * not succeed leaves the button unchanged.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.goodbroker.GoodBrokerFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class GoodBrokerApplyListener extends DefaultNetworkListener {
    final GoodBrokerFragment fragment;

    public GoodBrokerApplyListener(GoodBrokerFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        handleApplyResponse((LFBaseResponse) response);
    }

    public void handleApplyResponse(LFBaseResponse response) {
        if(response.succeeded()){
            fragment.mApplyBtn.setText("申请审核中");
            fragment.mApplyBtn.setEnabled(false);
        }
    }
}
