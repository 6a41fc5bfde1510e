/*
 * Turns the result of the add or edit passenger request into actions on the fragment. A successful
 * response either continues the add flow or confirms an edit. A status error or a network failure
 * shows a message and empties the fragment's demand list. Callbacks arrive as Object and are cast
 * to AddPassengerResponse, and every value read or written lives on the shared fragment.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.model.passenger.passengerResponse.AddPassengerResponse;
import com.meltelix.framework.network.LFNetworkError;

public class AddPassengerNetworkListener extends DefaultNetworkListener {
    final AddPassengerSourceFragment fragment;

    /**
     * The activity goes to DefaultNetworkListener, and the fragment is the target of every result.
     */
    public AddPassengerNetworkListener(AddPassengerSourceFragment fragment, 
                                       FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object obj) {
        AddPassengerResponse response = (AddPassengerResponse) obj;
        handleStatusError(response);
    }

    @Override
    public void onSuccess(Object obj) {
        AddPassengerResponse response = (AddPassengerResponse) obj;
        handleAddResponse(response);
    }

    /**
     * With operation type 1 and non-null data, the new id is saved as cusId first. The next step
     * then depends on the stored login agentType being above 1. Null data does nothing. Any other
     * type shows a toast and calls notifySelect(1). A null or unsucceeded response shows its
     * message, or a fixed fallback text when the message is empty.
     */
    public void handleAddResponse(AddPassengerResponse response) {
        if (response != null && response.succeeded()) {
            if (fragment.mOperationType == 1) {
                if (response.data != null) {
                    fragment.cusId = response.data.id;
                    if (LoginPreference.readLoginResponse(fragment.getActivity()).agentType > 1) {
                        fragment.gotoAddTimeFragment();
                    } else {
                        fragment.notifySelect(null);
                    }
                }
            } else {
                fragment.showToast("编辑成功");
                fragment.notifySelect(1);
            }
        } else {
            fragment.showToast(response == null || TextUtils.isEmpty(response.getMessage()) ? "数据提交失败"
                    : response.getMessage());
        }
    }

    /**
     * Shows the server message, or a fixed fallback when it is empty, then empties mDemandList if
     * present. onFail repeats these steps for transport errors.
     */
    public void handleStatusError(AddPassengerResponse response) {
        fragment.showToast(TextUtils.isEmpty(response.getMessage()) ? "请求错误" : response.getMessage());
        if (fragment.mDemandList != null) {
            fragment.mDemandList.clear();
        }
    }

    @Override
    public void onFail(LFNetworkError error) {
        fragment.showToast(TextUtils.isEmpty(error.getMessage()) ? "请求错误" : error.getMessage());
        if (fragment.mDemandList != null) {
            fragment.mDemandList.clear();
        }
    }

}
