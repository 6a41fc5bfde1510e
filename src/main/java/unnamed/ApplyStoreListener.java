package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.more.MoreAgentCheckFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.ApplyStoreResponse;

/**
 * Checks a store application result and shows the server message when it does not pass.
 */
public class ApplyStoreListener extends DefaultNetworkListener {
    final MoreAgentCheckFragment fragment;

    public ApplyStoreListener(MoreAgentCheckFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        handleApplyStoreResult((ApplyStoreResponse) response);
    }

    public void handleApplyStoreResult(ApplyStoreResponse response) {
        if (response.succeeded()) {
            // Only success with data returns quietly; every other case falls through to the
            // dialog.
            if (response.data != null) {
                //门店审核审核
                return;
            }
        }
        //门店审核审核失败弹出对话框
        fragment.showDialog(response.getMessage());
    }
}
