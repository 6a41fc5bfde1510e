/*
 * Handles the result of the add-follow-up request for CustomerFollowUpFragment. A successful
 * response shows a success toast and re-runs afterView. A failed response, or a status error,
 * shows a message toast instead.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.caldetro.widget2.TT;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.passenger.CustomerFollowUpFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public  class CustomerFollowUpNetworkListener extends DefaultNetworkListener {
    final CustomerFollowUpFragment fragment;

    public CustomerFollowUpNetworkListener(CustomerFollowUpFragment target, FragmentActivity activity) {
        super(activity);
        this.fragment = target;
    }

    @Override
    public void onStatusError(Object result) {
        // If the error result is not an LFBaseResponse, the cast throws ClassCastException.
        showRequestError((LFBaseResponse) result);
    }

    @Override
    public void onSuccess(Object result) {
        handleResponse((LFBaseResponse) result);
    }

    public void handleResponse(LFBaseResponse response) {
        if (response != null && response.succeeded()) {
            TT.showToast(fragment.getActivity(), "新增跟进成功");
            fragment.afterView();
        } else {
            // The server message is preferred. A null response or an empty message falls back to a
            // fixed text.
            fragment.showToast(response == null || TextUtils.isEmpty(response.getMessage()) ? "请求错误" : response.getMessage());
        }
    }

    public void showRequestError(LFBaseResponse response) {
        // The same fixed text is shown whatever the response contains.
        fragment.showToast("服务请求失败");
    }
}
