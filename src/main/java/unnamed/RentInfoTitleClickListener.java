/*
 * Title-bar handler for the rent screen: back removes the fragment, and the right text button
 * submits the edit only after five child sections report data.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.operating.RentInfoFragment;

public class RentInfoTitleClickListener implements LFTitleView.TitleViewClickListener {
    final RentInfoFragment fragment;

    public RentInfoTitleClickListener(RentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.removeFragment();
    }

    @Override
    public void rightTxtClick() {
        // If any of the five sections returns null, the click ends silently.
        if (fragment.mCashInfoFg.getCashInfoData() == null || fragment.mRentWayInfoFg.getRentInfoData() == null || fragment.mRoomTypeFg.getRoomTypeData() == null
                || fragment.mExpandInfoFg.getExpandData() == null || fragment.mContactInfoFg.getmOwnInfoData() == null) return;

        // Only mOperating 0 sends the edit request; any other value does nothing.
        if (fragment.mOperating == 0) {
            fragment.sendEditHouseRequest();
        }
    }
}
