/*
 * Relays any selection from the grab house detail screen to the publish fragment as
 * notifySelect(null), dropping the selected object; dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;

class GrabHouseDetailSelectListener implements SelectListener {
    final GrabHouseDetailDialogListener parent;

    GrabHouseDetailSelectListener(GrabHouseDetailDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSelected(Object obj) {
        parent.publishFragment.notifySelect(null);
    }

    @Override
    public void onDismiss() {

    }
}
