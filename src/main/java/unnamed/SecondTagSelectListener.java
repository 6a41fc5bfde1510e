/*
 * Turns a choice in the tag dialog of the second-hand grab detail page into a tagging request. A
 * type 0 selection becomes a tag type, is logged with agent, house and tag, and is sent through
 * fragment.loadData with service type 2. SecondTagResultListener handles the reply.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.housedetail.detail.GrabSpiderSecondHouseDetailFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.housedetail.SaveGrabHouseTaggingRequest;
import com.meltelix.agent.model.housedetail.SaveGrabHouseTaggingResponse;
import com.meltelix.agent.model.passenger.DialogselectModel;

public class SecondTagSelectListener implements SelectListener{

    final GrabSpiderSecondHouseDetailFragment fragment;

    public SecondTagSelectListener(GrabSpiderSecondHouseDetailFragment grabSpiderSecondHouseDetailFragment) {
        this.fragment = grabSpiderSecondHouseDetailFragment;
    }

    @Override
    public void onSelected(Object value) {
        DialogselectModel dialogselectModel = (DialogselectModel) value;
        // Dialog types other than 0 match no case and are silently ignored.
        switch (dialogselectModel.getType()) {
            case 0://房源标记
                int type = dialogselectModel.getPosition() + 1;//position从0开始，需要+1
                // The tag must lie between 1 and 4: position 0 gives tag 1, and position 4 gives 5
                // and is rejected. A missing model skips both the event and the request.
                if (type <= 4 && type >= 1 && fragment.mPresenter.getModel() != null) {

                    AnalyticsParams analyticsParams = new AnalyticsParams();
                    analyticsParams.put("agent_id", UserManager.getLoginData().agentId);
                    analyticsParams
                            .put("house_id", fragment.mHouseId);
                    analyticsParams
                            .put("bjfyxj_type", String.valueOf(type));
                    AnalyticsOps
                            .addClickEvent(
                                    R.string.抢房源详情页_采集房源_二手房_房源标记项目点击,
                                    analyticsParams);

                    SaveGrabHouseTaggingRequest taggingRequest = new SaveGrabHouseTaggingRequest();
                    // The request takes the house id from the loaded model, while the event's
                    // house_id key uses fragment.mHouseId.
                    taggingRequest.houseId = fragment.mPresenter.getModel().houseId;
                    taggingRequest.serviceType = 2;
                    taggingRequest.tagType = type;
                    fragment.loadData(taggingRequest, SaveGrabHouseTaggingResponse.class,
                            new SecondTagResultListener(this,fragment.getActivity()));
                }
                break;
        }
    }

    @Override
    public void onDismiss() {

    }

}
