/*
 * Network callback for the add-lead-see request that shows the outcome as a toast on the
 * fragment's activity. Both callbacks cast the response to LFBaseResponse. A response whose
 * succeeded() is true shows "新增成功" and then calls notifySelect(0). A null or unsuccessful
 * response, and any status error, shows the server message, or "新增失败" when that message is empty.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.caldetro.widget2.TT;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.passenger.AddPassengerLeadSeeFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class AddLeadSeeNetworkListener extends DefaultNetworkListener {

    final AddPassengerLeadSeeFragment fragment;

    public AddLeadSeeNetworkListener(AddPassengerLeadSeeFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object model) {
        // If the model is not an LFBaseResponse, this cast throws ClassCastException.
        handleError((LFBaseResponse) model);
    }

    @Override
    public void onSuccess(Object o) {
        handleSuccess((LFBaseResponse) o);
    }

    public void handleSuccess(LFBaseResponse result) {
        if (result != null && result.succeeded()) {
            TT.showToast(fragment.getActivity(), "新增成功");
            fragment.notifySelect(0);
        } else {
            TT.showToast(fragment.getActivity(), result == null || TextUtils.isEmpty(result.getMessage()) ? "新增失败" : result.getMessage());
        }

    }

    public void handleError(LFBaseResponse result) {
        TT.showToast(fragment.getActivity(), TextUtils.isEmpty(result.getMessage()) ? "新增失败" : result.getMessage());
    }


}
