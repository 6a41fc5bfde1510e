/*
 * Copies the three selling-point fields from a SalePointData result into the expand-info
 * fragment's mExpandData, storing point as sellPoint. Unlike SalePointUpdateListener, it leaves
 * the views untouched.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.view.ExpandInfoFragment;
import com.meltelix.agent.model.house.operating.SalePointData;

public class SalePointSelectListener implements SelectListener {

    final ExpandInfoFragment fragment;

    public SalePointSelectListener(ExpandInfoFragment fragment) {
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

    /**
     * Both fragment.mExpandData and data must be non-null.
     */
    public void updateSalePoint(SalePointData data) {
        fragment.mExpandData.aroundSupport = data.aroundSupport;
        fragment.mExpandData.sellPoint = data.point;
        fragment.mExpandData.ownerMotivation = data.ownerMotivation;
    }
}
