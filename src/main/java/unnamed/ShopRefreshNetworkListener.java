/*
 * Handles the refresh reply for a rental listing on behalf of ShopRentItemClickListener. On
 * success it toasts the message, reloads the list and reports daily task progress. On a status
 * error it shows a toast or a dialog that cannot be cancelled, chosen by status code.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.dailyTask.DailyTaskManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.shop.ShopRefreshResponse;

class ShopRefreshNetworkListener extends DefaultNetworkListener {
    ShopRefreshNetworkListener(ShopRentItemClickListener owner, FragmentActivity activity) {
        super(activity);
        this.owner = owner;
    }

    final ShopRentItemClickListener owner;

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
        // This reload runs after every status error, whatever the code. So the list is fetched
        // again even when the server refused the refresh, while the success path reloads only when
        // succeeded() is true.
        owner.fragment.sendListService();
    }
}
