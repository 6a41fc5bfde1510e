/*
 * Handles the reply to a second-hand house grab request. Success shows a fixed dialog whose
 * confirm, via SaleInfoGrabDialogListener, sends grab_house_finish through notifySelect. A status
 * error shows the reply's message. Both callbacks cast to EditHouseResponse.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.operating.SaleInfoFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.operating.EditHouseResponse;

public class SaleInfoGrabListener extends DefaultNetworkListener {
    final SaleInfoFragment fragment;

    public SaleInfoGrabListener(SaleInfoFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object o) {
        EditHouseResponse response = (EditHouseResponse) o;
        handleGrabSaleError(response);
    }

    @Override
    public void onSuccess(Object o) {
        EditHouseResponse response = (EditHouseResponse) o;
        handleGrabSaleHouse(response);
    }

    public void handleGrabSaleHouse(EditHouseResponse response) {
        // The reply content is ignored; every success shows the same dialog.
        fragment.showUncancleDialog("提示", "抢二手房成功", "确定", null, new SaleInfoGrabDialogListener(this));
    }

    public void handleGrabSaleError(EditHouseResponse response) {
        fragment.showDialog(response.getMessage());
    }
}
