/*
 * Reacts to the mute switch on the group-info screen. It logs an analytics click and, except for
 * the change caused by setting the switch up, writes the new mute state through updateDB.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.groupinfo.GroupInfoFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.suke.widget.SwitchButton;

public class GroupInfoMuteSwitchListener implements SwitchButton.OnCheckedChangeListener {
    final GroupInfoFragment fragment;
    public GroupInfoMuteSwitchListener(GroupInfoFragment fragment){
        this.fragment = fragment;
    }
    /**
     * 状态监听器
     *
     * @param view      控件本身
     * @param isChecked 是否被勾选
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {

        if(fragment.mResponse != null)
        AnalyticsOps.addClickEvent(R.string.圈资料页_消息免打扰按钮,
                new AnalyticsParams().put("circle_id", fragment.mResponse.data.id));
        //群组消息是否免打扰

        if (!fragment.isInit) {//不是初始化监听
            // isInit marks the change that comes from setting the starting state. That change is
            // not written, and the flag is cleared after every call, so each later toggle is
            // saved. For example, setup checks the switch with isInit true and nothing is written;
            // when the user then unchecks it, updateDB(false) runs.
            fragment.updateDB(isChecked);
        }

        fragment.isInit = false;
    }
}
