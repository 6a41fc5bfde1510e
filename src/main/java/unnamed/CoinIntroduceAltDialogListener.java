/*
 * Confirm callback that opens the coin introduction page from the held HouseDetailFragment; its
 * action matches CoinIntroduceDialogListener, and only the class differs.
 */
package unnamed;

import com.meltelix.agent.business.house.housedetail.detail.HouseDetailFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class CoinIntroduceAltDialogListener extends DialogInterfaceListener {

    final HouseDetailFragment fragment;

    public CoinIntroduceAltDialogListener(HouseDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.toCoinIntroduceFragment();
    }
    
}
