/*
 * Dialog callback for the house detail page: confirming asks the held HouseDetailFragment to open
 * its certification page, and cancel is not overridden here.
 */
package unnamed;

import com.meltelix.agent.business.house.housedetail.detail.HouseDetailFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class CertificationDialogListener2 extends DialogInterfaceListener {

    final HouseDetailFragment fragment;

    public CertificationDialogListener2(HouseDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.toCertificationFragment();
    }
}
