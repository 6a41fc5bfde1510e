/*
 * Handles the buttons of the dialog shown after a house joins the shop. Confirm logs a click event
 * and opens the shop; cancel logs a different event and reloads the house detail.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

class JoinShopDialogListener extends DialogInterfaceListener {
    final JoinShopListener owner;

    JoinShopDialogListener(JoinShopListener owner) {
        this.owner = owner;
    }

    @Override
    public void confirmListener() {
        AnalyticsOps.addClickEvent(R.string.新房详情页_弹框_去看看, owner.callback);
        owner.fragment.toShop();

    }

    @Override
    public void cancelListener() {
        // The base cancel behaviour runs first, before the event is logged and the reload starts.
        super.cancelListener();
        AnalyticsOps.addClickEvent(R.string.新房详情页_弹框_知道了, owner.callback);
        owner.fragment.requestHouseDetailData();
    }
}
