/*
 * Select listener for the rental detail page that asks the page's presenter to send its view
 * request again, whatever data it receives. Dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;

public class RentRefreshSelectListener implements SelectListener {

    final RentHouseDetailFragment fragment;

    public RentRefreshSelectListener(RentHouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        fragment.mPresenter.sendViewRequest();
    }

    @Override
    public void onDismiss() {
    }
}
