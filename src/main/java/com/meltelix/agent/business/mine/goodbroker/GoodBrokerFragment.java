/*
 * Shows the good-agent application screen: a banner carousel, a grid of targets comparing the
 * agent's values with benchmarks, a prompt and an apply button. init sends two requests, one for
 * agent info for the login city and one for banners, each with a listener that receives this
 * fragment. setViewData and initBanner fill the screen from that data. ClickApply combines isApply
 * (whether every target meets its benchmark) with mInfoData.state and the customer evaluation
 * count to either send the application or explain why not.
 */
package com.meltelix.agent.business.mine.goodbroker;

import com.youth.banner.Transformer;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.BannerLoaderUtil;
import com.meltelix.agent.model.house.home.GetBannerListRequest;
import com.meltelix.agent.model.house.home.GetBannerListResponse;
import com.meltelix.agent.model.mine.goodbroker.AapplyGoodAgentRequest;
import com.meltelix.agent.model.mine.goodbroker.GetGoodAgentInfoData;
import com.meltelix.agent.model.mine.goodbroker.GetGoodAgentInfoRequest;
import com.meltelix.agent.model.mine.goodbroker.GetGoodAgentInfoResponse;
import com.meltelix.agent.model.mine.goodbroker.TargetModel;
import com.meltelix.agent.widget.AdaptiveGridView;
import com.meltelix.agent.wxapi.WechatEntity;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerListListener3;
import unnamed.GoodBrokerApplyListener;
import unnamed.GoodBrokerInfoListener;

public class GoodBrokerFragment extends LFFragment {
    @BindView(R.id.image_banner)
    public Banner mImageBanner;
    @BindView(R.id.good_broker_prompt_tv)
    TextView mGoodBrokerPromptTv;
    @BindView(R.id.wukong_coin_gv)
    AdaptiveGridView mWuKongCoinGv;
    @BindView(R.id.review_prompt_tv)
    TextView mReviewPromptTv;
    @BindView(R.id.apply_btn)
    public Button mApplyBtn;
    private GoodBrokerAdapter mGoodBrokerAdapter;
    /**
     * Read only by ClickApply, which does nothing while it is null. setViewData takes its data as
     * an argument and leaves this field unchanged.
     */
    public GetGoodAgentInfoData mInfoData;
    /**
     * Starts true, so if no target list ever arrives, the apply check treats all targets as met.
     */
    private boolean isApply = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    public void init() {
        sendService();
        sendBannerService();
        AnalyticsOps.setPageName(this, R.string.好经纪人申请);
    }

    private void sendService() {
        GetGoodAgentInfoRequest request = new GetGoodAgentInfoRequest();
        request.cityId = UserManager.getLoginData().cityId;
        loadData(request, GetGoodAgentInfoResponse.class, new GoodBrokerInfoListener(this, getActivity()));
    }

    public final void setViewData(GetGoodAgentInfoData infoData) {
        // A null target list becomes an empty one, so the grid shows no rows instead of failing.
        mGoodBrokerAdapter = new GoodBrokerAdapter(infoData.targetResponseList != null ? infoData.targetResponseList : new ArrayList<>(), getActivity());
        mWuKongCoinGv.setAdapter(mGoodBrokerAdapter);
        mGoodBrokerAdapter.setOnItemClickListener(position -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            // Rows without a URL do nothing. Row 0 is tagged with the featured-listings
            // explanation analytics, and every other row with the customer-evaluation one.
            if (infoData.targetResponseList != null && !TextUtils.isEmpty(infoData.targetResponseList.get(position).url)) {
                H5Fragment h5Fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
                Bundle bundle = new Bundle();
                bundle.putString("mH5Title", "说明");
                bundle.putString("mUrl", infoData.targetResponseList.get(position).url);
                if (position==0) {
                    bundle.putString("pvValue", getString(R.string.好经纪人申请_精选房源说明页));
                    AnalyticsOps.addClickEvent(R.string.好经纪人申请_精选房源说明页__);
                } else {
                    bundle.putString("pvValue", getString(R.string.好经纪人申请_客户评价说明页));
                    AnalyticsOps.addClickEvent(R.string.好经纪人申请_客户评价说明页__);
                }
                h5Fragment.setArguments(bundle);
                LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), h5Fragment);
            }
        });
        mGoodBrokerAdapter.notifyDataSetChanged();
        mGoodBrokerPromptTv.setText(!TextUtils.isEmpty(infoData.prompt) ? infoData.prompt : "");
        // Each target that meets its benchmark sets isApply true with white text. The first target
        // below its benchmark sets it false with grey styling and stops the loop. For targets
        // (agent 5, benchmark 3) then (agent 2, benchmark 4), the result is false. A null list
        // leaves isApply and the button unchanged.
        if (infoData.targetResponseList != null) {
            for (TargetModel targetModel : infoData.targetResponseList) {
                if (targetModel.agentVal < targetModel.tagVal) {
                    isApply = false;
                    mApplyBtn.setTextColor(0xff999999);
                    mApplyBtn.setBackgroundResource(R.drawable.bg_good_broker_enable);
                    mApplyBtn.setText("申请成为好经纪人");
                    break;
                } else {
                    isApply = true;
                    mApplyBtn.setTextColor(Color.WHITE);
                    mApplyBtn.setBackgroundResource(R.drawable.bg_good_broker_not_enable);
                }
            }
        }
        // The state then sets the button text, replacing the loop's text for states 1 to 3. Any
        // other state keeps whatever text was set before.
        switch (infoData.state) {
            case 1://已是好经纪人
                mReviewPromptTv.setVisibility(View.GONE);
                mApplyBtn.setText("已经是好经纪人");
                break;
            case 2://不是好经纪人，可申请
                mReviewPromptTv.setVisibility(View.GONE);
                mApplyBtn.setText("申请成为好经纪人");
                break;
            case 3://申请中
                mReviewPromptTv.setVisibility(View.VISIBLE);
                mApplyBtn.setText("申请审核中");
                break;
        }

    }

    @OnClick(R.id.good_broker_explanation_tv)
    public void clickBrokerEXplanation() {
        H5Fragment h5Fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("mH5Title", "说明");
        bundle.putString("mUrl", "http://cms.example/html/93.html");
        h5Fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), h5Fragment);
    }

    //申请按钮点击
    @OnClick(R.id.apply_btn)
    public void ClickApply() {
        // Fast repeated taps are ignored before any state is checked.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        if (mInfoData == null) {
            return;
        }
        //可以申请好经纪人但有指标低于标杆值
        if (mInfoData.state == 2 && !isApply) {
            // This is checked before the evaluation count, so an agent with enough evaluations but
            // a target below its benchmark still sees only this toast.
            showToast("各项高于标杆值才可以申请");
            //符合申请条件
        } else if (mInfoData.state == 2 && mInfoData.customerEvaluateNum >= 5) {
            // With every target met, five or more customer evaluations send the application
            // request. For example, 4 evaluations fall through to the next toast, and states 1 and
            // 3 match no branch here.
            loadData(new AapplyGoodAgentRequest(), LFBaseResponse.class, new GoodBrokerApplyListener(this, getActivity()));
        } else if (mInfoData.state == 2) {
            showToast("客户评价满足5条后可申请");
        }
        // The click is counted whenever mInfoData is set, including states where nothing else
        // happens.
        AnalyticsOps.addClickEvent(R.string.好经纪人申请_申请好经纪人点击);
    }

    private void sendBannerService() {
        GetBannerListRequest request = new GetBannerListRequest();
        request.cityId = UserManager.getLoginData().cityId;
        // The banner request carries the login city and a fixed position id.
        request.bannerPositionId = 6;
        loadData(request, GetBannerListResponse.class, new BannerListListener3(this, getActivity()));
    }


    public final void initBanner(List<GetBannerListResponse.BannerInformation> informationList) {
        mImageBanner.setBannerStyle(1);
        BannerLoaderUtil loaderUtil = new BannerLoaderUtil(this, 0, 0);
        mImageBanner.setImageLoader(loaderUtil);
        List<String> picUrlList = new ArrayList<>();
        List<GetBannerListResponse.BannerInformation> shownList = new ArrayList<>();
        // Entries that are null or lack an image URL are dropped from both lists together, which
        // keeps picUrlList and shownList index-aligned. From [A, null, B], both lists hold A then
        // B, and a click at position 2 opens B.
        for (GetBannerListResponse.BannerInformation bannerInformation : informationList) {
            if (bannerInformation == null || bannerInformation.imgUrl == null) {
                continue;
            }
            picUrlList.add(bannerInformation.imgUrl);
            shownList.add(bannerInformation);
        }
        mImageBanner.setImages(picUrlList);
        mImageBanner.setBannerAnimation(Transformer.DEFAULT);
        mImageBanner.isAutoPlay(true);
        // Slides advance every 3000 milliseconds while auto-play is on.
        mImageBanner.setDelayTime(3000);
        mImageBanner.setIndicatorGravity(6);
        mImageBanner.setOnBannerClickListener(position -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            // The click position is treated as 1-based: position 1 maps to shownList index
            // 0.
            GetBannerListResponse.BannerInformation information = shownList.get(position - 1);
            toH5Fragment(information);
        });
        // start is called last, after the images, loader, animation and click listener are all
        // set.
        mImageBanner.start();
    }


    private void toH5Fragment(GetBannerListResponse.BannerInformation bannerInformation) {
        H5Fragment h5Fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("mH5Title", "说明");
        bundle.putString("mUrl", bannerInformation.url);
        // Only banners with isShare equal to 1 add share data, packed as a WechatEntity under the
        // "wechatEntity" key next to the title and URL.
        if (bannerInformation.isShare == 1) {
            WechatEntity entity = new WechatEntity();
            entity.url = bannerInformation.url;
            entity.description = bannerInformation.shareContent;
            entity.title = bannerInformation.shareTitle;
            entity.picUrl = bannerInformation.shareImgUrl;
            bundle.putSerializable("wechatEntity", entity);
        }
        h5Fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), h5Fragment);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_good_broker;
    }


}
