/*
 * Dialog callback whose confirm action sends the held HouseDetailFragment to its coin introduction
 * page; cancel is not overridden, so the base class handles it.
 */
package unnamed;

import com.meltelix.agent.business.house.housedetail.detail.HouseDetailFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class CoinIntroduceDialogListener extends DialogInterfaceListener {

    final HouseDetailFragment fragment;

    public CoinIntroduceDialogListener(HouseDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.toCoinIntroduceFragment();
    }

}
