/*
 * Each action starts from the presenter's current house model and the fragment's house id, and
 * sends its request through fragment.loadData with an inner listener that keeps that model. The
 * contact path dials only after a success with status 1. The grab path opens HousePublishFragment
 * only when the check says the house is not yet grabbed. Both paths mark the house as grabbed on
 * the fragment when the server reports that.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.housedetail.detail.GrabSpiderRentHouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.holder.GrabSpideHouseBottomHolder;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.base.BaseResponse;
import com.meltelix.agent.model.housedetail.GrabHouseModel;
import com.meltelix.agent.model.housedetail.CheckExtHouseIsGrabRequest;
import com.meltelix.agent.model.housedetail.CheckExtHouseIsGrabResponse;
import com.meltelix.agent.model.housedetail.GrabHouseContactRequest;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.framework.util.GeneratedClassUtil;

/**
 * Bottom-bar actions on a crawled rent listing, as SecondHouseBottomClickListener does for the
 * second-hand one: contacting the host (dialled only once the server records the contact) and
 * grabbing it (checked first, then the publish page in rent-grab mode, service type 3).
 */
public class GrabSpiderRentClickListener implements GrabSpideHouseBottomHolder.GrapSpideHouseBottomClickEventListener {

    /**
     * Both inner listeners read this field through the enclosing instance.
     */
    final GrabSpiderRentHouseDetailFragment fragment;

    public GrabSpiderRentClickListener(GrabSpiderRentHouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onContactHostClick() {
        final HouseDetailResponse.Data model = fragment.mPresenter.getModel();
        // All three conditions are needed: a model, a host mobile number and a city id. If any one
        // is missing, the toast shows and no request is sent.
        if (model != null && model.hostMobile != null && UserManager.hasCityId()) {
            GrabHouseContactRequest request = new GrabHouseContactRequest();
            // Product line 1 is rent.
            request.serviceType = 1;
            request.houseId = fragment.getmHouseId();
            // The model is captured at tap time, so the number dialled after the reply is the one
            // from that moment even if the presenter's model changes in between.
            fragment.loadData(request, BaseResponse.class, new ContactListener(fragment.getActivity(), model));
        } else {
            fragment.showToast("暂无业主手机号码");
        }
    }

    @Override
    public void onGrabClick() {
        final HouseDetailResponse.Data model = fragment.mPresenter.getModel();
        // With no model loaded the tap does nothing at all, not even a toast.
        if (model != null) {
            CheckExtHouseIsGrabRequest request = new CheckExtHouseIsGrabRequest();
            request.houseId = fragment.getmHouseId();
            request.serviceType = 1;
            fragment.loadData(request, CheckExtHouseIsGrabResponse.class, new CheckListener(fragment.getActivity(), model));
        }
    }

    class ContactListener extends DefaultNetworkListener<BaseResponse> {
        final HouseDetailResponse.Data houseData;

        ContactListener(FragmentActivity activity, HouseDetailResponse.Data houseData) {
            super(activity);
            this.houseData = houseData;
        }

        @Override
        public void onSuccess(BaseResponse response) {
            // Only status 1 dials. Any other status that arrives through onSuccess, or a null
            // response, is silent.
            if (response != null && response.getStatus() == 1) {
                PhoneUtil.phoneCall(fragment.getActivity(), houseData.hostMobile);
            }
        }

        @Override
        public void onStatusError(BaseResponse response) {
            // 2: the owner reached today's contact limit; 4: the house was grabbed meanwhile.
            if (response != null && response.getStatus() == 2) {
                fragment.showToast("这个业主今天已被联系过5次了，请明天来试试吧。");
            } else if (response != null && response.getStatus() == 4) {
                fragment.showToast(R.string.ext_house_already_grab);
                // Sets the same grabbed flag that CheckListener sets when the check finds the
                // house taken.
                fragment.setHouseWasGrab(true);
            } else {
                // Any other status, including a null response, falls through to
                // DefaultNetworkListener's own status-error handling.
                super.onStatusError(response);
            }
        }
    }

    class CheckListener extends DefaultNetworkListener<CheckExtHouseIsGrabResponse> {
        final HouseDetailResponse.Data houseData;

        CheckListener(FragmentActivity activity, HouseDetailResponse.Data houseData) {
            super(activity);
            this.houseData = houseData;
        }

        @Override
        public void onSuccess(CheckExtHouseIsGrabResponse response) {
            // A missing body or missing data returns silently, and the publish page does not open.
            if (response == null || response.data == null) {
                return;
            }
            // Only 1 counts as already grabbed. Any other value, 0 for example, opens the publish
            // page.
            if (response.data.getIsGrabed() == 1) {
                fragment.showToast(R.string.ext_house_already_grab);
                fragment.setHouseWasGrab(true);
            } else {
                HousePublishFragment publishFragment = GeneratedClassUtil.getInstance(HousePublishFragment.class);
                Bundle data = new Bundle();
                // Publish mode 3 is the rent grab.
                data.putInt("mServiceType", 3);
                // The publish page gets the house model captured when the grab was tapped, not a
                // fresh one from the presenter.
                data.putParcelable("grab_house_model", GrabHouseModel.createGrabHouseModel(houseData));
                publishFragment.setArguments(data);
                publishFragment.setSelectListener(new SelectListener() {
                    @Override
                    public void onSelected(Object result) {
                        // Only the exact string "grab_house_finish" acts. Calling equals on the
                        // constant means a null result is simply ignored.
                        if ("grab_house_finish".equals(result)) {
                            fragment.setHouseWasGrab(true);
                            // The flag is set first, then the detail page is left through
                            // onBackPressed.
                            fragment.onBackPressed();
                        }
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
                LFFragmentManager.addFragment(fragment.getActivity().getSupportFragmentManager(), publishFragment);
            }
        }
    }
}
