/*
 * Applies a choice from the passenger list's area picker. It records an analytics click with the
 * town id, sets the area label and arrow to the red highlighted style, and stores the district and
 * town ids in PassengerUtils' shared static fields. It then asks the fragment to reload with those
 * ids and the current customer type.
 */
package unnamed;

import android.graphics.Color;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.business.passenger.SunPassengerFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.multiplex.SelectBean;

public class AreaSelectListener implements SelectListener {

    final SunPassengerFragment fragment;

    public AreaSelectListener(SunPassengerFragment sunPassengerFragment) {
        fragment = sunPassengerFragment;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onSelected(Object obj) {
        // The cast expects the picker to deliver a SelectBean and throws ClassCastException for
        // any other type; null passes through to the guard below.
        SelectBean selectBean = (SelectBean) obj;
        handleAreaSelected(selectBean);
    }

    public void handleAreaSelected(SelectBean selectBean) {
        if (selectBean == null) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.客户_抢客户列表页_筛选_板块, new AnalyticsParams()
                .put("town_id", selectBean.TownId));
        // The no-restriction entry restores the generic area label instead of showing its own
        // name.
        if ("不限".equals(selectBean.name)) {
            fragment.mBoradTv.setText("区域");
        } else {
            fragment.mBoradTv.setText(selectBean.name);
        }

        fragment.mBoradTv.setTextColor(Color.parseColor("#FC4C5A"));
        fragment.mBoardArrow.setImageResource(R.drawable.passenger_triangle_red);

        // The call, select and type listeners read these statics when they reload, so the new ids
        // are stored before this reload.
        PassengerUtils.sunPid = selectBean.districtId;
        PassengerUtils.sunId = selectBean.TownId;

        fragment.sendRefreshService(selectBean.districtId, selectBean.TownId,
                PassengerUtils.sunCustomerType);
    }
}
