/*
 * Handles the server reply to adding the selected new houses to the shop. On success it shows
 * PersonalShopFragment's dialog, whose buttons NewHouseAddDialogListener answers, and records an
 * analytics event that carries the added house ids.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.AnalyticsOps;

class NewHouseAddListener extends DefaultNetworkListener {
    final NewHouseSelectListener2 selectListener;
    /**
     * Holds the comma-joined house ids built by NewHouseSelectListener2, for example 12,34, which
     * are sent as the house_id analytics value.
     */
    final StringBuffer buffer;

    NewHouseAddListener(NewHouseSelectListener2 selectListener, FragmentActivity activity, StringBuffer buffer) {
        super(activity);
        this.selectListener = selectListener;
        this.buffer = buffer;
    }

    @Override
    public void onSuccess(Object content) {
        handleAddResult((LFBaseResponse) content);
    }

    public void handleAddResult(LFBaseResponse response) {
        // A reply without the success flag shows nothing here and logs no event.
        if (response.succeeded()) {
            selectListener.fragment.showUncancleDialog("提示", "房源已成功添加到店铺", "继续添加",
                    "知道了", new NewHouseAddDialogListener(this));
            AnalyticsParams params = new AnalyticsParams();
            params.put("house_id", buffer);
            AnalyticsOps.addClickEvent(R.string.我的店铺_新增房源进店铺, params);
        }
    }
}
