/*
 * Runnable that asks a DispatchGuestFragment to check the appointment contract each time it runs.
 */
package unnamed;

import com.meltelix.agent.business.im.ui.DispatchGuestFragment;

public class AppointContractCheckTask implements Runnable {

    final DispatchGuestFragment fragment;

    public AppointContractCheckTask(DispatchGuestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The lock is this task object, so it only serializes overlapping runs of the same
        // instance.
        synchronized (this) {
            fragment.checkAppointContract();
        }
    }
}
