/*
 * Handles the reply to a district feedback submission. Success shows a fixed toast and closes the
 * fragment. An error shows the server message in a dialog and leaves the fragment open.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.operating.DistrictFeedBackFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class DistrictFeedBackResponseListener extends DefaultNetworkListener {
    final DistrictFeedBackFragment fragment;

    public DistrictFeedBackResponseListener(DistrictFeedBackFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object errorData) {
        handleFeedBackError((LFBaseResponse) errorData);
    }

    @Override
    public void onSuccess(Object respData) {
        handleFeedBackSuccess((LFBaseResponse) respData);
    }

    public void handleFeedBackSuccess(LFBaseResponse respData) {
        // Success is not re-checked with succeeded() here; reaching onSuccess is enough to close
        // the screen.
        fragment.showToast("反馈成功");
        fragment.removeSelf();
    }

    public void handleFeedBackError(LFBaseResponse errorData) {
        fragment.showDialog(errorData.getMessage());
    }

}
