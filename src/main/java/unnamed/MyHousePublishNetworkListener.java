/*
 * Handles the server reply to a house publish action from MyHouseListFragment. Every outcome
 * (success, status error, verification error or network failure) hides the fragment's loading
 * view. Beyond that, success with action type 3 calls publishHouseCallBack. Verification errors
 * open a VIP dialog, the certification flow or a plain message dialog, depending on the code.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.houselist.MyHouseListFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.framework.network.LFNetworkError;

public class MyHousePublishNetworkListener extends DefaultNetworkListener{
    final MyHouseListFragment fragment;
    final int actionType;
    final int publishId;

    public MyHousePublishNetworkListener(final MyHouseListFragment fragment, FragmentActivity activity, int actionType, int publishId) {
        super(activity);
        this.fragment = fragment;
        this.actionType = actionType;
        this.publishId = publishId;
    }

    @Override
    public void onSuccess(Object obj) {
        handleSuccess((LFBaseResponse) obj);
    }

    @Override
    public void onStatusError(Object obj) {
        handleStatusError((LFBaseResponse) obj);
    }

    public void handleSuccess(LFBaseResponse res) {
        // Other action types only hide the loading view.
        if (actionType == 3) {
            fragment.publishHouseCallBack(publishId);
        }
        fragment.mLoading.setVisibility(View.GONE);
    }

    public void handleStatusError(LFBaseResponse res) {
        // Base status-error handling runs before the loading view is hidden.
        super.onStatusError(res);
        fragment.mLoading.setVisibility(View.GONE);
    }

    @Override
    public void onVerifyError(int code, String message) {
        fragment.mLoading.setVisibility(View.GONE);
        switch (code) {
            case 100003:
                fragment.showDialog(message, "成为VIP", "知道了", new VipDialogConfirmListener(this));
                break;
            // Codes 100004 and 100005 take the same branch: mIsVip is set true before
            // toCertification receives the message and publish id.
            case 100004:
                fragment.mIsVip = true;
                fragment.toCertification(message, publishId);
                break;
            case 100005:
                fragment.mIsVip = true;
                fragment.toCertification(message, publishId);
                break;
            // Any unlisted code shows the server message in a plain dialog.
            default:
                fragment.showDialog(message);
                break;
        }
    }
    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
        fragment.mLoading.setVisibility(View.GONE);
    }
}
