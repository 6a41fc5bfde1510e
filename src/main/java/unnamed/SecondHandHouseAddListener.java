/*
 * Handles the reply to adding second-hand houses to the shop. On success it shows the fragment's
 * dialog, answered by SecondHandHouseAddDialogListener, and records an analytics event with the
 * added house ids.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.AnalyticsOps;

class SecondHandHouseAddListener extends DefaultNetworkListener {
    final SecondHandHouseSelectListener selectListener;
    /**
     * Holds the comma-joined house ids from SecondHandHouseSelectListener, for example 7,9, which
     * are sent as the house_id analytics value.
     */
    final StringBuffer buffer;

    SecondHandHouseAddListener(SecondHandHouseSelectListener selectListener, FragmentActivity activity, StringBuffer buffer) {
        super(activity);
        this.selectListener = selectListener;
        this.buffer = buffer;
    }

    @Override
    public void onSuccess(Object content) {
        handleAddResult((LFBaseResponse) content);
    }

    public void handleAddResult(LFBaseResponse response) {
        // A reply without the success flag shows no dialog and logs no event.
        if (response.succeeded()) {
            selectListener.fragment.showUncancleDialog("提示", "房源已成功添加到店铺", "继续添加",
                    "知道了", new SecondHandHouseAddDialogListener(this));
            AnalyticsParams params = new AnalyticsParams();
            params.put("house_id", buffer);
            AnalyticsOps.addClickEvent(R.string.我的店铺_新增房源进店铺, params);
        }
    }
}
