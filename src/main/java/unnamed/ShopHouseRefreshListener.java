/*
 * Handles the reply to refreshing one second-hand listing, sent from
 * ShopSecondHandHousingItemClickListener.AbUpdateClick. On success it toasts the server message,
 * reloads the list and reports daily task progress. On a status error it shows a toast or a dialog
 * that cannot be cancelled, chosen by status code, and does not reload the list.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.dailyTask.DailyTaskManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.shop.ShopRefreshResponse;

class ShopHouseRefreshListener extends DefaultNetworkListener {

    ShopHouseRefreshListener(ShopSecondHandHousingItemClickListener owner, FragmentActivity activity) {
        super(activity);
        this.owner = owner;
    }

    final ShopSecondHandHousingItemClickListener owner;

    @Override
    public void onStatusError(Object response) {
        handleRefreshError((ShopRefreshResponse) response);
    }

    @Override
    public void onSuccess(Object response) {
        handleRefreshSuccess((ShopRefreshResponse) response);
    }

    public void handleRefreshSuccess(ShopRefreshResponse response) {
        if (response.succeeded()) {
            owner.fragment.showToast(response.getMessage());
            owner.fragment.sendListService();
            DailyTaskManager.getInstance().updateDailyTaskRequest(owner.fragment, 1, 1);
        }
    }

    public void handleRefreshError(ShopRefreshResponse response) {
        // Status 401 shows a fixed toast saying today's refresh allowance is used up. Statuses 402
        // and 403 both show the server message in a dialog with a single dismiss button. Any other
        // status toasts the server message.
        switch (response.getStatus()) {
            case 401:
                owner.fragment.showToast("今日刷新次数已用完，明天再来吧~");
                break;
            case 402:
                owner.fragment.showUncancleDialogNoTitle(response.getMessage(), "知道了");
                break;
            case 403:
                owner.fragment.showUncancleDialogNoTitle(response.getMessage(), "知道了");
                break;
            default:
                owner.fragment.showToast(response.getMessage());
        }
    }
}
