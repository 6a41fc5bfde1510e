/*
 * Refetches the shop's new-house list when the screen this listener is attached to is dismissed; a
 * selection alone does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;

class AddHouseDismissListener implements SelectListener {
    final ShopNewHouseItemClickListener listFragment;

    AddHouseDismissListener(ShopNewHouseItemClickListener itemClickListener) {
        this.listFragment = itemClickListener;
    }

    @Override
    public void onSelected(Object params) {
    }

    @Override
    public void onDismiss() {
        // The fragment is reached through the item click listener that created this object.
        listFragment.fragment.sendListService();
    }
}
