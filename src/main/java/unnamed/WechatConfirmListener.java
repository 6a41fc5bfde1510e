/*
 * Confirming the chat dialog opened by wechatClick sends a chat request for the stored entity and
 * logs a click event with its id and type. Cancelling does nothing.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.agent.model.passenger.SunCustomerrEntity;

class WechatConfirmListener extends DialogInterfaceListener {

  final SunPassengerCallListener outer;
  final SunCustomerrEntity entity;

  WechatConfirmListener(SunPassengerCallListener target, SunCustomerrEntity entity) {
    this.outer = target;
    this.entity = entity;
  }

  @Override public void confirmListener() {
    // The entity object is held rather than an index, so the request targets the same customer
    // even if the list changes.
    outer.fragment.sendSunChatRequest(entity);
    AnalyticsParams params = new AnalyticsParams();
    params.put("c_user_id", entity.getId());
    params.put("c_user_source", entity.getType());
    AnalyticsOps.addClickEvent(R.string.客户_抢客户列表页_微聊_确认微聊, params);
  }

  @Override public void cancelListener() {

  }
}
