/*
 * Dialog callback shown by GroupInfoNetworkListener after a status error. Confirming closes the
 * group-info fragment through the owner's fragment field.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class GroupInfoErrorDialogListener extends DialogInterfaceListener {
    final GroupInfoNetworkListener owner;

    GroupInfoErrorDialogListener(GroupInfoNetworkListener groupInfoNetworkListener) {
        owner = groupInfoNetworkListener;
    }

    @Override
    public void confirmListener(){owner.fragment.removeSelf();}

}
