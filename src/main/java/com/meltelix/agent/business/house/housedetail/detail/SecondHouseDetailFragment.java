/*
 * Renders the detail page for page type 2 listings on top of HouseDetailFragment. It follows the
 * same flow as the rental page but has no facility holder. It uses the second-house update methods
 * of the header and info holders, and adds to the shop through addSecondHouseToShop.
 * onInflatedView builds the bottom control holder that setView fills and onDestroyView unbinds.
 * onBottomGridClick reads the presenter's model and opens child fragments whose listeners are
 * built around this fragment.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.caldetro.widget2.LFDialog;
import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.housedetail.HouseGenjinFragment;
import com.meltelix.agent.business.house.housedetail.HouseWeituoFragment;
import com.meltelix.agent.business.house.housedetail.HouseWuxiaoFragment;
import com.meltelix.agent.business.house.housedetail.detail.holder.RentSecondHouseBottomControlHolder;
import com.meltelix.agent.business.passenger.AddPassengerLeadSeeFragment;
import com.meltelix.agent.business.passenger.signature.SignatureFragment;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.agent.model.housedetail.PassengerLoadSeeHouseModel;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.SecondHouseBottomControlListener;
import unnamed.SecondHouseSelectNullListener;
import unnamed.SecondHouseViewRequestListener;
import unnamed.SecondHouseSelectRemoveListener;

public class SecondHouseDetailFragment extends HouseDetailFragment {
    //底部弹出窗口
    public LFDialog bottomControlDialog;
    /**
     * Bound by SecondHouseDetailFragment_ViewBinding; binding throws if the layout lacks
     * rl_bottom_window.
     */
    @BindView(R.id.rl_bottom_window)
    RelativeLayout rlBottomWindow;

    /**
     * One instance is shared by every child fragment opened from the grid except the invalidate
     * fragment.
     */
    SelectListener mResendViewRequestSelectListener = new SecondHouseViewRequestListener(this);

    /**
     * With getPageDetailType returning 2, this becomes the invalidate fragment's listener.
     */
    SelectListener mRemoveSelfSelectListener = new SecondHouseSelectRemoveListener(this);

    private RentSecondHouseBottomControlHolder rentSecondHouseBottomControlHolder;

    @Override
    protected int getLayout() {
        return R.layout.fragment_second_house_detail;
    }

    @Override
    protected void onInflatedView(View view) {
        // The bottom bar is created only here and then used directly by setView and onDestroyView,
        // so inflation must precede both.
        super.onInflatedView(view);
        //创建底部控制栏
        createHouseBottomControlHolder(view);
    }

    @Override
    public void onDestroyView() {
        // Unbinds the bottom bar first; it relies on onInflatedView having created it.
        rentSecondHouseBottomControlHolder.unbind();
        super.onDestroyView();
        if (bottomControlDialog != null) {
            if (bottomControlDialog.isShowing()) {
                bottomControlDialog.dismiss();
            }
            bottomControlDialog = null;
        }
    }


    //创建底部控制栏
    private void createHouseBottomControlHolder(View view) {
        // Wraps ll_call_house_owner and routes its clicks to a SecondHouseBottomControlListener
        // holding this fragment.
        rentSecondHouseBottomControlHolder = new RentSecondHouseBottomControlHolder(SecondHouseDetailFragment.this, view.findViewById(R.id.ll_call_house_owner));
        rentSecondHouseBottomControlHolder.setBottomControlClickEventListener(new SecondHouseBottomControlListener(SecondHouseDetailFragment.this));
    }

    @Override
    public void setView(HouseDetailResponse.Data data) {
        // Returns early when detached; getActivity is read right after.
        if (!isAdded()) return;
        // agentType 1 hides sharing and stretches the scroll view between title_rl and
        // ll_call_house_owner with no margins.
        if (LoginPreference.readLoginResponse(getActivity()).agentType == 1) {
            mShareBtn.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                    .MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams2.setMargins(0, 0, 0, 0);
            layoutParams2.addRule(RelativeLayout.BELOW, R.id.title_rl);
            layoutParams2.addRule(RelativeLayout.ABOVE, R.id.ll_call_house_owner);
            mScrollView.setLayoutParams(layoutParams2);
        }
        // data is read directly here, so setView needs a loaded, non-null model.
        if (data.erpSharAndDescModel != null && !TextUtils.isEmpty(data.erpSharAndDescModel.extSourceDesc)) {
            houseSourceDesc.setVisibility(View.VISIBLE);
            houseSourceDesc.setText(data.erpSharAndDescModel.extSourceDesc);
        } else {
            houseSourceDesc.setVisibility(View.GONE);
        }
        // An empty title hides the view instead of showing a blank line.
        if (!TextUtils.isEmpty(data.houseTitle)) {
            houseTitle.setVisibility(View.VISIBLE);
            houseTitle.setText(data.houseTitle);
        } else {
            houseTitle.setVisibility(View.GONE);
        }
        // Fills the sections with the second-house variants of the header and info updates; the
        // bottom bar gets page type 2.
        bannerHolder.updateBanner(data);
        houseHeaderInfoHolder.updateSecondHouseView(data);
        houseHeaderInfoHolder.callSecondRentHouseViewControl(data);
        houseInfoHolder.updateSecondInfoView(data);
        houseProgressHolder.updateView(data);
        extHouseDescHolder.updateView(data);
        houseDescHolder.updateView(data);
        houseFollowHolder.updateView(data);
        rentSecondHouseBottomControlHolder.updateView(data, getPageDetailType());
        // The refresh button and divider appear only for houseOwner 1 when agentType is not 1;
        // either condition failing hides both.
        if (data.houseOwner == 1 && LoginPreference.readLoginResponse(getActivity()).agentType != 1) {
            midLine.setVisibility(View.VISIBLE);
            mRefreshBtn.setVisibility(View.VISIBLE);
        } else {
            midLine.setVisibility(View.GONE);
            mRefreshBtn.setVisibility(View.GONE);
        }
        // Toasts any non-empty sync message each time the view is refreshed.
        if (data.erpSyncUpdateInfo != null && !TextUtils.isEmpty(data.erpSyncUpdateInfo.message)) {
            showToast(data.erpSyncUpdateInfo.message);
        }
    }


    /**
     * Routes the shop action to the presenter's second-house method; it is called only when showC
     * is 1.
     */
    public void clickAddtoShop() {
        mPresenter.addSecondHouseToShop();
    }


    public final void onBottomGridClick(View v) {
        // Until the presenter has a model, every grid item only shows the loading toast.
        HouseDetailResponse.Data data = mPresenter.getModel();
        if (data == null) {
            showToast((getResources().getString(R.string.on_loading_house_data)));
            return;
        }
        int id = v.getId();
        switch (id) {
            case R.id.上传委托证明hdci://上传委托证明
                //1.委托过一次了，不能再次委托；
                AnalyticsOps.addClickEvent(R.string.房源详情页_点击上传委托证明);
                // editDelegateImage 2 means a delegation already exists. Otherwise the upload
                // fragment opens with the house id under "mHouseId".
                if (data.editDelegateImage == 2) {
                    showToast("当前已经委托过了，不可以再次委托");
                } else {
                    HouseWeituoFragment houseWeituoFragment = new HouseWeituoFragment();
                    houseWeituoFragment.setSelectListener(mResendViewRequestSelectListener);
                    Bundle arguments = new Bundle();
                    arguments.putInt("mHouseId", mHouseId);
                    houseWeituoFragment.setArguments(arguments);
                    addFragment(houseWeituoFragment);
                }
                break;
            case R.id.加入到店铺hdci://加入到店铺
                // Only showC 1 allows adding to the shop; other values prompt the agent to shelve
                // the listing first.
                if (data.showC == 1) {
                    clickAddtoShop();
                } else {
                    TT.showToast(R.string.please_put_it_on_the_shelves_first);
                }
                break;
            case R.id.添加跟进hdci://添加跟进
                // Page type here is 2, so the non-new-house follow-up key is logged together with
                // the house id.
                if (getPageDetailType() == 1) {
                    AnalyticsOps.addClickEvent(R.string.租房详情页_点击更多_添加跟进, mPresenter.getHouseIdValue());
                } else {
                    AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_点击更多_添加跟进, mPresenter.getHouseIdValue());
                }
                HouseGenjinFragment houseGenjinFragment = new HouseGenjinFragment();

                Bundle bundle = new Bundle();
                bundle.putInt("houseId", mHouseId);
                bundle.putInt("serviceType", getPageDetailType());

                houseGenjinFragment.setSelectListener(mResendViewRequestSelectListener);
                houseGenjinFragment.setArguments(bundle);

                addFragment(houseGenjinFragment);
                break;
            case R.id.签约预约hdci://签约预约
                AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_点击更多_签约预约, mPresenter.getHouseIdValue());
                // The signing fragment is created through GeneratedClassUtil and told comeFrom 3.
                SignatureFragment signatureFragment = GeneratedClassUtil.getInstance(SignatureFragment.class);
                signatureFragment.setSelectListener(mResendViewRequestSelectListener);
                Bundle arguments1 = new Bundle();
                arguments1.putInt("houseId", mHouseId);
                arguments1.putInt("comeFrom", 3);
                signatureFragment.setArguments(arguments1);
                addFragment(signatureFragment);
                break;
            case R.id.新增带看hdci://新增带客户看房
                if (getPageDetailType() == 1) {
                    AnalyticsOps.addClickEvent(R.string.租房详情页_点击更多_新增带看, mPresenter.getHouseIdValue());
                } else {
                    AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_点击更多_新增带看, mPresenter.getHouseIdValue());
                }
                AddPassengerLeadSeeFragment addPassengerLeadSeeFragment = GeneratedClassUtil.getInstance
                        (AddPassengerLeadSeeFragment.class);
                addPassengerLeadSeeFragment.setSelectListener(mResendViewRequestSelectListener);
                Bundle bundle2 = new Bundle();
                // The model passed to the viewing form is built from the current data; houseType
                // carries 2 and source carries 3.
                PassengerLoadSeeHouseModel model = (PassengerLoadSeeHouseModel) PassengerLoadSeeHouseModel.createModel(data);
                bundle2.putParcelable("model", model);
                bundle2.putInt("houseType", getPageDetailType());
                bundle2.putInt("source", 3);
                addPassengerLeadSeeFragment.setArguments(bundle2);
                addFragment(addPassengerLeadSeeFragment);
                break;
            case R.id.设为无效hdci:
                if (data == null) {
                    TT.showToast("未知的房源来源");
                    return;
                }
                if (getPageDetailType() == 1) {
                    AnalyticsOps.addClickEvent(R.string.租房详情页_点击更多_删除房源, mPresenter.getHouseIdValue());
                } else {
                    AnalyticsOps.addClickEvent(R.string.房源详情页非新房_点击更多_删除房源, mPresenter.getHouseIdValue());
                }
                // A new listener is built on each click, but with page type 2 the else branch
                // attaches mRemoveSelfSelectListener instead.
                SecondHouseSelectNullListener secondHouseSelectNullListener = new SecondHouseSelectNullListener(this);
                HouseWuxiaoFragment houseWuxiaoFragment = new HouseWuxiaoFragment();
                if (getPageDetailType() == 1) {
                    houseWuxiaoFragment.setSelectListener(secondHouseSelectNullListener);
                } else {
                    houseWuxiaoFragment.setSelectListener(mRemoveSelfSelectListener);
                }
                Bundle bundle4 = new Bundle();
                bundle4.putInt("houseId", mHouseId);
                bundle4.putInt("serviceType", getPageDetailType());
                // The invalidate fragment receives the house id, page type 2 and the listing's
                // sourceType.
                bundle4.putInt("sourceType", data.sourceType);
                houseWuxiaoFragment.setArguments(bundle4);
                addFragment(houseWuxiaoFragment);
                break;
            default:
                break;
        }
    }

    @Override
    public int getPageDetailType() {
        // 2 distinguishes this page from the rental page's 1 in analytics keys, child arguments
        // and listener choice.
        return 2;
    }
}
