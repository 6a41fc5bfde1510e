/*
 * Stores the customer level picked from a single-column dialog in the text view, in mClassIndex
 * and in the request.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.common.utils.ByteUtil;
import com.meltelix.agent.model.passenger.DialogselectModel;

public class ClassSelectListener implements SelectListener {
    final AddPassengerSourceFragment fragment;

    public ClassSelectListener(AddPassengerSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel dialog = (DialogselectModel) obj;
        if (dialog.getType() == 0) {
            fragment.mClassTV.setText(dialog.getSelectedItemText());
            // The zero-based position is shifted to one-based before ByteUtil.int2OneByte, so the
            // first item gives level 1. Only type 0 dialogs reach this.
            fragment.mClassIndex = ByteUtil.int2OneByte(dialog.getPosition() + 1);
            fragment.request.level = fragment.mClassIndex;
        }
    }

    @Override
    public void onDismiss() {

    }
}
