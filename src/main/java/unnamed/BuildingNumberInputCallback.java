/*
 * Takes a building number typed by hand, shows it with the "号" suffix, records the raw value in
 * both the request and the sign model, then asks for that building's units in the given
 * sub-estate.
 */
package unnamed;

import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.widget.popwindow.EditTextCallback;

public class BuildingNumberInputCallback extends EditTextCallback {
    final HousePublishFragment publishFragment;
    final int subEstateId;

    public BuildingNumberInputCallback(HousePublishFragment housePublishFragment, int i) {
        this.publishFragment = housePublishFragment;
        this.subEstateId = i;
    }

    @Override
    public void onContent(String str) {
        super.onContent(str);
        publishFragment.mBuildingTvi.setContentTextView(str + "号");
        publishFragment.request.buildingName = str;
        // buildNo is replaced, not appended; unit input later appends to it, so the building must
        // be set first.
        publishFragment.signHouseModel.buildNo = str;
        publishFragment.getUnitDataRequest(subEstateId, str);
    }
}
