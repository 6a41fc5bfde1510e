/*
 * Passes a picker selection to the dialog-list fragment's notifySelect as a WriteMoneyModel.
 * Dismissing the picker does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.model.passenger.WriteMoneyModel;

public class DialogListSelectListener implements SelectListener {
    final DialogListFragment fragment;

    public DialogListSelectListener(DialogListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object selected) {
        // The selection must be a WriteMoneyModel or the cast throws ClassCastException; null
        // passes through the cast unchanged.
        WriteMoneyModel pickerItemModel = (WriteMoneyModel) selected;
        fragment.notifySelect(pickerItemModel);
    }

    @Override
    public void onDismiss() {

    }

}
