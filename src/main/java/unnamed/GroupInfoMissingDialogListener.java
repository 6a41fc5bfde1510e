/*
 * Confirmation callback for the dialog shown when a group-info request returns an unsuccessful
 * status. Confirming removes the group-info fragment, so the user leaves the page.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class GroupInfoMissingDialogListener extends DialogInterfaceListener {
    final GroupInfoNetworkListener owner;

    GroupInfoMissingDialogListener(GroupInfoNetworkListener groupInfoNetworkListener) {
        owner = groupInfoNetworkListener;
    }

    @Override
    public void confirmListener() {
        owner.fragment.removeSelf();
    }
}
