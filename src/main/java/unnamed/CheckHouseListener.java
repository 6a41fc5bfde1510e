/*
 * Handles the reply to a house check request during publishing: on success with non-null data the
 * data is handed to the fragment's jumpOption, and a null data field leaves the screen as it is.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.publish.CheckHouseResponse;

/**
 * onStatusError is not overridden, so status errors follow DefaultNetworkListener's own handling.
 */
public class CheckHouseListener extends DefaultNetworkListener {
    final HousePublishFragment publishFragment;

    public CheckHouseListener(HousePublishFragment housePublishFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.publishFragment = housePublishFragment;
    }

    @Override
    public void onSuccess(Object obj) {
        CheckHouseResponse checkHouseResponse = (CheckHouseResponse) obj;
        handleResponse(checkHouseResponse);
    }

    public void handleResponse(CheckHouseResponse response) {
        if (response.data != null) {
            publishFragment.jumpOption(response.data);
        }
    }

}
