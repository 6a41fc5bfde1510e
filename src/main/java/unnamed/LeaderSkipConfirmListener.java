/*
 * Confirm callback of the team leader skip dialog. It reaches the fragment through the title
 * listener that created it and sends a null result to notifySelect.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class LeaderSkipConfirmListener extends DialogInterfaceListener {
    final BecomeTeamLeaderTitleListener owner;

    LeaderSkipConfirmListener(BecomeTeamLeaderTitleListener owner) {
        this.owner = owner;
    }

    @Override
    public void confirmListener() {
        owner.fragment.notifySelect(null);
    }
}
