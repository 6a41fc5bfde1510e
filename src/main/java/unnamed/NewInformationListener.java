/*
 * Passes a successful new-information check response to the main fragment to update the
 * information red point. Status errors and network failures are ignored without prompting.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.MainFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.information.CheckNewInformationResponse;
import com.meltelix.framework.network.LFNetworkError;

public class NewInformationListener extends DefaultNetworkListener {
    final MainFragment mainFragment;

    public NewInformationListener(MainFragment fragment, FragmentActivity activity) {
        super(activity);
        this.mainFragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        updateInfoRedPoint((CheckNewInformationResponse) data);
    }

    public void updateInfoRedPoint(CheckNewInformationResponse response) {
        // Only a success status reaches the fragment, which receives the whole response rather
        // than only its data.
        if (response.succeeded()) {
            if (response != null) {
                mainFragment.updateInformationRedPoint(response);
            }
        }
    }

    @Override
    public void onStatusError(Object data) {
        onNewInfoError((CheckNewInformationResponse) data);
    }

    public void onNewInfoError(CheckNewInformationResponse data) {
        //无消息提醒更新，不提示
    }

    @Override
    public void onFail(LFNetworkError error) {
        //无消息提醒更新，不提示
    }

}
