/*
 * Handles the reply to joining a house to the shop. Success, and one specific error status, open
 * the same two-button dialog; other errors show the server message as a toast. The analytics
 * params are kept here so the dialog's buttons can read them through this listener.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class JoinShopListener extends DefaultNetworkListener {
    final NewHouseDetailFragment fragment;
    final AnalyticsParams callback;

    public JoinShopListener(NewHouseDetailFragment fragment, FragmentActivity activity, AnalyticsParams callback) {
        super(activity);
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onStatusError(Object errorData) {
        handleJoinShopFailure((LFBaseResponse) errorData);
    }

    @Override
    public void onSuccess(Object respData) {
        handleJoinShopSuccess((LFBaseResponse) respData);
    }

    public void handleJoinShopSuccess(LFBaseResponse respData) {
        fragment.showDialog("已成功加入到店铺", "去看看", "知道了", new JoinShopDialogListener(this));
    }

    public void handleJoinShopFailure(LFBaseResponse errorData) {
        // Status 14000002 is handled exactly like success, so it opens the dialog instead of
        // showing a toast.
        if (errorData.getStatus() == 14000002) {
            handleJoinShopSuccess(errorData);
        } else {
            fragment.showToast(errorData.getMessage());
        }
    }
}
