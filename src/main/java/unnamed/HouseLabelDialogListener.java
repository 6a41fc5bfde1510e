/*
 * Dialog callback for the house label fragment: confirming closes the fragment through removeSelf,
 * and other buttons keep the base behaviour.
 */
package unnamed;

import com.meltelix.agent.business.house.operating.HouseLabelFrament;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class HouseLabelDialogListener extends DialogInterfaceListener {
    final HouseLabelFrament fragment;

    public HouseLabelDialogListener(HouseLabelFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.removeSelf();
    }
}
