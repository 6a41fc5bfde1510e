package unnamed;

import com.meltelix.agent.business.house.housedetail.detail.GrabSecondHouseDetailFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

/**
 * Confirming the coin dialog grabs the second-hand house through the presenter; cancel does nothing.
 */
public class GrabSecondDialogListener extends DialogInterfaceListener {

    final GrabSecondHouseDetailFragment fragment;

    public GrabSecondDialogListener(GrabSecondHouseDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        // The request goes out only after the user confirms the dialog. No other check is made
        // here.
        fragment.mPresenter.sendRobSecondRequest();
    }
}
