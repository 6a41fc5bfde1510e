/*
 * Handles the reply to the building-list request: on success it shows or hides the unit selector
 * based on the reply's unit type and passes the building data to the fragment; on a status error
 * it shows the reply's message in a dialog.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.publish.GetBuildingResponse;

public class BuildingListListener extends DefaultNetworkListener {
    final HousePublishFragment publishFragment;

    public BuildingListListener(HousePublishFragment housePublishFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.publishFragment = housePublishFragment;
    }

    @Override
    public void onStatusError(Object obj) {
        handleBuildingError((GetBuildingResponse) obj);
    }

    @Override
    public void onSuccess(Object obj) {
        handleBuildingResponse((GetBuildingResponse) obj);
    }

    public void handleBuildingResponse(GetBuildingResponse getBuildingResponse) {
        if (getBuildingResponse.data != null) {
            // The unit selector is shown only when unitType is 1; any other value hides it with
            // GONE, so it takes no layout space.
            publishFragment.mUnitTvi.setVisibility(getBuildingResponse.data.unitType == 1 ? View.VISIBLE : View.GONE);
        }
        // Called even when data is null, after the visibility step was skipped.
        publishFragment.initBuildingList(getBuildingResponse.data);
    }

    public void handleBuildingError(GetBuildingResponse getBuildingResponse) {
        publishFragment.showDialog(getBuildingResponse.getMessage());
    }

}
