/*
 * Handles header taps on the house detail page. Both edit actions run as the callback of
 * fragment.checkHouseCanEdit, while the shelf toggle goes straight to the fragment.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.holder.HouseHeaderInfoHolder;
import com.meltelix.agent.common.utils.AnalyticsOps;

public class HouseHeaderClickListener implements HouseHeaderInfoHolder.HouseHeaderInfoClickEventListener {

    final HouseDetailFragment fragment;

    public HouseHeaderClickListener(HouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEditHouseInfoClik() {
        // Type 1 logs the rental-page edit event and other types log the non-new-house event. The
        // event is logged before the edit check, so it is recorded whatever that check decides.
        if (fragment.getPageDetailType() == 1) {
            AnalyticsOps.addClickEvent(R.string.租房详情页_编辑房源, fragment.mPresenter.getHouseIdValue());
        } else {
            AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_首屏_编辑房源, fragment.mPresenter.getHouseIdValue());
        }
        fragment.checkHouseCanEdit(() -> {
            fragment.editHouse();
        });
    }

    @Override
    public void onEditHouseImgClick() {
        fragment.checkHouseCanEdit(() -> {
            fragment.eidtHouseImg();
        });
    }

    @Override
    public void onUpDownShelfClick() {
        fragment.upOrUnderShelf();
    }
}
