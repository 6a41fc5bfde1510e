/*
 * Dialog shown when the estate list request fails: confirming closes the selection fragment, and
 * cancel is overridden to do nothing.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class SelectEstateErrorDialogListener extends DialogInterfaceListener {
    final SelectEstateResponseListener owner;

    SelectEstateErrorDialogListener(SelectEstateResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void confirmListener() {
        owner.fragment.removeSelf();
    }

    @Override
    public void cancelListener() {
    }
}
