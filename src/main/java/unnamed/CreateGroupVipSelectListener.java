/*
 * Called back from the VIP page opened by CreateGroupVipListener. Either outcome, selected or
 * dismissed, calls initVip() on that listener's CreateGroupFragment, and the selected entity is
 * ignored.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;

class CreateGroupVipSelectListener implements SelectListener{
   final CreateGroupVipListener owner;

    CreateGroupVipSelectListener(CreateGroupVipListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object entity) {
        owner.fragment.initVip();
    }

    @Override
    public void onDismiss() {
        owner.fragment.initVip();
    }
}
