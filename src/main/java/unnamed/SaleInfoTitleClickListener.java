/*
 * Title-bar handler for the sale screen: back removes the fragment, and the right text button
 * sends the edit request only when four section fragments have data and mOperating is 0.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.operating.SaleInfoFragment;

public class SaleInfoTitleClickListener implements LFTitleView.TitleViewClickListener {
    final SaleInfoFragment fragment;

    public SaleInfoTitleClickListener(SaleInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.removeFragment();
    }

    @Override
    public void rightTxtClick() {
        // Unlike the rent screen, no rent-way section is checked; any null section ends the click
        // silently.
        if (fragment.mCashInfoFg.getCashInfoData() == null || fragment.mRoomTypeFg.getRoomTypeData() == null || fragment.mExpandInfoFg.getExpandData() == null
                || fragment.mContactInfoFg.getmOwnInfoData() == null) return;

        if (fragment.mOperating == 0) {
            fragment.sendEditHouseRequest();
        }
    }
}
