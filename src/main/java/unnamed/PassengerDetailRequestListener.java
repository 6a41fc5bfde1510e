/*
 * Reloads the customer detail when a selection dialog reports the value 1. The current entity's id
 * and mobile are copied into the fragment before requestCustomerDetail runs.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PassengerDetailTabFragment;

public class PassengerDetailRequestListener implements SelectListener {
    final PassengerDetailTabFragment fragment;

    public PassengerDetailRequestListener(PassengerDetailTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object selected) {
        // A non-null selection must be an Integer or the cast throws; null and other values do
        // nothing.
        if (selected != null && ((Integer) selected).intValue() == 1) {
            fragment.mCustomerId = fragment.mCurrentDetailEntity.getId().intValue();
            fragment.mCustomerMoible = fragment.mCurrentDetailEntity.getMobile();
            fragment.requestCustomerDetail();
        }
    }

    @Override
    public void onDismiss() {

    }

}
