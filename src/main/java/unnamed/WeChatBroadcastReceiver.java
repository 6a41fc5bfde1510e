/*
 * Reports the share daily task to the server when the WeChat share broadcast arrives, unless the
 * preferences already mark that task finished for today. The request goes through the main
 * activity's network client. A status listener handles the reply and receives this receiver and
 * the same preference manager instance.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.im.utils.DailyTaskPrefManager;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.base.UpdateDailyTaskStatusRequest;
import com.meltelix.agent.model.mine.DailyTasksStatusResponse;
import com.meltelix.framework.util.LogUtil;
import com.meltelix.framework.util.TimeHelper;

public class WeChatBroadcastReceiver extends BroadcastReceiver {
    final MainActivity activity;

    public WeChatBroadcastReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if ("WeChat_broadCast".equals(intent.getAction())) {
            DailyTaskPrefManager instance = DailyTaskPrefManager.getInstance(LFApplication.getInstance());
            // skip if the share task (type 3) is already finished today
            if (instance.getTaskFinihed(3)
                    && instance.getDailyTaskDate().equals(DateUtil.millis2String(TimeHelper.getTimeInMillis()))) {
                // The skip needs both conditions. A finished flag stored under an earlier date
                // still lets the report go out.
                return;
            }
            LogUtil.d("trace", "MainAty onReceive!!");
            UpdateDailyTaskStatusRequest updateDailyTaskStatusRequest = new UpdateDailyTaskStatusRequest();
            // Type 3 is the same task number tested in the skip check, so the check and the report
            // refer to one task.
            updateDailyTaskStatusRequest.missionType = 3;
            updateDailyTaskStatusRequest.missionStatus = 1;
            activity.lfNetworkImpl.loadData(updateDailyTaskStatusRequest, DailyTasksStatusResponse.class, new DailyTaskStatusListener(this, activity, instance));
        }
    }

}
