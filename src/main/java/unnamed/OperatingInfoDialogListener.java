/*
 * Builds and opens the next page on confirm, using one argument layout for both targets:
 * mOperating is 0, and mRequestModel carries a RequestModel with only houseId set.
 */
package unnamed;

import android.os.Bundle;

import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailFragment;
import com.meltelix.agent.business.house.operating.RentInfoFragment;
import com.meltelix.agent.business.house.operating.SaleInfoFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.agent.model.house.operating.RequestModel;
import com.meltelix.framework.util.GeneratedClassUtil;

/**
 * 确认后按详情页类型进入出租或出售信息页
 */
public class OperatingInfoDialogListener extends DialogInterfaceListener {

    final HouseDetailFragment fragment;

    public OperatingInfoDialogListener(HouseDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        LFFragment nextFragment;
        // Type 3 maps to RentInfoFragment and type 4 to SaleInfoFragment. Any other type, for
        // example 1, shows an error toast and returns before a bundle is built, so no page is
        // added.
        switch (fragment.getPageDetailType()) {
            case 3: {
                nextFragment = GeneratedClassUtil.getInstance(RentInfoFragment.class);
            }
            break;
            case 4: {
                nextFragment = GeneratedClassUtil.getInstance(SaleInfoFragment.class);
            }
            break;
            default: {
                fragment.showToast("error ： 未知的抢房类型");
                return;
            }
        }
        Bundle data = new Bundle();
        data.putInt("mOperating", 0);
        RequestModel requestModel = new RequestModel();
        // The house id comes from the detail fragment, so the info page opens for the house
        // currently shown.
        requestModel.houseId = fragment.mHouseId;
        data.putParcelable("mRequestModel", requestModel);
        nextFragment.setArguments(data);
        fragment.addFragment(nextFragment);
    }
}
