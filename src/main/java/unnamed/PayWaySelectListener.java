/*
 * Applies a payment-way pick from a single-list dialog to the rent-way fragment: for type 0
 * results it shows the option text and stores the position plus one as rentInfoData.payType.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.view.RentWayInfoFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;

import java.util.ArrayList;

public class PayWaySelectListener implements SelectListener {

    final RentWayInfoFragment fragment;
    final ArrayList options;

    public PayWaySelectListener(RentWayInfoFragment fragment, ArrayList options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel data = (DialogselectModel) obj;
        if (data.getType() == 0) {
            int firstPo = data.getPosition();
            String cancelType = (String) options.get(firstPo);
            fragment.mRentInfoPayWayTvi.setContentTextView(cancelType);
            // The one-based code is narrowed to byte; position 0 gives payType 1 and position 3
            // gives 4.
            fragment.rentInfoData.payType = (byte) (firstPo + 1);
        }
    }

    @Override
    public void onDismiss() {

    }
}
