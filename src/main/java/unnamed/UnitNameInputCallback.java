/*
 * Takes a unit name typed by hand, shows it with the "单元" suffix, stores it in the request and
 * appends it to the sign model's building number.
 */
package unnamed;

import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.widget.popwindow.EditTextCallback;

public class UnitNameInputCallback extends EditTextCallback {
    final HousePublishFragment publishFragment;

    public UnitNameInputCallback(HousePublishFragment housePublishFragment) {
        this.publishFragment = housePublishFragment;
    }

    @Override
    public void onContent(String str) {
        super.onContent(str);
        publishFragment.mUnitTvi.setContentTextView(str + "单元");
        publishFragment.request.unitName = str;
        // Appends to the buildNo set by the building step; e.g. building "3" then unit "2" gives
        // "32".
        publishFragment.signHouseModel.buildNo = publishFragment.signHouseModel.buildNo + str;
    }
}
