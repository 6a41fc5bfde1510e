/*
 * On a selection, refreshes the customer list using the filters held in PassengerUtils' static
 * fields, then reloads claim records. On dismiss it only refreshes the list.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.business.passenger.SunPassengerFragment;

public class SunPassengerSelectListener implements SelectListener {
  final SunPassengerFragment fragment;

  public SunPassengerSelectListener(SunPassengerFragment target) {
    this.fragment = target;
  }

    @Override
    public void onSelected(Object data) {
        // A sunPid of 0 sends 0 for both pid and id, so a leftover sunId never goes out without
        // its pid; for example, sunPid 0 and sunId 12 send (0, 0, type).
        if(PassengerUtils.sunPid!=0) {
            fragment.sendRefreshService(PassengerUtils.sunPid, PassengerUtils.sunId, PassengerUtils.sunCustomerType);
      } else {
            fragment.sendRefreshService(0, 0, PassengerUtils.sunCustomerType);
        }
        fragment.sendClaimRecordService();

    }

    @Override
    public void onDismiss() {
        if(PassengerUtils.sunPid!=0) {
            fragment.sendRefreshService(PassengerUtils.sunPid, PassengerUtils.sunId, PassengerUtils.sunCustomerType);
      } else {
            fragment.sendRefreshService(0, 0, PassengerUtils.sunCustomerType);
        }
    }

}
