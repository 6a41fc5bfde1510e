/*
 * Handles the server reply after the broadcast receiver reports the share task. A valid status is
 * cached through the preference manager passed in. The task window is then shown on the receiver's
 * activity with true, and a long reward toast follows when every task is finished. The current
 * thread name is logged for tracing.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.business.dailyTask.DailyTaskManager;
import com.meltelix.agent.business.im.utils.DailyTaskPrefManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.DailyTasksStatusResponse;
import com.meltelix.framework.util.LogUtil;

class DailyTaskStatusListener extends DefaultNetworkListener {
    final WeChatBroadcastReceiver receiver;
    final DailyTaskPrefManager prefManager;

    DailyTaskStatusListener(WeChatBroadcastReceiver receiver, FragmentActivity activity, DailyTaskPrefManager manager) {
        super(activity);
        this.receiver = receiver;
        this.prefManager = manager;
    }

    @Override
    public void onSuccess(Object data) {
        applyTaskStatus((DailyTasksStatusResponse) data);
    }

    public void applyTaskStatus(DailyTasksStatusResponse dailyTasksStatusResponse) {
        // Null, failed or empty replies are dropped without any message.
        if (dailyTasksStatusResponse != null && dailyTasksStatusResponse.succeeded() && dailyTasksStatusResponse.data != null) {
            prefManager.setTaskCashedState(dailyTasksStatusResponse);
            DailyTaskManager.getInstance().ShowTaskWindow(receiver.activity, true);
            LogUtil.d("trace", "shareReceiver current thread is " + Thread.currentThread().getName());
            // The finished check uses the fresh response rather than a cached copy, so the toast
            // reflects the latest server status.
            if (DailyTaskManager.getInstance().allTaskFinished(dailyTasksStatusResponse)) {
                TT.showToast(receiver.activity, receiver.activity.getString(R.string.daily_task_reward_text), Toast.LENGTH_LONG);
            }
        }
    }

}
