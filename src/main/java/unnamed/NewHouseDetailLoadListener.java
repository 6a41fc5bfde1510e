/*
 * Stores a loaded new house detail in the fragment and redraws the view from it. It then copies
 * the manager mobile, estate name and sub-estate id into separate fragment fields.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.housedetail.NewHouseDetailResponse;

public class NewHouseDetailLoadListener extends DefaultNetworkListener {
    final NewHouseDetailFragment fragment;

    public NewHouseDetailLoadListener(NewHouseDetailFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object respData) {
        handleDetailResponse((NewHouseDetailResponse) respData);
    }

    public void handleDetailResponse(NewHouseDetailResponse respData) {
        // A reply without data leaves the earlier detail and fields untouched and shows nothing.
        // Status errors go to the base class.
        if (respData.data != null) {
            fragment.mDetailData = respData.data;
            fragment.refreshView(respData.data);
            fragment.mProjectPhone = respData.data.managerMobile;
            fragment.mEstateName = respData.data.estateName;
            fragment.mSubEstateId = respData.data.subEstateId;
        }
    }

}
