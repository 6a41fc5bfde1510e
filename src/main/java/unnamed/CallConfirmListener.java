/*
 * Confirming the call dialog requests a call for the adapter row at the stored position, then logs
 * a click event with that row's id and type.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

class CallConfirmListener extends DialogInterfaceListener {

  final SunPassengerCallListener outer;
  final int position;

  CallConfirmListener(SunPassengerCallListener target, int position) {
    this.outer = target;
    this.position = position;
  }

  /**
   * Rows are looked up by index when confirm is pressed, not when the dialog opened. If the list
   * changed while the dialog was open, whichever row now holds that index is used.
   */
  @Override public void confirmListener() {
    outer.fragment.sendSunCallRequest(outer.fragment.mAdapter.getDatas().get(
        position));
    AnalyticsParams params = new AnalyticsParams();
    params.put("c_user_id", outer.fragment.mAdapter.getDatas().get(position).getId());
    params.put("c_user_source",
        outer.fragment.mAdapter.getDatas().get(position).getType());
    AnalyticsOps.addClickEvent(R.string.客户_抢客户列表页_致电_确认致电, params);
  }

  @Override public void cancelListener() {

  }
}
