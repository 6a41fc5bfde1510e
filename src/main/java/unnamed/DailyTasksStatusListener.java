/*
 * Handles the daily-tasks status response. If the fragment's view still exists and the response
 * succeeded with data, it stores the list in dailyTaskslist and rebuilds the task display from it.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.MineFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.DailyTasksStatusResponse;

public class DailyTasksStatusListener extends DefaultNetworkListener {
    
    final MineFragment fragment;
    
    public DailyTasksStatusListener(MineFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }
    
    @Override
    public void onSuccess(Object response) {
        handleDailyTasksStatus((DailyTasksStatusResponse) response);
    }
    
    
    public void handleDailyTasksStatus(DailyTasksStatusResponse response) {
        // Checked first, so a response that arrives after the view is destroyed never touches it.
        if (fragment.getAreDestoryedView()) return;
        
        if(response != null && response.succeeded() && response.data != null) {
            fragment.dailyTaskslist = response.data;
            // Passes the field just assigned, so the stored list and the displayed list are the
            // same object.
            fragment.initDailyTasks(fragment.dailyTaskslist);
        }
    }
}
