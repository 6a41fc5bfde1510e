/*
 * Exit-confirmation callback created by AddLeadSeeTitleClickListener.backClick. On confirm it
 * reaches the fragment through that title listener and removes it.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class AddLeadSeeExitDialogListener extends DialogInterfaceListener {
    final AddLeadSeeTitleClickListener owner;

    AddLeadSeeExitDialogListener(AddLeadSeeTitleClickListener addLeadSeeTitleClickListener) {
        owner = addLeadSeeTitleClickListener;

    }

    @Override
    public void confirmListener() {
        owner.fragment.removeSelf();
    }
}
