/*
 * Dialog callback for the district feedback fragment: confirming closes the fragment through
 * removeSelf, and other buttons keep the base behaviour.
 */
package unnamed;

import com.meltelix.agent.business.house.operating.DistrictFeedBackFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class DistrictFeedBackDialogListener extends DialogInterfaceListener {
    final DistrictFeedBackFragment fragment;

    public DistrictFeedBackDialogListener(DistrictFeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.removeSelf();
    }
}
