package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;

/**
 * Asks the detail fragment's presenter to send its view request whenever anything is selected.
 */
public class SecondHouseViewRequestListener implements SelectListener {
    final SecondHouseDetailFragment fragment;

    public SecondHouseViewRequestListener(SecondHouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object result) {
        // The result is ignored, so any selection, even null, triggers the request.
        fragment.mPresenter.sendViewRequest();
    }

    @Override
    public void onDismiss() {

    }
}
