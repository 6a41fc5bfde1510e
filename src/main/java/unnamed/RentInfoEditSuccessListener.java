/*
 * Handles the reply to the rent-house edit request. On success it opens a dialog via
 * showUncancleDialog, and that dialog's confirm, through RentInfoEditSuccessDialogListener, calls
 * notifySelect(null) on the fragment. On a status error it shows the reply's message in a plain
 * dialog.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.operating.RentInfoFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.operating.EditHouseResponse;

public class RentInfoEditSuccessListener extends DefaultNetworkListener {
    final RentInfoFragment fragment;

    public RentInfoEditSuccessListener(RentInfoFragment fragment, FragmentActivity activity) {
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
        fragment.showUncancleDialog("提示", "房源信息编辑成功", "确定", null, new RentInfoEditSuccessDialogListener(this));
    }

    public void handleEditHouseError(EditHouseResponse response) {
        fragment.showDialog(response.getMessage());
    }
}
