/*
 * Handles the reply to the contact-host request that
 * SecondHouseBottomClickListener.onContactHostClick sends. A success with status 1 dials the host
 * mobile stored in houseData. Status errors are split: statuses 2 and 4 get their own messages,
 * and anything else falls to DefaultNetworkListener's handling.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.R;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.base.BaseResponse;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;

class ContactHostResultListener extends DefaultNetworkListener{

    final SecondHouseBottomClickListener clickListener;
    final HouseDetailResponse.Data houseData;

    ContactHostResultListener(SecondHouseBottomClickListener secondHouseBottomClickListener, FragmentActivity activity, HouseDetailResponse.Data model) {
        super(activity);
        this.clickListener = secondHouseBottomClickListener;
        this.houseData = model;
    }

    @Override
    public void onStatusError(Object response) {
        BaseResponse baseResponse = (BaseResponse) response;
        handleContactError(baseResponse);
    }

    @Override
    public void onSuccess(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        handleContactResponse(response);
    }

    public void handleContactResponse(BaseResponse response){
        // A null reply, or a success with any status other than 1, places no call.
        if (response != null && response.getStatus() == 1) {
            PhoneUtil.phoneCall(clickListener.fragment.getActivity(), houseData.hostMobile);
        }
    }

    public void handleContactError(BaseResponse response){
        // Status 2 means this host has already been contacted five times today.
        if (response != null && response.getStatus() == 2) {
            clickListener.fragment.showToast("这个业主今天已被联系过5次了，请明天来试试吧。");
        } else if (response != null && response.getStatus() == 4) {
            clickListener.fragment.showToast(R.string.ext_house_already_grab);
            clickListener.fragment.setHouseWasGrab(true);
        } else {
            // Null replies also reach the base handler.
            super.onStatusError(response);
        }
    }
}
