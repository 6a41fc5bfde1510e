/*
 * Turns the group-info request result into GroupInfoFragment state. A succeeded response is stored
 * on the fragment, set as the analytics page with its circle id, used to build the view and then
 * used to refresh the local group copy. A failed status on the success path, or a status error,
 * shows a one-button dialog with the server message; confirming that dialog closes the fragment.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.groupinfo.GroupInfoFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.im.GroupInfo.GroupInfoResponse;

public class GroupInfoNetworkListener extends DefaultNetworkListener {

    final GroupInfoFragment fragment;
    public GroupInfoNetworkListener(GroupInfoFragment fragment, FragmentActivity activity){
        super(activity);
        this.fragment = fragment;
    }
    @Override
    public void onStatusError(Object response) {
        handleGroupInfoError((GroupInfoResponse) response);
    }

    @Override
    public void onSuccess(Object response) {
        handleGroupInfo((GroupInfoResponse) response);
    }

    public void handleGroupInfo(GroupInfoResponse mResponse) {
        // 成功时，初始化界面
        if (mResponse.succeeded()) {
            // The response is stored before the analytics call, which reads the circle id through
            // fragment.mResponse. initView runs before updateLocalGroup.
            fragment.mResponse = mResponse;

            AnalyticsOps.setPageName(fragment, R.string.圈资料页,
                    new AnalyticsParams().put("circle_id", fragment.mResponse.data.id));
            // 初始化界面
            fragment.initView();
            // 更新最新数据；
            fragment.updateLocalGroup(mResponse);
        } else {
            // 失败时提示并退出本页
            fragment.showDialog(mResponse.getMessage(), "我知道了", "",
                    new GroupInfoMissingDialogListener(this));
        }
    }

    public void handleGroupInfoError(GroupInfoResponse mResponse) {
        fragment.mResponse = mResponse;
        // The error response is also stored on the fragment, so fragment.mResponse is non-null
        // while its data may be missing. GroupInfoExitDialogListener checks data before reading
        // the id.
        fragment.showDialog(mResponse.getMessage(), "我知道了", "", new GroupInfoErrorDialogListener(this));
    }
}
