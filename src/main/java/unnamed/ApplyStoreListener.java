package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.more.MoreAgentCheckFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.ApplyStoreResponse;

/**
 * Checks a store application result: reloads the list when it passes, else shows the server message.
 */
public class ApplyStoreListener extends DefaultNetworkListener {
    final MoreAgentCheckFragment fragment;

    public ApplyStoreListener(MoreAgentCheckFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast assumes this listener is only given ApplyStoreResponse results; any other
        // object throws ClassCastException.
        handleApplyStoreResult((ApplyStoreResponse) response);
    }

    public void handleApplyStoreResult(ApplyStoreResponse response) {
        if (response.succeeded()) {
            // Only success with data reloads the list; every other case falls through to the
            // dialog.
            if (response.data != null) {
                //门店审核审核
                fragment.initView();
                // Returning here keeps the failure dialog below from also showing after a reload.
                return;
            }
        }
        //门店审核审核失败弹出对话框
        fragment.showDialog(response.getMessage());
    }
}
