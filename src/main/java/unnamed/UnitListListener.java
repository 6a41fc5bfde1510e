/*
 * Handles the reply to the unit-list request for a building. On success with non-null data the
 * unit list is handed to the fragment; on a status error the reply's message is shown in a dialog.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.publish.GetUnitResponse;

public class UnitListListener extends DefaultNetworkListener {
    final HousePublishFragment publishFragment;

    public UnitListListener(HousePublishFragment housePublishFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.publishFragment = housePublishFragment;
    }

    @Override
    public void onStatusError(Object obj) {
        handleUnitError((GetUnitResponse) obj);
    }

    @Override
    public void onSuccess(Object obj) {
        handleUnitResponse((GetUnitResponse) obj);
    }

    public void handleUnitResponse(GetUnitResponse getUnitResponse) {
        // A null data field leaves the unit list untouched, unlike BuildingListListener, which
        // passes null on to initBuildingList.
        if (getUnitResponse.data != null) {
            publishFragment.initUnitList(getUnitResponse.data);
        }
    }

    public void handleUnitError(GetUnitResponse getUnitResponse) {
        // Shows whatever message the error reply carries; the unit list is not changed.
        publishFragment.showDialog(getUnitResponse.getMessage());
    }

}
