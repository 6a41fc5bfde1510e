/*
 * Handles the publish reply for a rental house and picks where the user goes next. A non-zero
 * rewardWKB leads to a reward display; anything else opens the house detail page. A status error
 * shows the server message, and a success without data shows a fixed service-error dialog.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.operating.RentInfoFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.house.operating.PublishHouseResponse;

public class RentInfoPublishListener extends DefaultNetworkListener {
    final RentInfoFragment fragment;

    public RentInfoPublishListener(RentInfoFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object o) {
        PublishHouseResponse response = (PublishHouseResponse) o;
        handlePublishError(response);
    }

    @Override
    public void onSuccess(Object o) {
        PublishHouseResponse response = (PublishHouseResponse) o;
        handlePublishHouse(response);
    }

    public void handlePublishHouse(PublishHouseResponse response) {
        if (response.data != null) {
            // For example, rewardWKB "5" calls showReward with houseId and 2, while null, empty or
            // "0" calls toHouseDetail. A non-numeric string makes Integer.valueOf throw
            // NumberFormatException.
            if (!StringUtil.isEmptyOrNull(response.data.rewardWKB) && Integer.valueOf(response.data.rewardWKB) != 0) {
                fragment.showReward(response.data.rewardWKB, response.data.houseId, 2);
            } else {
                fragment.toHouseDetail(response.data.houseId);
            }
        } else {
            fragment.showDialog("服务异常");
        }
    }

    public void handlePublishError(PublishHouseResponse response) {
        fragment.showDialog(response.getMessage());
    }
}
