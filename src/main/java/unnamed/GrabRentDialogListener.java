package unnamed;

import com.meltelix.agent.business.house.housedetail.detail.GrabRentHouseDetailFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

/**
 * Confirming the coin dialog grabs the rent house through the presenter; cancel does nothing.
 */
public class GrabRentDialogListener extends DialogInterfaceListener {

    final GrabRentHouseDetailFragment fragment;

    public GrabRentDialogListener(GrabRentHouseDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        // The request goes out only after the user confirms the dialog. No other check is made
        // here.
        fragment.mPresenter.sendRobRentRequest();
    }
}
