/*
 * Answers the delete-and-exit confirmation on the group-info screen. Confirming calls
 * delAndExitGroup() and then logs a confirm click event. Cancelling keeps the base cancel behavior
 * and logs a cancel click event. Both events carry the circle id.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.groupinfo.GroupInfoFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class GroupInfoExitDialogListener extends DialogInterfaceListener{
    final GroupInfoFragment fragment;
    public GroupInfoExitDialogListener(GroupInfoFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void confirmListener() {
        //删除并退出群
        fragment.delAndExitGroup();

        // The event is skipped when the group data has not loaded, because the id comes from
        // mResponse.data; the exit itself runs either way.
        if(fragment.mResponse != null && fragment.mResponse.data != null)
        AnalyticsOps.addClickEvent(R.string.圈资料页_删除并退出_确认退出,
                new AnalyticsParams().put("circle_id", fragment.mResponse.data.id));
    }

    @Override
    public void cancelListener() {
        super.cancelListener();
        // The same guard applies here: without loaded data, the cancel is not logged.
        if(fragment.mResponse != null && fragment.mResponse.data != null)
        AnalyticsOps.addClickEvent(R.string.圈资料页_删除并退出_取消退出,
                new AnalyticsParams().put("circle_id", fragment.mResponse.data.id));
    }
}
