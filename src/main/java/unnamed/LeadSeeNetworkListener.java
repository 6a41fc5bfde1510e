/*
 * Shows the outcome of a lead-see request. A succeeded response shows the server message or a
 * default text and calls refreshBackUpList. Any other response shows the server message or a
 * default failure text.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.backup.PassengerBackUpListFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class LeadSeeNetworkListener extends DefaultNetworkListener {

    final PassengerBackUpListFragment fragment;

    @Override
    public void onSuccess(Object data) {
        // The cast passes a null through to handleResult, which checks for null explicitly.
        handleResult((LFBaseResponse) data);
    }

    public void handleResult(LFBaseResponse data) {
        // The branch depends on succeeded(), not just on reaching onSuccess, so a delivered
        // response that did not succeed is shown as a failure.
        if (data != null && data.succeeded()) {
            // A null or empty message falls back to the built-in success text.
            fragment.showToast(TextUtils.isEmpty(data.getMessage()) ? "发起带看成功" : data.getMessage());
            // The list is refreshed only on success.
            fragment.refreshBackUpList();
        } else {
            // This branch is reached when data is null too, so the default text is shown in that
            // case.
            fragment.showToast(data == null || TextUtils.isEmpty(data.getMessage()) ? "请求失败" : data.getMessage());
        }
    }

    public LeadSeeNetworkListener(PassengerBackUpListFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }
}
