/*
 * Reacts to the call and chat buttons on sun-passenger rows. Each tap logs a click event with the
 * customer's id and type, then shows a dialog quoting the entity's getWkCoin cost. That dialog's
 * confirm listener, CallConfirmListener or WechatConfirmListener, sends the actual request.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.passenger.SunPassengerFragment;
import com.meltelix.agent.business.passenger.adapter.SunPassengerAdapter;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.passenger.SunCustomerrEntity;

public class SunPassengerCallListener implements SunPassengerAdapter.callSunPassengerListener {

    final SunPassengerFragment fragment;

    public SunPassengerCallListener(SunPassengerFragment target) {
        this.fragment = target;
    }


    @Override
    public void callClick(final int position) {
        // A negative position returns before any list access, so nothing is logged and no dialog
        // opens.
        if (position < 0) return;
        AnalyticsParams params = new AnalyticsParams();
        params.put("c_user_id", fragment.mAdapter.getDatas().get(position).getId());
        params.put("c_user_source", fragment.mAdapter.getDatas().get(position).getType());
        AnalyticsOps.addClickEvent(R.string.客户_抢客户列表页_致电, params);
        // Only the position travels to CallConfirmListener, which looks the row up again when
        // confirm is pressed.
        fragment.showDialog("电话接通后扣除" + fragment.mAdapter.getDatas().get(position).getWkCoin() + "悟空币 ", "立即拨打",
                "取消", new CallConfirmListener(this, position));
    }

    @Override
    public void wechatClick(SunCustomerrEntity entity) {
        AnalyticsParams params = new AnalyticsParams();
        params.put("c_user_id", entity.getId());
        params.put("c_user_source", entity.getType());
        AnalyticsOps.addClickEvent(R.string.客户_抢客户列表页_微聊, params);
        fragment.showDialog("微聊成功扣除" + entity.getWkCoin() + "悟空币 ", "立即微聊", "取消",
                new WechatConfirmListener(this, entity));
    }
}
