/*
 * Receives the house-detail reply for the rent editing screen, copies its identifiers into the
 * fragment's mRequestModel, then refreshes the view. onSuccess routes to handleEditSaleHouse.
 * onStatusError routes to handleEditSaleError, which leaves the screen unchanged.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.business.house.operating.RentInfoFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.operating.EditSaleHouseResponse;

public class RentInfoEditSaleListener extends DefaultNetworkListener {
    final RentInfoFragment fragment;

    public RentInfoEditSaleListener(RentInfoFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object o) {
        EditSaleHouseResponse response = (EditSaleHouseResponse) o;
        handleEditSaleError(response);
    }

    @Override
    public void onSuccess(Object o) {
        EditSaleHouseResponse response = (EditSaleHouseResponse) o;
        handleEditSaleHouse(response);
    }

    public void handleEditSaleHouse(EditSaleHouseResponse response) {
        // With no data, neither the request model nor the view is touched.
        if (response.data != null) {
            fragment.mRequestModel.subEstateId = response.data.subEstateId;
            // Building, room and unit names overwrite the model only when non-empty, so a blank
            // field in the reply keeps the value already in mRequestModel. subEstateId is copied
            // whatever its value.
            if (response.data.buildingName != null && !TextUtils.isEmpty(response.data.buildingName)) {
                fragment.mRequestModel.buildingName = response.data.buildingName;
            }
            if (response.data.room != null && !TextUtils.isEmpty(response.data.room)) {
                fragment.mRequestModel.room = response.data.room;
            }
            if (response.data.unitName != null && !TextUtils.isEmpty(response.data.unitName)) {
                fragment.mRequestModel.unitName = response.data.unitName;
            }
            // refreshView receives the raw reply data, not the merged request model.
            fragment.refreshView(response.data);
        }
    }

    public void handleEditSaleError(EditSaleHouseResponse response) {
    }
}
