/*
 * Handles the sale publish reply. A success with data moves on to the video and photo upload step
 * with the new houseId and rewardWKB. A success without data shows a fixed service-error dialog,
 * and a status error shows the server's message.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.operating.SaleInfoFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.operating.PublishHouseResponse;

public class SaleInfoPublishListener extends DefaultNetworkListener {
    final SaleInfoFragment fragment;

    public SaleInfoPublishListener(SaleInfoFragment fragment, FragmentActivity activity) {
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
            // Unlike the rent flow, rewardWKB is passed on without any check, including when it is
            // null, empty or zero.
            fragment.toUploadVideoPhoto(response.data.houseId, response.data.rewardWKB);
        } else {
            fragment.showDialog("服务异常");
        }
    }

    public void handlePublishError(PublishHouseResponse response) {
        fragment.showDialog(response.getMessage());
    }
}
