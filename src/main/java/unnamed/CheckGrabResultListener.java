/*
 * Handles the reply to the already-grabbed check that SecondHouseBottomClickListener.onGrabClick
 * sends. onSuccess casts the reply and passes it to handleCheckResponse, which either reports that
 * the house is taken or opens HousePublishFragment filled from the house data. The publish page
 * reports back through GrabPublishSelectListener2, which reaches the detail fragment through this
 * object's clickListener field.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.housedetail.CheckExtHouseIsGrabResponse;
import com.meltelix.agent.model.housedetail.GrabHouseModel;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.framework.util.GeneratedClassUtil;

class CheckGrabResultListener extends DefaultNetworkListener{

    final SecondHouseBottomClickListener clickListener;
    final HouseDetailResponse.Data houseData;

    CheckGrabResultListener(SecondHouseBottomClickListener secondHouseBottomClickListener, FragmentActivity activity, HouseDetailResponse.Data data) {
        super(activity);
        this.clickListener = secondHouseBottomClickListener;
        this.houseData = data;
    }

    @Override
    public void onSuccess(Object obj){
        CheckExtHouseIsGrabResponse checkExtHouseIsGrabResponse = (CheckExtHouseIsGrabResponse) obj;
        handleCheckResponse(checkExtHouseIsGrabResponse);
    }

    public void handleCheckResponse(CheckExtHouseIsGrabResponse checkExtHouseIsGrabResponse){
        // A null reply or null data does nothing: there is no toast and no navigation.
        if (checkExtHouseIsGrabResponse != null && checkExtHouseIsGrabResponse.data != null) {
            if (checkExtHouseIsGrabResponse.data.getIsGrabed() == 1) {//1已抢
                // The fragment is flagged as grabbed as well as shown a toast, and no publish page
                // is opened.
                clickListener.fragment.showToast(R.string.ext_house_already_grab);
                clickListener.fragment.setHouseWasGrab(true);
            } else {
                HousePublishFragment publishFragment = GeneratedClassUtil.getInstance(HousePublishFragment.class);
                Bundle data = new Bundle();
                // Service type 4 and a GrabHouseModel built from houseData are the page's
                // arguments, so the house model captured at click time is what gets published.
                data.putInt("mServiceType", 4);
                data.putParcelable("grab_house_model", GrabHouseModel.createGrabHouseModel(houseData));
                publishFragment.setArguments(data);
                publishFragment.setSelectListener(new GrabPublishSelectListener2(this));
                LFFragmentManager.addFragment(clickListener.fragment.getActivity().getSupportFragmentManager(), publishFragment);
            }
        }
    }
}
