/*
 * Applies an estate chosen from the search picker to the publish form. It stores the estate ids,
 * starts the building request, shows the estate name, and clears the building, unit and room
 * fields.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.db.dbmodel.EstateSearchData;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;

public class EstateSelectListener implements SelectListener<Object> {
    final HousePublishFragment publishFragment;

    public EstateSelectListener(HousePublishFragment housePublishFragment) {
        this.publishFragment = housePublishFragment;
    }

    @Override
    public void onSelected(Object obj) {
        // A null or non-EstateSearchData result only shows a failure toast and leaves the form
        // untouched.
        if (obj != null && (obj instanceof EstateSearchData)) {
            EstateSearchData estateSearchData = (EstateSearchData) obj;
            publishFragment.mSubEstateId = estateSearchData.subEstateId;
            publishFragment.mEstateId = estateSearchData.estateId;
            publishFragment.getBuildingDataRequest(estateSearchData.subEstateId);
            publishFragment.mDistrictTvi.setContentTextView(estateSearchData.estateName);
            publishFragment.signHouseModel.estateName = estateSearchData.estateName;
            // Building, unit and room text are emptied so that values picked under an earlier
            // estate do not stay on screen.
            publishFragment.mBuildingTvi.setContentTextView("");
            publishFragment.mUnitTvi.setContentTextView("");
            publishFragment.mRoomNumEti.setContentTextView("");
        } else {
            publishFragment.showToast("选择小区失败");
        }
    }

    @Override
    public void onDismiss() {

    }

}
