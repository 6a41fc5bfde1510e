/*
 * Handles the bottom buttons on the second-hand grab detail page. Each button logs an analytics
 * event with the agent and house id and sends a request through fragment.loadData. The reply goes
 * to ContactHostResultListener or CheckGrabResultListener, which read back this object's fragment
 * field and the model captured at click time.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.GrabSpiderSecondHouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.holder.GrabSpideHouseBottomHolder;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.base.BaseResponse;
import com.meltelix.agent.model.housedetail.CheckExtHouseIsGrabRequest;
import com.meltelix.agent.model.housedetail.CheckExtHouseIsGrabResponse;
import com.meltelix.agent.model.housedetail.GrabHouseContactRequest;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;

public class SecondHouseBottomClickListener implements GrabSpideHouseBottomHolder.GrapSpideHouseBottomClickEventListener{

    final GrabSpiderSecondHouseDetailFragment fragment;

    public SecondHouseBottomClickListener(GrabSpiderSecondHouseDetailFragment grabSpiderSecondHouseDetailFragment) {
        this.fragment = grabSpiderSecondHouseDetailFragment;
    }

    @Override
    public void onContactHostClick() {
        final HouseDetailResponse.Data model = fragment.mPresenter.getModel();
        AnalyticsParams analyticsParams = new AnalyticsParams();
        analyticsParams.put("agent_id", UserManager.getLoginData().agentId);
        analyticsParams.put("house_id", fragment.mHouseId);
        AnalyticsOps.addClickEvent(R.string.抢房源详情页_采集房源_二手房_联系房东, analyticsParams);
        // A request is sent only when a loaded model has a host mobile and a city id is set;
        // otherwise the no-phone toast is shown. The analytics event is logged either way.
        if (model != null && model.hostMobile != null && UserManager.hasCityId()) {
            GrabHouseContactRequest grabHouseContactRequest = new GrabHouseContactRequest();
            // Contact uses service type 2, while the grab check below uses 1.
            grabHouseContactRequest.serviceType = 2;
            grabHouseContactRequest.houseId = fragment.getmHouseId();
            fragment.loadData(grabHouseContactRequest, BaseResponse.class
                    , new ContactHostResultListener(this,fragment.getActivity(),model));
        } else {
            fragment.showToast("暂无业主手机号码");
        }
    }

    @Override
    public void onGrabClick() {
        final HouseDetailResponse.Data model = fragment.mPresenter.getModel();
        // With no model loaded, the grab click does nothing at all, not even the analytics event,
        // unlike the contact button.
        if (model != null) {
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("agent_id", UserManager.getLoginData().agentId);
            analyticsParams.put("house_id", fragment.mHouseId);
            AnalyticsOps.addClickEvent(R.string.抢房源详情页_采集房源_二手房_抢房源点击, analyticsParams);

            CheckExtHouseIsGrabRequest request = new CheckExtHouseIsGrabRequest();
            request.houseId = fragment.getmHouseId();
            request.serviceType = 1;
            // The model is passed on so that the publish page can later be filled from it.
            fragment.loadData(request, CheckExtHouseIsGrabResponse.class
                    , new CheckGrabResultListener(this,fragment.getActivity(),model));
        }
    }

}
