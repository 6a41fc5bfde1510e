/*
 * Selection callback given to the transfer fragment: any selection, whatever its params, makes the
 * owning listener's invitation-code fragment reload its data, and dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;

class SelectedCallbackListener implements SelectListener {
    final ShowTransferFragmentListener owner;

    SelectedCallbackListener(ShowTransferFragmentListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object params) {
        owner.fragment.sendMyInvitationCodeService();
    }

    @Override
    public void onDismiss() {
    }
}
