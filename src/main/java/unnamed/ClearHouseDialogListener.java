/*
 * Confirm callback for a detail-page dialog that sends the fragment the "set_to_null_and_void"
 * selection through notifySelect; cancel keeps the base class behaviour.
 */
package unnamed;

import com.meltelix.agent.business.house.housedetail.detail.HouseDetailFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class ClearHouseDialogListener extends DialogInterfaceListener {

    final HouseDetailFragment fragment;

    public ClearHouseDialogListener(HouseDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.notifySelect("set_to_null_and_void");
    }
}
