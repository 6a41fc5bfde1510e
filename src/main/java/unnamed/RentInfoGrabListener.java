/*
 * Handles the reply to a rent-house grab request. Success shows a fixed dialog whose confirm, via
 * RentInfoGrabDialogListener, sends grab_house_finish through notifySelect. A status error shows
 * the reply's message. Both callbacks cast to EditHouseResponse, so any other reply type would
 * throw ClassCastException.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.operating.RentInfoFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.operating.EditHouseResponse;

public class RentInfoGrabListener extends DefaultNetworkListener {
    final RentInfoFragment fragment;

    public RentInfoGrabListener(RentInfoFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object o) {
        EditHouseResponse response = (EditHouseResponse) o;
        handleGrabHouseError(response);
    }

    @Override
    public void onSuccess(Object o) {
        EditHouseResponse response = (EditHouseResponse) o;
        handleGrabHouse(response);
    }

    public void handleGrabHouse(EditHouseResponse response) {
        // The reply content is ignored; every success shows the same dialog.
        fragment.showUncancleDialog("提示", "抢租房成功", "确定", null, new RentInfoGrabDialogListener(this));
    }

    public void handleGrabHouseError(EditHouseResponse response) {
        fragment.showDialog(response.getMessage());
    }
}
