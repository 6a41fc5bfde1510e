/*
 * Turns taps on the rental detail page's bottom bar into phone calls, chat and profile screens, or
 * the add-to-shop flow, logging an analytics click for most of them. Each handler reads the house
 * model from the fragment's presenter and does nothing while that model is still null. Grid clicks
 * are passed straight back to the fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.caldetro.widget2.LFDialog;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.holder.RentSecondHouseBottomControlHolder;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.framework.util.GeneratedClassUtil;

public class RentBottomControlClickListener
        implements RentSecondHouseBottomControlHolder.BottomControlClickEventListener {

    final RentHouseDetailFragment fragment;

    public RentBottomControlClickListener(RentHouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallHomeownersClick() {
        if (fragment.mPresenter.getModel() == null) {
            return;
        }
        HouseDetailResponse.Data data = fragment.mPresenter.getModel();
        // With no contacts the method logs nothing and makes no call, and noNeedRefresh stays
        // unchanged because the method returns before setting it.
        if (data.houseContactResponses == null || data.houseContactResponses.size() == 0) {
            return;
        }
        // A single contact is dialled directly. With two or more, a dialog offers the first two
        // owners by name: the positive button calls index 0 and the cancel button calls index 1,
        // so a third contact is never offered.
        if (data.houseContactResponses.size() == 1) {
            PhoneUtil.phoneCall(fragment.getActivity(), data.houseContactResponses.get(0).hostMobile);
            AnalyticsOps.addClickEvent(R.string.租房详情页_致电业主, new AnalyticsParams().put("owner_phone",
                    data.houseContactResponses.get(0).hostMobile));

        } else {
            // The dialog is stored on the fragment, so the fragment keeps a reference to it after
            // this method returns.
            fragment.bottomControlDialog = new LFDialog(fragment.getActivity()).showAlertDialog(R.layout
                    .dialog_alert_call)
                    .setAlertTitle("提示")
                    .setAlertMessage("请选择拨打的业主")
                    .setAlertPositiveButton(data.houseContactResponses.get(0).hostName, view -> {
                        PhoneUtil.phoneCall(fragment.getActivity(), data.houseContactResponses
                                .get(0).hostMobile);
                        AnalyticsOps.addClickEvent(R.string.租房详情页_致电业主, new AnalyticsParams().put("owner_phone",
                                data.houseContactResponses.get(0).hostMobile));

                    }).setAlertCancelButton(data.houseContactResponses.get(1).hostName, view -> {
                        PhoneUtil.phoneCall(fragment.getActivity(), data.houseContactResponses.get(1)
                                .hostMobile);
                        AnalyticsOps.addClickEvent(R.string.租房详情页_致电业主, new AnalyticsParams().put("owner_phone",
                                data.houseContactResponses.get(1).hostMobile));
                    });
            fragment.bottomControlDialog.show();

        }
        // This is set on both the single-contact path and the dialog path, before the user has
        // picked an owner in the dialog.
        fragment.noNeedRefresh = true;
    }

    @Override
    public void onRealtorInfoClick() {
        if (fragment.mPresenter.getModel() == null) {
            return;
        }
        // The click is logged before navigation, with the presenter's house id value as the event
        // parameter.
        AnalyticsOps.addClickEvent(R.string.租房详情页_经纪人头像, fragment
                .mPresenter.getHouseIdValue());
        Bundle bundle = new Bundle();
        bundle.putInt("agentId", fragment.mPresenter.getModel().agentId);
        bundle.putString("imId", fragment.mPresenter.getModel().hxId);
        bundle.putBoolean("isSelf", false);
        IMAgentPersonalHomeFragment personalHomeFragment = GeneratedClassUtil.getInstance
                (IMAgentPersonalHomeFragment.class);
        personalHomeFragment.setArguments(bundle);
        fragment.addFragment(personalHomeFragment);
    }

    @Override
    public void onCallRealtorClick() {
        if (fragment.mPresenter.getModel() == null) {
            return;
        }
        //经纪人电话
        AnalyticsOps.addClickEvent(R.string.租房详情页_电话咨询, fragment
                .mPresenter.getHouseIdValue());
        // Dials agentMobile from the model; unlike the owner call, this path does not set
        // noNeedRefresh.
        PhoneUtil.phoneCall(fragment.getActivity(), fragment.mPresenter.getModel().agentMobile);
    }

    @Override
    public void onImRealtorClick() {
        if (fragment.mPresenter.getModel() == null) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.租房详情页_微聊, fragment
                .mPresenter.getHouseIdValue());
        EaseChatFragment easeChatFragment = GeneratedClassUtil.getInstance
                (EaseChatFragment.class);
        Bundle bundle = new Bundle();
        // chatType 1 and the agent's hxId as toChatUsername configure the chat. The screen is
        // opened through FragmentJumpUtil on the activity's support fragment manager rather than
        // through addFragment.
        bundle.putInt("chatType", 1);
        bundle.putString("toChatUsername", fragment.mPresenter.getModel().hxId);
        bundle.putString("agentName",
                fragment.mPresenter.getModel().agentName);
        easeChatFragment.setArguments(bundle);
        FragmentJumpUtil.jumpEaseChatFragment(fragment.getActivity()
                .getSupportFragmentManager(), easeChatFragment);
    }

    @Override
    public void onAdd2ShopClick() {
        // Adding to the shop needs a loaded model whose showC equals 1. A null model and any other
        // showC value both show the same toast and stop before clickAddtoShop.
        if (fragment.mPresenter.getModel() == null || fragment.mPresenter.getModel()
                .showC != 1) {
            fragment.showToast("房源未上架");
            return;
        }
        fragment.clickAddtoShop();
    }

    @Override
    public void onBottomGridClick(View view) {
        fragment.onBottomGridClick(view);
    }
}
