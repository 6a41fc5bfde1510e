/*
 * Network callback for the daily task status request. A successful response that carries data is
 * stored through the preference manager, and the task window is shown on the fragment's activity.
 * A reward toast follows when the manager reports every task finished. Any other response shows a
 * network error toast.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.dailyTask.DailyTaskManager;
import com.meltelix.agent.business.im.utils.DailyTaskPrefManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.DailyTasksStatusResponse;
import com.meltelix.framework.util.LogUtil;

public class DailyTaskRequestListener extends DefaultNetworkListener {
  final DailyTaskManager manager;

  final DailyTaskPrefManager prefManager;

  final LFFragment fragment;

  public DailyTaskRequestListener(DailyTaskManager manager, FragmentActivity activity,
      DailyTaskPrefManager prefManager, LFFragment fragment) {
    super(activity);
    this.manager = manager;
    this.prefManager = prefManager;
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object response) {
    // The cast throws ClassCastException if the response is not a DailyTasksStatusResponse; a null
    // response falls through to the error toast.
    handleStatusResponse((DailyTasksStatusResponse)response);
  }

  public void handleStatusResponse(DailyTasksStatusResponse response) {
    // All three checks must pass before anything is cached. A null response, a failed response or
    // missing data each go to the error branch.
    if (response != null && response.succeeded() && response.data != null) {
      prefManager.setTaskCashedState(response);
      LogUtil.d("tang", "updateDailyTaskRequest onSuccess current fragment is " + fragment.getClass().getSimpleName());
      // The window is shown through the DailyTaskManager singleton, while the finished check below
      // asks the manager passed to the constructor.
      DailyTaskManager.getInstance().ShowTaskWindow(fragment.getActivity(),true);
      if (manager.allTaskFinished(response)) {
        TT.showToast(fragment.getActivity(), fragment.getString(R.string.daily_task_reward_text),
            1);
      }
    } else {
      TT.showToast(fragment.getString(R.string.net_error));
    }
  }
}
