/*
 * Applies a rent-way pick from a single-list dialog to the rent-way fragment, showing the label
 * and storing the position plus one as rentInfoData.rentType.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.view.RentWayInfoFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;

import java.util.ArrayList;

public class RentWaySelectListener implements SelectListener {

    final RentWayInfoFragment fragment;
    final ArrayList options;

    public RentWaySelectListener(RentWayInfoFragment fragment, ArrayList options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel data = (DialogselectModel) obj;
        // Only type 0 results carry a single position; others are ignored.
        if (data.getType() == 0) {
            int firstPo = data.getPosition();
            String cancelType = (String) options.get(firstPo);
            fragment.mRentInfoRentWayTvi.setContentTextView(cancelType);
            // Narrowed to byte; the second option (position 1) gives rentType 2.
            fragment.rentInfoData.rentType = (byte) (firstPo + 1);
        }
    }

    @Override
    public void onDismiss() {

    }
}
