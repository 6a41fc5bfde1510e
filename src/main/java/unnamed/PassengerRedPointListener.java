/*
 * Updates the main fragment's passenger red point from a passenger check response whose status is
 * successful, passing the whole response along. Failed statuses and network errors are swallowed
 * so no prompt appears.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.MainFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.passenger.passengerResponse.CheckNewPassengerResponse;
import com.meltelix.framework.network.LFNetworkError;

public class PassengerRedPointListener extends DefaultNetworkListener {
    final MainFragment mainFragment;

    public PassengerRedPointListener(MainFragment fragment, FragmentActivity activity) {
        super(activity);
        this.mainFragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        updateRedPoint((CheckNewPassengerResponse) data);
    }

    public void updateRedPoint(CheckNewPassengerResponse passengerResponse) {
        // An unsuccessful status skips the update entirely.
        if (passengerResponse.succeeded())
            mainFragment.updatePassengerRedPoint(passengerResponse);
    }

    @Override
    public void onStatusError(Object data) {
        onPassengerError((CheckNewPassengerResponse) data);
    }

    public void onPassengerError(CheckNewPassengerResponse data) {
        //无消息提醒更新，不提示
    }

    @Override
    public void onFail(LFNetworkError error) {
        //无消息提醒更新，不提示
    }
}
