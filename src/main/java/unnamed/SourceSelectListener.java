/*
 * Records the customer source picked from a single-column dialog: the label goes to
 * mPassengerSource and the key to request.source.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.model.passenger.DialogselectModel;

public class SourceSelectListener implements SelectListener {
    final AddPassengerSourceFragment fragment;

    public SourceSelectListener(AddPassengerSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel dialog = (DialogselectModel) obj;
        if (dialog.getType() == 0) {
            // The same zero-based position indexes both passeSource and passeSourceKey, so the two
            // arrays must stay aligned. Only type 0 dialogs reach this.
            int index = dialog.getPosition();
            fragment.mPassengerSource.setText(PassengerUtils.passeSource[index]);
            fragment.request.source = PassengerUtils.passeSourceKey[index];
        }
    }

    @Override
    public void onDismiss() {

    }
}
