/*
 * Handles the bottom bar of the second-house detail screen: calling a homeowner or the agent,
 * opening the agent's profile, starting a chat, adding the house to the shop, and grid clicks.
 * Every action except the grid click first reads the detail model from the fragment's presenter,
 * and the call, profile and chat actions do nothing when it is null. Most of them log a click
 * analytics event and then dial a number, open a dialog or push a new fragment. Grid clicks go
 * straight back to the fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.caldetro.widget2.LFDialog;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.holder.RentSecondHouseBottomControlHolder;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.framework.util.GeneratedClassUtil;

public class SecondHouseBottomControlListener implements RentSecondHouseBottomControlHolder.BottomControlClickEventListener {
    final SecondHouseDetailFragment fragment;

    public SecondHouseBottomControlListener(SecondHouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallHomeownersClick() {
        // No model means the detail has not loaded, so the click does nothing.
        if (fragment.mPresenter.getModel() != null) {
            final HouseDetailResponse.Data model=fragment.mPresenter.getModel();
            // A null or empty contact list also does nothing and leaves noNeedRefresh as it was.
            if (model.houseContactResponses!=null&&model.houseContactResponses.size()!=0){
                // With one contact the number is dialled at once and the event is logged with that
                // number as owner_phone.
                if (model.houseContactResponses.size() == 1) {
                    PhoneUtil.phoneCall(fragment.getActivity(), model.houseContactResponses.get(0).hostMobile);
                    AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_浮层_致电业主, new AnalyticsParams().put("owner_phone", model.houseContactResponses.get(0).hostMobile));
                } else {
                    // With two or more contacts a dialog offers contact 0 on the positive button
                    // and contact 1 on the cancel button; with three contacts, the third is not
                    // offered. The dialog is kept in the fragment's bottomControlDialog field.
                    fragment.bottomControlDialog = new LFDialog(fragment.getActivity()).showAlertDialog(R.layout.dialog_alert_call)
                            .setAlertTitle("提示")
                            .setAlertMessage("请选择拨打的业主")
                            .setAlertPositiveButton(model.houseContactResponses.get(0).hostName, v -> {
                        // Each button dials its own contact and logs that contact's number, so the
                        // logged number matches the one called.
                        PhoneUtil.phoneCall(fragment.getActivity(), model.houseContactResponses.get(0).hostMobile);
                        AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_浮层_致电业主, new AnalyticsParams().put("owner_phone", model.houseContactResponses.get(0).hostMobile));
                    }).setAlertCancelButton(model.houseContactResponses.get(1).hostName, v -> {
                        PhoneUtil.phoneCall(fragment.getActivity(), model.houseContactResponses.get(1).hostMobile);
                        AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_浮层_致电业主, new AnalyticsParams().put("owner_phone", model.houseContactResponses.get(1).hostMobile));
                    });
                    fragment.bottomControlDialog.show();
                }
                // Set on both paths, one contact or many, before any call has been placed.
                fragment.noNeedRefresh = true;
            }
        }
    }

    @Override
    public void onRealtorInfoClick() {
        if (fragment.mPresenter.getModel() != null) {

            // The event carries the house id from the presenter, not the agent.
            AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_浮层_查看经纪人详情, fragment.mPresenter.getHouseIdValue());
            Bundle bundle=new Bundle();
            // The profile fragment gets the agent id and chat id from the model, with isSelf false
            // so it opens as someone else's page.
            bundle.putInt("agentId", fragment.mPresenter.getModel().agentId);
            bundle.putString("imId", fragment.mPresenter.getModel().hxId);
            bundle.putBoolean("isSelf", false);
            // The fragment is created through GeneratedClassUtil.getInstance, given its arguments
            // before it is added, and pushed with the detail fragment's addFragment.
            IMAgentPersonalHomeFragment fragment1= GeneratedClassUtil.getInstance(IMAgentPersonalHomeFragment.class);
            fragment1.setArguments(bundle);
            fragment.addFragment(fragment1);
        }
    }

    @Override
    public void onCallRealtorClick() {
        if (fragment.mPresenter.getModel() != null) {
            // The event is logged before dialling, with the house id, and the agent's mobile comes
            // from the model.
            AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_浮层_电话咨询, fragment.mPresenter.getHouseIdValue());
            PhoneUtil.phoneCall(fragment.getActivity(), fragment.mPresenter.getModel().agentMobile);
        }
    }

    @Override
    public void onImRealtorClick() {
        if (fragment.mPresenter.getModel() != null) {
            // Logs the chat event with the house id, then builds the chat fragment.
            AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_浮层_微聊, fragment.mPresenter.getHouseIdValue());
            EaseChatFragment chatFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
            Bundle bundle = new Bundle();
            // Chat type 1 plus the agent's chat id and name are what the chat fragment reads to
            // open the conversation.
            bundle.putInt("chatType", 1);
            bundle.putString("toChatUsername", fragment.mPresenter.getModel().hxId);
            bundle.putString("agentName", fragment.mPresenter.getModel().agentName);
            chatFragment.setArguments(bundle);
            // The chat is opened through the activity's support fragment manager, not the detail
            // fragment's own.
            FragmentJumpUtil.jumpEaseChatFragment(fragment.getActivity().getSupportFragmentManager(), chatFragment);
        }
    }

    @Override
    public void onAdd2ShopClick() {
        // showC must equal 1 to add the house to the shop; a null model or any other showC value
        // shows the toast instead.
        if (fragment.mPresenter.getModel() != null && fragment.mPresenter.getModel().showC==1) {
            fragment.clickAddtoShop();
        }else{
            fragment.showToast("房源未上架");
        }
    }

    @Override
    public void onBottomGridClick(View view) {
        // Grid clicks pass straight to the fragment with the tapped view and no model check.
        fragment.onBottomGridClick(view);
    }
}
