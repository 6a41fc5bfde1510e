/*
 * Network listener that runs a caller-supplied Runnable when the request succeeds, so
 * HouseDetailFragment can chain an action after a server check. On a status error it shows a
 * review-in-progress toast for statuses 2 and 3 and leaves every other status to
 * DefaultNetworkListener.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class RunnableStatusListener extends DefaultNetworkListener {

    final HouseDetailFragment fragment;
    final Runnable runnable;

    public RunnableStatusListener(HouseDetailFragment houseDetailFragment, FragmentActivity activity, Runnable cb) {
        super(activity);
        this.fragment = houseDetailFragment;
        this.runnable = cb;
    }

    @Override
    public void onStatusError(Object obj) {
        LFBaseResponse response = (LFBaseResponse) obj;
        handleStatusError(response);
    }

    @Override
    public void onSuccess(Object resObj) {
        LFBaseResponse response = (LFBaseResponse) resObj;
        runOnSuccess(response);
    }

    public void runOnSuccess( LFBaseResponse response) {
        // The response is not inspected; success alone triggers the callback.
        runnable.run();
    }

    public void handleStatusError(LFBaseResponse response) {
        switch (response.getStatus()) {
            // Status 2 refers to the unit number and status 3 to the building number, each still
            // under review.
            case 2:
                fragment.showToast("该房源单元号正在审核中，预计1个工作日，请稍后再试");
                break;
            case 3:
                fragment.showToast("该房源楼栋号正在审核中，预计1个工作日，请稍后再试");
                break;
            default:
                super.onStatusError(response);
                break;
        }
    }
}
