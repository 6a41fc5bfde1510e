/*
 * On dialog confirm, opens the detail screen for an existing house. It picks the fragment class
 * from the publish fragment's service type and passes the house id as the only argument.
 */
package unnamed;

import android.os.Bundle;

import com.meltelix.agent.business.house.housedetail.detail.GrabSecondHouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

public class HouseDetailDialogListener extends DialogInterfaceListener {
    final HousePublishFragment publishFragment;
    final int houseId;

    public HouseDetailDialogListener(HousePublishFragment housePublishFragment, int i) {
        this.publishFragment = housePublishFragment;
        this.houseId = i;
    }

    @Override
    public void confirmListener() {
        // A confirm that DoubleClickChecker reports as a fast repeat returns at once, so a quick
        // second tap does not open a second detail screen.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        HouseDetailFragment houseDetailFragment = null;
        // Service type 1 opens the rent detail, 2 the second-hand detail, and 3 the grab
        // second-hand detail; e.g. mServiceType 2 creates SecondHouseDetailFragment.
        switch (publishFragment.mServiceType) {
            case 1:
                houseDetailFragment = GeneratedClassUtil.getInstance(RentHouseDetailFragment.class);
                break;
            case 2:
                houseDetailFragment = GeneratedClassUtil.getInstance(SecondHouseDetailFragment.class);
                break;
            case 3:
                houseDetailFragment = GeneratedClassUtil.getInstance(GrabSecondHouseDetailFragment.class);
                break;
            // Any other type shows a toast and returns, so houseDetailFragment is never null after
            // the switch.
            default:
                publishFragment.showToast("error ： 未知的房源类型");
                return;
        }
        Bundle bundle = new Bundle();
        // Only the house id is passed; the service type is not put into this bundle.
        bundle.putInt("mHouseId", houseId);
        houseDetailFragment.setArguments(bundle);
        LFFragmentManager.addFragment(publishFragment.getFragmentManager(), houseDetailFragment);
    }
}
