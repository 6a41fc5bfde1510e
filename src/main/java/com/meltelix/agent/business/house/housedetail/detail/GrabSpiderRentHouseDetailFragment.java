/*
 * Shows a rental listing's detail screen on top of the shared house-detail fragment. After the
 * base layout is inflated, it adds three holders: facilities, a bottom action bar and a
 * description panel. setView then pushes one response object to these holders and to the base
 * ones. A click on the description panel opens a list dialog with four fixed tag labels, and the
 * choice goes to a RentTagSelectListener that holds this fragment. onBackPressed, onDestroyView
 * and setView all use the holders without null checks, so they depend on onInflatedView having run
 * first.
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
import com.meltelix.agent.business.house.housedetail.detail.holder.HouseFacilityHolder;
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
import unnamed.GrabSpiderRentClickListener;
import unnamed.RentTagSelectListener;

public class GrabSpiderRentHouseDetailFragment extends HouseDetailFragment {
    /**
     * Public, unlike the other two holders, so it can be reached from outside this class.
     */
    public GrabSpideHouseDescHolder grabSpideHouseDescHolder;
    private GrabSpideHouseBottomHolder grabSpideHouseBottomHolder;
    private HouseFacilityHolder houseFacilityHolder;
    /**
     * Filled by the view binding from the same id that createGrabSpideHouseDescHolder looks up
     * again to build its holder.
     */
    @BindView(R.id.ll_grap_house_info)
    LinearLayout mLlGrabHouseInfo;

    @Override
    protected void onInflatedView(View rootView) {
        // The base inflation runs first, and the three holders are created only after it, in this
        // order.
        super.onInflatedView(rootView);
        createHouseFacilityHolder(rootView);
        createGrabSpideHouseBottomHolder(rootView);
        createGrabSpideHouseDescHolder(rootView);

    }

    @Override
    public boolean onBackPressed() {
        // Closes any popup the description holder has open; the return value comes only from the
        // base back handling.
        grabSpideHouseDescHolder.dimissPopDialog();
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the three holders created in onInflatedView, after the base teardown has run.
        houseFacilityHolder.unBind();
        grabSpideHouseBottomHolder.unbind();
        grabSpideHouseDescHolder.unbind();
    }

    @Override
    public int getPageDetailType() {
        // Constant page type for this screen; the second-hand variant in this package returns 5.
        return 6;
    }

    private void createHouseFacilityHolder(View rootView) {
        // The facilities holder wraps the RelativeLayout with this id; if the layout lacks that
        // id, findViewById gives null.
        RelativeLayout mHouseFacilities = rootView.findViewById(R.id.配套_rl);
        houseFacilityHolder = new HouseFacilityHolder(mHouseFacilities);
    }

    private void createGrabSpideHouseBottomHolder(View rootView) {
        grabSpideHouseBottomHolder = new GrabSpideHouseBottomHolder(rootView.findViewById(R.id.抢_ll));
        // Clicks on the bottom bar go to a GrabSpiderRentClickListener built around this fragment.
        grabSpideHouseBottomHolder.setGrapSpideHouseBottomClickEventListener(new GrabSpiderRentClickListener(this));
    }

    private void createGrabSpideHouseDescHolder(View rootView) {
        grabSpideHouseDescHolder = new GrabSpideHouseDescHolder(this,
                rootView.findViewById(R.id.ll_grap_house_info));
        grabSpideHouseDescHolder.setHolderClickEventListener(new GrabSpideHouseDescHolder.HolderClickEventListener() {
            @Override
            public void onAddDescClick() {
                // Records the click with the logged-in agent's id and this page's house id, under
                // the key "rent_house_id", before the dialog opens.
                AnalyticsParams params = new AnalyticsParams();
                params.put("agent_id", UserManager.getLoginData().agentId);
                params.put("rent_house_id", mHouseId);
                AnalyticsOps.addClickEvent(R.string.抢房源详情页_采集房源_租房_房源无效标记点击, params);
                // Four fixed option labels, shown in the order they are added.
                List<String> dialogDatas = new ArrayList<>();
                dialogDatas.add("中介房源");
                dialogDatas.add("虚假房源");
                dialogDatas.add("房源已售");
                dialogDatas.add("暂不出售");
                Bundle bundle = new Bundle();
                DialogselectModel model = new DialogselectModel();
                model.setTitleS("房源标记");
                // Single-choice configuration: type 0 and no number display.
                model.setType(0);
                model.setNumber(false);
                model.setDatas(dialogDatas.toArray(new String[dialogDatas.size()]));
                // -1 lies outside the 0 to 3 index range of the four labels.
                model.setCurrent(-1);
                // The model goes to the dialog in its arguments bundle under the key "model".
                bundle.putSerializable("model", model);
                SelectListener listener = new RentTagSelectListener(GrabSpiderRentHouseDetailFragment.this);
                // The dialog instance comes from GeneratedClassUtil rather than from a direct
                // constructor call.
                DialogListFragment fragment = GeneratedClassUtil.getInstance(DialogListFragment.class);
                fragment.setArguments(bundle);
                fragment.setSelectListener(listener);
                // Shown over R.id.main_container in the host activity's fragment manager and
                // tagged with the dialog's canonical class name; getActivity() must not be null at
                // this point.
                LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), fragment, fragment.getClass()
                                .getCanonicalName(),
                        R.id.main_container, false);
            }
        });
    }


    @Override
    public void setView(HouseDetailResponse.Data data) {
        // Returns early when the fragment is not attached, because getActivity() and the bound
        // views are then not usable.
        if (!isAdded()) return;
        // The share button is hidden on every call.
        mShareBtn.setVisibility(View.GONE);
        // Reads the stored login response twice. When it exists and its agentType is 1, the scroll
        // view gets full-size layout params with zero margins, placed below title_rl, which
        // replace its previous params.
        if (null != LoginPreference.readLoginResponse(getActivity()) && LoginPreference.readLoginResponse(getActivity()).agentType == 1) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            params.addRule(RelativeLayout.BELOW, R.id.title_rl);
            mScrollView.setLayoutParams(params);
        }
        // Shown only when data, its erpSharAndDescModel and a non-empty extSourceDesc are all
        // present; an extSourceDesc of "" hides it.
        if (null != data&&null != data.erpSharAndDescModel && !TextUtils.isEmpty(data.erpSharAndDescModel.extSourceDesc)) {
            houseSourceDesc.setVisibility(View.VISIBLE);
            houseSourceDesc.setText(data.erpSharAndDescModel.extSourceDesc);
        } else{
            houseSourceDesc.setVisibility(View.GONE);
        }
        // The title shows only for a non-empty houseTitle; otherwise the view is hidden rather
        // than left with old text.
        if (null != data && !TextUtils.isEmpty(data.houseTitle)) {
            houseTitle.setVisibility(View.VISIBLE);
            houseTitle.setText(data.houseTitle);
        } else{
            houseTitle.setVisibility(View.GONE);
        }
        // The same data object goes to every holder; the header and info holders use their
        // rental-specific update methods.
        bannerHolder.updateBanner(data);
        houseHeaderInfoHolder.updateGrabRentHouseView(data);
        houseHeaderInfoHolder.callGrapHouseViewControl(data);
        houseInfoHolder.updateGrabRentInfoView(data);
        houseFacilityHolder.updateView(data);
        houseProgressHolder.updateView(data);

        extHouseDescHolder.updateView(data);
        houseDescHolder.updateView(data);
        houseFollowHolder.updateView(data);
        grabSpideHouseDescHolder.updateView(data);

        grabSpideHouseBottomHolder.updateView(data);
        // The mid line and refresh button are hidden on every call.
        midLine.setVisibility(View.GONE);
        mRefreshBtn.setVisibility(View.GONE);
        if (data.showC == 3) {
            mShareBtn.setVisibility(View.GONE);
        }
        // Shows a toast only when the response carries a non-empty sync update message.
        if (data.erpSyncUpdateInfo != null && !TextUtils.isEmpty(data.erpSyncUpdateInfo.message)) {
            showToast(data.erpSyncUpdateInfo.message);
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_grap_spider_rent_house_detail;
    }
}
