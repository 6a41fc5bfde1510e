/*
 * Listener for the complete-info dialog on the detail page. Both buttons log a click event tagged
 * with the house id, and only confirm goes on to call fragment.editHouse().
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class EditHouseDialogListener extends DialogInterfaceListener {

    final HouseDetailFragment fragment;

    public EditHouseDialogListener(HouseDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        // Page type 1 picks the rental-page event names, and any other type logs the non-new-house
        // detail events; cancelListener repeats the same test.
        if (fragment.getPageDetailType() == 1) {
            AnalyticsOps.addClickEvent(R.string.租房详情页_弹框_立即完善, fragment.mPresenter.getHouseIdValue());
        } else {
            AnalyticsOps.addClickEvent(R.string.房源详情页非新房_弹框_立即完善, fragment.mPresenter.getHouseIdValue());
        }
        fragment.editHouse();
    }

    @Override
    public void cancelListener() {
        if (fragment.getPageDetailType() == 1) {
            AnalyticsOps.addClickEvent(R.string.租房详情页_弹框_知道了, fragment.mPresenter.getHouseIdValue());
        } else {
            AnalyticsOps.addClickEvent(R.string.房源详情页非新房_弹框_知道了, fragment.mPresenter.getHouseIdValue());
        }
    }
}
