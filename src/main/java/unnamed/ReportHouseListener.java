/*
 * Handles the network result of a house report. Only success closes the page; a refused report
 * leaves it open so the user can try again.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.housedetail.ReportHouseFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

/**
 * Result of reporting a house: success closes the report page; a refused report shows the server
 * message.
 */
public class ReportHouseListener extends DefaultNetworkListener<LFBaseResponse> {

    final ReportHouseFragment fragment;

    public ReportHouseListener(ReportHouseFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LFBaseResponse response) {
        fragment.showToast("举报成功");
        // The toast is shown first, while the fragment is still attached, and the page is removed
        // after it.
        fragment.removeSelf();
    }

    @Override
    public void onStatusError(LFBaseResponse response) {
        // Falls back to the fixed failure text when the response is null or its message is empty.
        fragment.showToast(response == null || TextUtils.isEmpty(response.getMessage()) ? "举报失败" : response.getMessage());
    }
}
