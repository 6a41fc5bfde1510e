/*
 * A house detail page for grabbing a rental listing. It reuses HouseDetailFragment's views and
 * presenter, reports page type 3, and adds a grab bar. The bar's button opens a confirm dialog
 * that shows the coin cost from the loaded model. setView fills the shared holders using the
 * grab-rental variants of the header and info updates, hides sharing, refresh and the mid line,
 * and shows the grab bar.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;

import unnamed.GrabRentDialogListener;

public class GrabRentHouseDetailFragment extends HouseDetailFragment {
    @BindView(R.id.抢_rl)
    LinearLayout 抢rl;
    @BindView(R.id.抢_btn)
    Button 抢btn;
    @Override
    public int getPageDetailType() {
        // The second-hand grab page returns 4 here; this value tells the two pages apart.
        return 3;
    }
    @Override
    protected void onInflatedView(View view) {
        super.onInflatedView(view);
        // The tap does nothing until the presenter has a model. After that it logs an analytics
        // click with the presenter's house-id parameters and opens a dialog whose confirm and
        // cancel actions go to GrabRentDialogListener.
        抢btn.setOnClickListener(v -> {
            if(mPresenter.getModel()!=null){
                AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_详情页底部_抢房源,mPresenter.getHouseIdValue());
                showDialog("将消耗"+mPresenter.getModel().monkeyCoin+"悟空币！", "抢到后可在“我的房源”中查看",
                        "确定", "取消", new GrabRentDialogListener(this));
            }
        });
    }
    @Override
    public void setView(HouseDetailResponse.Data model) {
        // Returns early once the fragment is no longer attached to its activity.
        if (!isAdded()) return;
        // For agentType 1 the share button is hidden, and the scroll view is laid out to fill its
        // parent below the title bar with zero margins.
        if (getActivity() != null && LoginPreference.readLoginResponse(getActivity()).agentType == 1) {
            mShareBtn.setVisibility(View.GONE);
            RelativeLayout.LayoutParams mScrollLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            mScrollLp.setMargins(0, 0, 0, 0);
            mScrollLp.addRule(RelativeLayout.BELOW, R.id.title_rl);
            mScrollView.setLayoutParams(mScrollLp);
        }
        // The external source description is shown only when the model, its description holder and
        // the text are all present.
        if (model != null && model.erpSharAndDescModel != null && !TextUtils.isEmpty(model.erpSharAndDescModel.extSourceDesc)) {
            houseSourceDesc.setVisibility(View.VISIBLE);
            houseSourceDesc.setText(model.erpSharAndDescModel.extSourceDesc);
        } else {
            houseTitle.setVisibility(View.GONE);
        }
        // The title is shown only for a non-empty houseTitle and hidden otherwise.
        if (model != null && !TextUtils.isEmpty(model.houseTitle)) {
            houseTitle.setVisibility(View.VISIBLE);
            houseTitle.setText(model.houseTitle);
        } else {
            houseTitle.setVisibility(View.GONE);
        }
        // The header and info holders use their grab-rental update methods, and the header also
        // gets callGrapHouseViewControl; the other holders use their common updateView.
        bannerHolder.updateBanner(model);
        houseHeaderInfoHolder.updateGrabRentHouseView(model);
        houseHeaderInfoHolder.callGrapHouseViewControl(model);
        houseInfoHolder.updateGrabRentInfoView(model);
        houseProgressHolder.updateView(model);
        extHouseDescHolder.updateView(model);
        houseDescHolder.updateView(model);
        houseFollowHolder.updateView(model);
        // Clears the title bar's right icon and hides share, refresh and the mid line while the
        // grab bar is shown.
        titleview.setRightSrc(0);
        mShareBtn.setVisibility(View.GONE);
        抢rl.setVisibility(View.VISIBLE);
        midLine.setVisibility(View.GONE);
        mRefreshBtn.setVisibility(View.GONE);

        if(model.showC==3){
            mShareBtn.setVisibility(View.GONE);
        }
        // A non-empty sync message from the response is shown as a toast after the views are
        // filled.
        if (model.erpSyncUpdateInfo != null&&!TextUtils.isEmpty(model.erpSyncUpdateInfo.message)) {
            showToast(model.erpSyncUpdateInfo.message);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_grap_house_detail;
    }
}
