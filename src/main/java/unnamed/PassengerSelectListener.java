/*
 * On selection, reloads the passenger list and then closes the fragment. If a district id is
 * stored in PassengerUtils, the reload keeps the district, town and type filter. Otherwise it
 * reloads with zero ids and also requests the claim records.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.business.passenger.SunPassengerFragment;

public class PassengerSelectListener implements SelectListener {
    final SunPassengerFragment fragment;

    public PassengerSelectListener(SunPassengerFragment sunPassengerFragment) {
        fragment = sunPassengerFragment;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onSelected(Object obj) {
        if (PassengerUtils.sunPid != 0) {
            fragment.sendRefreshService(PassengerUtils.sunPid,
                    PassengerUtils.sunId, PassengerUtils.sunCustomerType);
        } else {
            fragment.sendRefreshService(0, 0, PassengerUtils.sunCustomerType);
            fragment.sendClaimRecordService();
        }
        // removeSelf runs in both branches, after the requests are sent.
        fragment.removeSelf();
    }
}
