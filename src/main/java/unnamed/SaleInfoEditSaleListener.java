/*
 * Sale-screen handler for the house-detail reply. It copies subEstateId and any non-empty
 * building, room and unit names into mRequestModel, records estateId, then refreshes the view.
 * onStatusError routes to handleEditSaleError, which changes nothing.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.business.house.operating.SaleInfoFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.operating.EditSaleHouseResponse;

public class SaleInfoEditSaleListener extends DefaultNetworkListener {
    final SaleInfoFragment fragment;

    public SaleInfoEditSaleListener(SaleInfoFragment fragment, FragmentActivity activity) {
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
        // A reply without data leaves the model, mEstateId and the view untouched.
        if (response.data != null) {
            fragment.mRequestModel.subEstateId = response.data.subEstateId;
            // Null or empty names keep the model's current value. For example, a reply with room
            // "" keeps the room already set, while subEstateId is always replaced.
            if (response.data.buildingName != null && !TextUtils.isEmpty(response.data.buildingName)) {
                fragment.mRequestModel.buildingName = response.data.buildingName;
            }
            if (response.data.room != null && !TextUtils.isEmpty(response.data.room)) {
                fragment.mRequestModel.room = response.data.room;
            }
            if (response.data.unitName != null && !TextUtils.isEmpty(response.data.unitName)) {
                fragment.mRequestModel.unitName = response.data.unitName;
            }
            // estateId is stored on the fragment itself, not in mRequestModel, and is set before
            // refreshView runs.
            fragment.mEstateId = response.data.estateId;
            fragment.refreshView(response.data);
        }
    }

    public void handleEditSaleError(EditSaleHouseResponse response) {
    }
}
