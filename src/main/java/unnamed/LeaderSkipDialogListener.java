/*
 * Dialog confirm callback that ends the team leader step by sending a null result through
 * notifySelect. It holds the fragment directly rather than through a title listener.
 */
package unnamed;

import com.meltelix.agent.business.login.BecomeTeamLeaderFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class LeaderSkipDialogListener extends DialogInterfaceListener {
    final BecomeTeamLeaderFragment fragment;

    public LeaderSkipDialogListener(BecomeTeamLeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.notifySelect(null);
    }
}
