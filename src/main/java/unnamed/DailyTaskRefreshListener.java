/*
 * Reloads daily-task status and reopens the task window on the main activity. A usable reply is
 * first saved through the shared daily-task preference manager, and only then is the window shown.
 * Otherwise a network-error toast appears.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.dailyTask.DailyTaskManager;
import com.meltelix.agent.business.im.utils.DailyTaskPrefManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.DailyTasksStatusResponse;

public class DailyTaskRefreshListener extends DefaultNetworkListener {
    final MainActivity activity;

    public DailyTaskRefreshListener(MainActivity activity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        applyTaskStatusOrError((DailyTasksStatusResponse) data);
    }

    public void applyTaskStatusOrError(DailyTasksStatusResponse dailyTasksStatusResponse) {
        // The reply is usable only if it is non-null, reports success and carries data. Any other
        // case falls to the error toast.
        if (dailyTasksStatusResponse != null && dailyTasksStatusResponse.succeeded() && dailyTasksStatusResponse.data != null) {
            DailyTaskPrefManager.getInstance(LFApplication.getInstance()).setTaskCashedState(dailyTasksStatusResponse);
            // Passes false here, whereas the share-triggered listener passes true.
            DailyTaskManager.getInstance().ShowTaskWindow(activity, false);
        } else {
            TT.showToast(activity.getString(R.string.net_error));
        }
    }

}
