/*
 * Turns a choice in the tag dialog of the rental grab detail page into a tagging request. A type 0
 * selection is mapped to a tag type, logged as an analytics event with agent, house and tag, and
 * sent through fragment.loadData with service type 1. RentTagResultListener then shows the result.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.housedetail.detail.GrabSpiderRentHouseDetailFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.housedetail.SaveGrabHouseTaggingRequest;
import com.meltelix.agent.model.housedetail.SaveGrabHouseTaggingResponse;
import com.meltelix.agent.model.passenger.DialogselectModel;

public class RentTagSelectListener implements SelectListener{

    final GrabSpiderRentHouseDetailFragment fragment;

    public RentTagSelectListener(GrabSpiderRentHouseDetailFragment grabSpiderRentHouseDetailFragment) {
        this.fragment = grabSpiderRentHouseDetailFragment;
    }

    @Override
    public void onSelected(Object value) {
        DialogselectModel dialogselectModel = (DialogselectModel) value;
        // Only dialog type 0 is handled; other types leave the switch with no effect.
        switch (dialogselectModel.getType()) {
            case 0://房源标记
                int type = dialogselectModel.getPosition() + 1;//position从0开始，需要+1
                // The tag must be from 1 to 4: position 2 gives tag 3, while position 4 gives 5
                // and is dropped. A null model also skips both the event and the request.
                if (type <= 4 && type >= 1 && fragment.mPresenter.getModel() != null) {

                    AnalyticsParams analyticsParams = new AnalyticsParams();
                    analyticsParams.put("agent_id", UserManager.getLoginData().agentId);
                    analyticsParams
                            .put("rent_house_id", fragment.mHouseId);
                    analyticsParams
                            .put("bjfyxj_type", String.valueOf(type));
                    AnalyticsOps
                            .addClickEvent(
                                    R.string.抢房源详情页_采集房源_租房_房源标记项目点击,
                                    analyticsParams);

                    SaveGrabHouseTaggingRequest taggingRequest = new SaveGrabHouseTaggingRequest();
                    // The request takes the house id from the loaded model, while the analytics
                    // event uses fragment.mHouseId.
                    taggingRequest.houseId = fragment.mPresenter.getModel().houseId;
                    taggingRequest.serviceType = 1;
                    taggingRequest.tagType = type;
                    fragment.loadData(taggingRequest, SaveGrabHouseTaggingResponse.class,
                            new RentTagResultListener(this,fragment.getActivity()));
                }
                break;
        }
    }

    @Override
    public void onDismiss() {

    }

}
