/*
 * Shows a second-hand listing's detail screen on top of the shared house-detail fragment. After
 * base inflation, it adds a bottom action bar holder and a description panel holder, and setView
 * sends one response object to them and to the base holders. The description panel's click opens a
 * list dialog with four fixed tag labels, and the choice goes to a SecondTagSelectListener built
 * around this fragment. Back and destroy handling use the holders without null checks, so they
 * depend on onInflatedView having run first.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.holder.GrabSpideHouseBottomHolder;
import com.meltelix.agent.business.house.housedetail.detail.holder.GrabSpideHouseDescHolder;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.agent.model.passenger.DialogselectModel;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsParams;
import unnamed.SecondHouseBottomClickListener;
import unnamed.SecondTagSelectListener;

public class GrabSpiderSecondHouseDetailFragment extends HouseDetailFragment {
    private GrabSpideHouseBottomHolder grabSpideHouseBottomHolder;
    /**
     * Public, unlike the bottom holder, so it can be reached from outside this class.
     */
    public GrabSpideHouseDescHolder grabSpideHouseDescHolder;
    @BindView(R.id.ll_grap_house_info)
    LinearLayout mLlGrapHouseInfo;

    @Override
    protected void onInflatedView(View rootView) {
        // The base inflation runs before the two holders are created.
        super.onInflatedView(rootView);
        createGrapSpideHouseBottomHolder(rootView);
        createGrapSpideHouseDescHolder(rootView);

    }

    @Override
    public boolean onBackPressed() {
        // Closes any popup the description holder has open; the result comes only from the base
        // back handling.
        grabSpideHouseDescHolder.dimissPopDialog();
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the two holders created in onInflatedView, after the base teardown.
        grabSpideHouseBottomHolder.unbind();
        grabSpideHouseDescHolder.unbind();
    }

    @Override
    public int getPageDetailType() {
        // Constant page type for this screen; the rental variant returns 6.
        return 5;
    }

    private void createGrapSpideHouseBottomHolder(View rootView) {
        grabSpideHouseBottomHolder = new GrabSpideHouseBottomHolder(rootView.findViewById(R.id.抢_ll));
        // Clicks on the bottom bar go to a SecondHouseBottomClickListener built around this
        // fragment.
        grabSpideHouseBottomHolder.setGrapSpideHouseBottomClickEventListener(new SecondHouseBottomClickListener(this));
    }

    private void createGrapSpideHouseDescHolder(View rootView) {
        grabSpideHouseDescHolder = new GrabSpideHouseDescHolder(this,
                rootView.findViewById(R.id.ll_grap_house_info));
        grabSpideHouseDescHolder.setHolderClickEventListener(new GrabSpideHouseDescHolder.HolderClickEventListener() {
            @Override
            public void onAddDescClick() {
                // Records the click with the agent's id and the house id, under the key "house_id"
                // rather than the rental key.
                AnalyticsParams params=new AnalyticsParams();
                params.put("agent_id", UserManager.getLoginData().agentId);
                params.put("house_id", mHouseId);
                AnalyticsOps.addClickEvent(R.string.抢房源详情页_采集房源_二手房_房源无效标记点击, params);
                // The same four fixed labels as the rental screen, shown in this order.
                List<String> dialogDatas = new ArrayList<>();
                dialogDatas.add("中介房源");
                dialogDatas.add("虚假房源");
                dialogDatas.add("房源已售");
                dialogDatas.add("暂不出售");
                Bundle bundle = new Bundle();
                DialogselectModel model = new DialogselectModel();
                model.setTitleS("房源标记");
                model.setType(0);
                model.setNumber(false);
                model.setDatas(dialogDatas.toArray(new String[dialogDatas.size()]));
                // -1 lies outside the 0 to 3 index range of the four labels.
                model.setCurrent(-1);
                bundle.putSerializable("model", model);
                // The chosen label goes to a SecondTagSelectListener that holds this fragment.
                SelectListener listener = new SecondTagSelectListener(GrabSpiderSecondHouseDetailFragment.this);
                DialogListFragment fragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
                fragment.setArguments(bundle);
                fragment.setSelectListener(listener);
                // Shown over R.id.main_container in the host activity's fragment manager and
                // tagged with the dialog's canonical class name.
                LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), fragment, fragment.getClass()
                                .getCanonicalName(),
                        R.id.main_container, false);
            }
        });
    }

    @Override
    public void setView(HouseDetailResponse.Data data) {
        // Returns early when the fragment is not attached to an activity.
        if (!isAdded()) return;
        mShareBtn.setVisibility(View.GONE);
        // For an agentType of 1, the scroll view gets full-size layout params with zero margins,
        // placed below title_rl.
        if (LoginPreference.readLoginResponse(getActivity()).agentType == 1) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            params.addRule(RelativeLayout.BELOW, R.id.title_rl);
            mScrollView.setLayoutParams(params);
        }
        // The source description shows only when erpSharAndDescModel exists and extSourceDesc is
        // non-empty; otherwise it is hidden.
        if (null != data.erpSharAndDescModel && !TextUtils.isEmpty(data.erpSharAndDescModel.extSourceDesc)) {
            houseSourceDesc.setVisibility(View.VISIBLE);
            houseSourceDesc.setText(data.erpSharAndDescModel.extSourceDesc);
        } else{
            houseSourceDesc.setVisibility(View.GONE);
        }
        // The title shows for a non-empty houseTitle and is hidden otherwise.
        if (!TextUtils.isEmpty(data.houseTitle)) {
            houseTitle.setVisibility(View.VISIBLE);
            houseTitle.setText(data.houseTitle);
        } else{
            houseTitle.setVisibility(View.GONE);
        }
        bannerHolder.updateBanner(data);
        // The header and info holders use their second-hand update methods; this screen has no
        // facilities holder.
        houseHeaderInfoHolder.updateGrabSecondHouseView(data);
        houseHeaderInfoHolder.callGrapHouseViewControl(data);
        houseInfoHolder.updateGrabSecondInfoView(data);
        houseProgressHolder.updateView(data);
        extHouseDescHolder.updateView(data);
        houseDescHolder.updateView(data);
        houseFollowHolder.updateView(data);
        grabSpideHouseDescHolder.updateView(data);
        grabSpideHouseBottomHolder.updateView(data);
        // The mid line and refresh button are hidden on every call.
        midLine.setVisibility(View.GONE);
        mRefreshBtn.setVisibility(View.GONE);
        // Shows a toast only when a non-empty sync update message is present.
        if (data.erpSyncUpdateInfo != null && !TextUtils.isEmpty(data.erpSyncUpdateInfo.message)) {
            showToast(data.erpSyncUpdateInfo.message);
        }
    }

    @Override
    protected int getLayout() {
        // Layout resource for this second-hand variant.
        return R.layout.fragment_grap_spider_second_house_detail;
    }
}
