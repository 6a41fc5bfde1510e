/*
 * Handles the reply to the sale-house edit request. Success opens a dialog via showUncancleDialog,
 * whose confirm calls notifySelect(null) through SaleInfoEditSuccessDialogListener. A status error
 * shows the reply's message in a plain dialog.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.operating.SaleInfoFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.operating.EditHouseResponse;

public class SaleInfoEditSuccessListener extends DefaultNetworkListener {
    final SaleInfoFragment fragment;

    public SaleInfoEditSuccessListener(SaleInfoFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }


    @Override
    public void onStatusError(Object o) {
        EditHouseResponse response = (EditHouseResponse) o;
        handleEditHouseError(response);
    }

    @Override
    public void onSuccess(Object o) {
        EditHouseResponse response = (EditHouseResponse) o;
        handleEditHouse(response);
    }

    public void handleEditHouse(EditHouseResponse response) {
        // The reply body is not read; every success shows the same fixed title, message and button
        // text.
        fragment.showUncancleDialog("提示", "房源信息编辑成功", "确定", null, new SaleInfoEditSuccessDialogListener(this));
    }

    public void handleEditHouseError(EditHouseResponse response) {
        fragment.showDialog(response.getMessage());
    }
}
