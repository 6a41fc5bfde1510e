/*
 * Handles the reply to adding rental houses to the shop. On success it shows the fragment's
 * dialog, and RentHouseAddDialogListener answers its buttons.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;

class RentHouseAddListener extends DefaultNetworkListener {
    final RentHouseSelectListener3 selectListener;

    RentHouseAddListener(RentHouseSelectListener3 selectListener, FragmentActivity activity) {
        super(activity);
        this.selectListener = selectListener;
    }

    @Override
    public void onSuccess(Object content) {
        handleAddResult((LFBaseResponse) content);
    }

    public void handleAddResult(LFBaseResponse response) {
        // No analytics event is logged here, unlike the new-house and second-hand listeners, and a
        // failed reply shows nothing.
        if (response.succeeded()) {
            selectListener.fragment.showUncancleDialog("提示", "房源已成功添加到店铺", "继续添加",
                    "知道了", new RentHouseAddDialogListener(this));
        }
    }
}
