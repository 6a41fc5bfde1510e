/*
 * Dialog shown when no cooperating estates came back: confirming closes the selection fragment,
 * and cancel is overridden to do nothing.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class SelectEstateEmptyDialogListener extends DialogInterfaceListener {
    final SelectEstateResponseListener owner;

    SelectEstateEmptyDialogListener(SelectEstateResponseListener owner) {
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
