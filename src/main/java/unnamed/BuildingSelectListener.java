/*
 * Reacts to a pick in the building list dialog. Only type 0 picks are handled: the chosen name is
 * shown, and then either the "添加" entry starts manual entry of a new building number, or the
 * matching entry of the fetched building data is copied into the request and sign model, with a
 * unit request sent when unitType is 1.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.model.house.publish.GetBuildingData;
import com.meltelix.agent.model.passenger.DialogselectModel;

import java.util.List;

public class BuildingSelectListener implements SelectListener {
    final HousePublishFragment publishFragment;
    /**
     * Display names from the dialog; the position it reports indexes this list.
     */
    final List buildingNames;
    final GetBuildingData buildingData;

    public BuildingSelectListener(HousePublishFragment housePublishFragment, List arrayList, GetBuildingData getBuildingData) {
        this.publishFragment = housePublishFragment;
        this.buildingNames = arrayList;
        this.buildingData = getBuildingData;
    }

    @Override
    public void onSelected(Object obj) {
        if (obj instanceof DialogselectModel) {
            DialogselectModel userMode = (DialogselectModel) obj;
            if (userMode.getType() == 0) {
                int position = userMode.getPosition();
                // An empty list ends here before get() is reached.
                if (buildingNames.size() <= 0) {
                    return;
                }
                String buildingName = (String) buildingNames.get(position);
                // The name is shown before the "添加" check, so that entry also appears in the
                // field.
                publishFragment.mBuildingTvi.setContentTextView(buildingName);
                if (!"添加".equals(buildingName)) {
                    //是否判断楼栋锁定
                    if (buildingData.lockStatus == 0) {
                        //获取单元数据
                        if (buildingData.unitType == 1) {
                            // When lockStatus is 0 the dialog position is one ahead of the
                            // building list: position 3 reads estateBuildingList.get(2).
                            publishFragment.getUnitDataRequest(buildingData.subEstateId, buildingData.estateBuildingList.get(position - 1).buildingNumber);
                        }
                        publishFragment.request.buildingName = buildingData.estateBuildingList.get(position - 1).buildingNumber;
                        // request.buildingName takes the building number, while
                        // signHouseModel.buildNo takes the building name.
                        publishFragment.signHouseModel.buildNo = buildingData.estateBuildingList.get(position - 1).buildingName;
                    } else {
                        // With any other lockStatus the position maps directly: position 3 reads
                        // estateBuildingList.get(3).
                        if (buildingData.unitType == 1) {
                            publishFragment.getUnitDataRequest(buildingData.subEstateId, buildingData.estateBuildingList.get(position).buildingNumber);
                        }
                        publishFragment.request.buildingName = buildingData.estateBuildingList.get(position).buildingNumber;
                        publishFragment.signHouseModel.buildNo = buildingData.estateBuildingList.get(position).buildingName;
                    }
                } else {
                    // The "添加" entry starts manual entry for this sub-estate instead of reading
                    // the building list.
                    publishFragment.addNewBuildNumber(buildingData.subEstateId);
                }
            }
        }
    }

    @Override
    public void onDismiss() {

    }
}
