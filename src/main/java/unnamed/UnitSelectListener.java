/*
 * Reacts to a pick in the unit list dialog. Only type 0 picks are handled. The "添加" entry starts
 * manual unit entry. Any other entry is shown and its unit name is copied into the request, while
 * its display string is appended to the sign model's building number.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.model.house.publish.GetUnitData;
import com.meltelix.agent.model.passenger.DialogselectModel;

import java.util.List;

public class UnitSelectListener implements SelectListener {
    final HousePublishFragment publishFragment;
    final List unitNames;
    final GetUnitData unitData;

    public UnitSelectListener(HousePublishFragment housePublishFragment, List arrayList, GetUnitData getUnitData) {
        this.publishFragment = housePublishFragment;
        this.unitNames = arrayList;
        this.unitData = getUnitData;
    }

    @Override
    public void onSelected(Object obj) {
        // The result is cast and used without a check, so it must be a non-null DialogselectModel.
        DialogselectModel userMode = (DialogselectModel) obj;
        if (userMode.getType() == 0) {
            int position = userMode.getPosition();
            // The position must be a valid index into unitNames, or get() throws.
            String unitName = (String) unitNames.get(position);
            if (!"添加".equals(unitName)) {
                publishFragment.mUnitTvi.setContentTextView(unitName);
                // When lockStatus is 0 the dialog position is one ahead of unitList: position 2
                // reads unitList.get(1). Otherwise position 2 reads unitList.get(2).
                if (unitData.lockStatus == 0) {
                    publishFragment.request.unitName = unitData.unitList.get(position - 1).unitName;
                    // request.unitName gets unitName, while unitNameStr is appended to the buildNo
                    // left by the building step.
                    publishFragment.signHouseModel.buildNo = publishFragment.signHouseModel.buildNo + unitData.unitList.get(position - 1).unitNameStr;
                } else {
                    publishFragment.request.unitName = unitData.unitList.get(position).unitName;
                    publishFragment.signHouseModel.buildNo = publishFragment.signHouseModel.buildNo + unitData.unitList.get(position).unitNameStr;
                }
            } else {
                //添加单元
                publishFragment.addNewUnitNumber();
            }
        }
    }

    @Override
    public void onDismiss() {

    }
}
