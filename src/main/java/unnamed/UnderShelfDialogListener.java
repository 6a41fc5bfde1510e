/*
 * Handles both buttons of the under-shelf confirmation dialog on the house detail page. Each
 * button logs a click event chosen by the page type, using the presenter's house id value, and
 * only confirm goes on to call the fragment's underShelf.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class UnderShelfDialogListener extends DialogInterfaceListener {

    final HouseDetailFragment fragment;

    public UnderShelfDialogListener(HouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        // Type 1 picks the rental-page event and type 2 the other detail-page event. Any other
        // type logs nothing, but confirm still calls underShelf.
        if (fragment.getPageDetailType() == 1) {
            AnalyticsOps.addClickEvent(R.string.租房详情页_弹框_下架房源_下架确认, fragment.mPresenter
                    .getHouseIdValue());
        } else if (fragment.getPageDetailType() == 2) {
            AnalyticsOps.addClickEvent(R.string.房源详情页非新房_弹框_下架房源_下架确认, fragment.mPresenter
                    .getHouseIdValue());
        }
        fragment.underShelf();
    }

    @Override
    public void cancelListener() {
        if (fragment.getPageDetailType() == 1) {
            AnalyticsOps.addClickEvent(R.string.租房详情页_弹框_下架取消, fragment.mPresenter
                    .getHouseIdValue());
        } else if (fragment.getPageDetailType() == 2) {
            AnalyticsOps.addClickEvent(R.string.房源详情页非新房_弹框_下架取消, fragment.mPresenter
                    .getHouseIdValue());
        }
    }
}
