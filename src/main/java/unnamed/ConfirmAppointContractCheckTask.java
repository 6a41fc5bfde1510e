/*
 * Runnable that runs the fragment's appointment contract check while holding this task instance's
 * own monitor. Only concurrent runs of the same task object are serialized.
 */
package unnamed;

import com.meltelix.agent.business.im.ui.ConfirmAppointFragment;

public class ConfirmAppointContractCheckTask implements Runnable{

    final ConfirmAppointFragment fragment;

    public ConfirmAppointContractCheckTask(ConfirmAppointFragment confirmAppointFragment) {
        this.fragment=confirmAppointFragment;
    }

    @Override
    public void run() {
        synchronized (this){
            fragment.checkAppointContract();
        }
    }
}
