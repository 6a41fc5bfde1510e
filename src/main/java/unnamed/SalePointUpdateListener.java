/*
 * Copies the three selling-point fields from a SalePointData result into mExpandData and shows
 * them together on the selling-point view.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.view.ExpandInfoFragment;
import com.meltelix.agent.model.house.operating.SalePointData;

public class SalePointUpdateListener implements SelectListener {

    final ExpandInfoFragment fragment;

    public SalePointUpdateListener(ExpandInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        SalePointData data = (SalePointData) obj;
        updateSalePoint(data);
    }

    @Override
    public void onDismiss() {

    }

    public void updateSalePoint(SalePointData data) {
        fragment.mExpandData.aroundSupport = data.aroundSupport;
        fragment.mExpandData.sellPoint = data.point;
        fragment.mExpandData.ownerMotivation = data.ownerMotivation;
        // The three strings are joined with no separator, in the order aroundSupport, sellPoint,
        // ownerMotivation, so "A", "B" and "C" show as "ABC".
        fragment.mHouseInfoSellPointTvi.setContentTextView(fragment.mExpandData.aroundSupport
                + fragment.mExpandData.sellPoint + fragment.mExpandData.ownerMotivation);
    }
}
