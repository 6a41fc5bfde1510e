/*
 * Handles the confirm button of a certification prompt on the house detail page. It first logs a
 * click event chosen by the page type, then opens a CertificationFragment on top of the detail
 * fragment with a select listener attached.
 */
package unnamed;

import android.os.Bundle;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailFragment;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.framework.util.GeneratedClassUtil;

public class CertificationDialogListener3 extends DialogInterfaceListener {

    final HouseDetailFragment fragment;

    public CertificationDialogListener3(HouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        AnalyticsParams analyticsParams = new AnalyticsParams();
        // Page type 1 logs the rental-page event keyed by rent_house_id, and type 2 logs the other
        // detail event keyed by house_id. Any other type logs nothing but still opens
        // certification.
        if (fragment.getPageDetailType() == 1) {
            analyticsParams.put("rent_house_id", fragment.mHouseId);
            AnalyticsOps.addClickEvent(R.string.租房房源详情页_立即认证, analyticsParams);
        } else if (fragment.getPageDetailType() == 2) {
            analyticsParams.put("house_id", fragment.mHouseId);
            AnalyticsOps.addClickEvent(R.string.房源详情页非新房_立即认证, analyticsParams);
        }
        CertificationFragment certFragment = GeneratedClassUtil.getInstance(CertificationFragment.class);
        Bundle args3 = new Bundle();
        args3.putBoolean("isFromRegister", false);
        certFragment.setArguments(args3);
        // The listener keeps a reference to this confirm handler, but its callbacks are empty, so
        // finishing or closing certification triggers nothing further on the detail page.
        certFragment.setSelectListener(new CertificationSelectListener2(this));
        fragment.addFragment(certFragment);
    }
}
