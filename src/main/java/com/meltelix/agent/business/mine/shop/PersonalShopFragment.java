/*
 * Shows an agent's own shop page: a profile header, rating stars, and a four-tab pager of
 * second-hand, new, rental and news listings, with buttons to add items, preview the shop, share
 * it through WeChat and open profile screens. When the activity is created, init wires the views,
 * sends the agent-info and comment-score requests to listener objects built with this fragment,
 * builds the tab fragments and attaches the pager. setViewData, setEvalueUi and updateLoginData
 * are public and render or store whatever data they are given. The fields agentInfo,
 * mCustomerCommtentEntity and mShareMyShopData hold the latest server data and gate the click
 * handlers, which show a toast, or skip a check, while these are null. A broadcast receiver is
 * registered when the view is inflated and removed when it is destroyed, and the loading dialog
 * shown during WeChat sharing is cancelled on every resume.
 */
package com.meltelix.agent.business.mine.shop;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.houselist.ChooseNewHouseListFragment;
import com.meltelix.agent.business.house.houselist.ChooseSecondHouseListFragment;
import com.meltelix.agent.business.house.houselist.RentHouseSelectFragment;
import com.meltelix.agent.business.information.InformationMainFragment;
import com.meltelix.agent.business.mine.edit.MyInfoFragment;
import com.meltelix.agent.business.mine.evaluation.MyEvaluationFragment;
import com.meltelix.agent.business.mine.wechatcode.WeChatCodeFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.im.agenthouse.CustomerCommentIndexRequest;
import com.meltelix.agent.model.im.agenthouse.CustomerCommentIndexResponse;
import com.meltelix.agent.model.im.agenthouse.CustomerCommtentEntity;
import com.meltelix.agent.model.login.LoginData;
import com.meltelix.agent.model.mine.homepage.AgentInfoData;
import com.meltelix.agent.model.mine.homepage.AgentInfoRequest;
import com.meltelix.agent.model.mine.homepage.AgentInfoResponse;
import com.meltelix.agent.model.mine.shop.ShareMyShopData;
import com.meltelix.agent.model.mine.shop.ShareMyShopRequest;
import com.meltelix.agent.model.mine.shop.ShareMyShopResponse;
import com.meltelix.agent.widget.StarBar;
import com.meltelix.agent.widget.guide.EasyGuide;
import com.meltelix.agent.widget.guide.OnStateChangedListener;
import com.meltelix.agent.wxapi.SharePopUpWindow;
import com.meltelix.agent.wxapi.WeChatShareUtil;
import com.meltelix.agent.wxapi.WechatEntity;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

import unnamed.AnalyticsParams;
import unnamed.NewHouseSelectListener2;
import unnamed.PersonalShopAgentInfoListener;
import unnamed.PersonalShopCommentListener;
import unnamed.PersonalShopGuideListener;
import unnamed.PersonalShopSelectListener;
import unnamed.PersonalShopTabSelectedListener;
import unnamed.PersonalShopTitleClickListener;
import unnamed.RentHouseSelectListener3;
import unnamed.SecondHandHouseSelectListener;
import unnamed.ShareMyShopListener;
import unnamed.ShopFragmentSelectListener;
import unnamed.WeChatShareReceiver;

public class PersonalShopFragment extends LFFragment {
    @BindView(R.id.agent_appraiseScore_tv)
    TextView agentAppraiseScoreTv;
    @BindView(R.id.evalue_count_tv)
    public
    TextView evalueCountTv;

    @BindView(R.id.good_broker_img)
    public
    ImageView goodBrokerImg;

    @BindView(R.id.lf_titleView)
    LFTitleView lfTitleView;

    @BindView(R.id.ability_bar)
    StarBar mAbilityBar;
    @BindView(R.id.ability_tv)
    TextView mAbilityTv;

    @BindView(R.id.add_house_btn)
    public
    TextView mAddHouseBtn;

    @BindView(R.id.add_layout)
    public
    RelativeLayout mAddLayout;
    @BindView(R.id.agent_appraise_bar)
    StarBar mAgentAppraiseBar;
    @BindView(R.id.certification_tv)
    TextView mCertificationTv;

    @BindView(R.id.compatibility_bar)
    StarBar mCompatibilityBar;
    @BindView(R.id.compatibility_tv)
    TextView mCompatibilityTv;

    @BindView(R.id.credit_bar)
    StarBar mCreditBar;
    @BindView(R.id.credit_tv)
    TextView mCreditTv;

    /**
     * Pager page selected at start, read from the "mCurrentItem" argument; it stays 0 when the key
     * is absent and must be 0 to 3 to match a tab.
     */
    int mCurrentItem;
    public CustomerCommtentEntity mCustomerCommtentEntity;

    @BindView(R.id.head_portrait_img)
    public
    CircleImageView mHeadPortraitImg;

    @BindView(R.id.name_tv)
    public
    TextView mNameTv;
    @BindView(R.id.recommend_housing_resources_tl)
    public
    TabLayout mRecommendHousingResourcesTl;
    @BindView(R.id.recommend_housing_resources_vp)
    public
    ViewPager mRecommendHousingResourcesVp;
    public ShareMyShopData mShareMyShopData;

    @BindView(R.id.share_tv)
    public
    TextView mShareTv;

    @BindView(R.id.proggress_layout)
    RelativeLayout mTitleRl;

    @BindView(R.id.vip_status_tv)
    public
    TextView mVipStatusTv;
    /**
     * Filled once in initFragments in tab order, and the adapter serves pages straight from this
     * list, so index i here is always the page under tab i.
     */
    private final ArrayList<LFFragment> mFragments = new ArrayList<LFFragment>();
    /**
     * Applied by position in initTabLayout, so this order must match the order of mFragments and
     * the case numbers in clickAddHouse.
     */
    private static final String[] TAB_CONTENT = {"二手房", "新房", "租房", "房产资讯"};
    public static int CURRENTTAB_INDEX = 0;
    /**
     * Guards against registering the receiver twice and against unregistering one that was never
     * registered.
     */
    private boolean mReceiverRegisteredTag = false;
    /**
     * Built in initView, shown after a WeChat share is handed off, and closed through dialogCancel
     * on each onResume.
     */
    private Dialog dialog;
    /**
     * Holds only the most recently shown guide overlay, so the next guide or a back press can
     * dismiss it.
     */
    EasyGuide easyGuide;
    final OnStateChangedListener guideChangeListener = new PersonalShopGuideListener(this);

    @BindView(R.id.name_certificaiton_ll)
    TextView companyInfoTv;

    public AgentInfoData agentInfo;
    public final Handler handler = new Handler();
    /**
     * Registered for the "WeChat_broadCast" action in registerReceiver and removed in
     * unregisterReceiver.
     */
    final BroadcastReceiver broadcastReceiver = new WeChatShareReceiver(this);
    public ShopSecondHandHousingFragment secondHandHousingFragment;
    public ShopRentFragment rentHouseFragment;
    public ShopNewHouseFragment newHouseFragment;
    public ShopNewsListFragment newsFragment;
    boolean rentListIsEmpty;
    boolean comeFromDailyTask;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup waits until here because init needs the activity for the dialog, the requests and
        // the stored login.
        init();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Each key is read only when present, so missing arguments keep the field defaults of 0
        // and false.
        if (bundle.containsKey("mCurrentItem")) {
            mCurrentItem = bundle.getInt("mCurrentItem");
        }
        if (bundle.containsKey("comeFromDailyTask")) {
            comeFromDailyTask = bundle.getBoolean("comeFromDailyTask");
        }
        if (bundle.containsKey("rentListIsEmpty")) {
            rentListIsEmpty = bundle.getBoolean("rentListIsEmpty");
        }
    }

    public void init() {
        initView();
        sendService();
        // initFragments must fill mFragments before initPageAdapter creates the adapter, which
        // reads that list for its page count and pages.
        initFragments();
        initPageAdapter();
        sendUserAndAgentAppraiseService();
        lfTitleView.setTitleViewClickListener(new PersonalShopTitleClickListener(this));
    }


    /**
     * The flag makes repeated calls harmless; it is reset in unregisterReceiver so a later
     * inflation registers again.
     */
    private void registerReceiver() {
        if (!mReceiverRegisteredTag) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("WeChat_broadCast");
            getActivity().registerReceiver(broadcastReceiver, intentFilter);
            mReceiverRegisteredTag = true;
        }
    }

    private void initView() {
        AnalyticsOps.setPageName(this, R.string.我的店铺);
        mRecommendHousingResourcesTl.addOnTabSelectedListener(new PersonalShopTabSelectedListener(this));
        // Loading dialog with replaced text; it can be closed with the back key but not by
        // touching outside it.
        dialog = new Dialog(getActivity(), R.style.LoadingDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.loading, null);
        dialog.setContentView(view);
        TextView textView = (TextView) dialog.findViewById(R.id.load_tv);
        textView.setText("微信分享中...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        // The four star bars are display-only, so touches cannot change the shown scores.
        setSeekBarIsClick();
    }

    private void setSeekBarIsClick() {
        mAgentAppraiseBar.setClick(false);
        mCompatibilityBar.setClick(false);
        mCreditBar.setClick(false);
        mAbilityBar.setClick(false);
    }

    public final void sendService() {
        AgentInfoRequest agentInfoRequest = new AgentInfoRequest();
        // The request's own loading indicator is turned off and the fragment's loadingView is
        // shown instead, if onInflatedView has already found it.
        agentInfoRequest.setShowLoading(false);
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        loadData(agentInfoRequest, AgentInfoResponse.class, new PersonalShopAgentInfoListener(this, getActivity()));
    }

    public View loadingView;

    private void sendUserAndAgentAppraiseService() {
        CustomerCommentIndexRequest request = new CustomerCommentIndexRequest();
        // The agent id comes from the stored login response, whose result is used directly, so a
        // saved login must exist.
        request.agentId = LoginPreference.readLoginResponse(getActivity()).agentId;
        loadData(request, CustomerCommentIndexResponse.class, new PersonalShopCommentListener(this, getActivity()));
    }

    public final void setEvalueUi() {
        // Review count is the agent total plus the guest total, for example 3 + 5 shows "8"; a sum
        // of 0 or less shows the fixed placeholder text.
        if (mCustomerCommtentEntity != null) {
            mAgentAppraiseBar.setStarMark((float) mCustomerCommtentEntity.guestCommonScore);
            agentAppraiseScoreTv.setText(getEvalueStr(mCustomerCommtentEntity.guestCommonScore));
            int count = mCustomerCommtentEntity.agentCommonTotal + mCustomerCommtentEntity.guestCommonTotal;
            evalueCountTv.setText(count > 0 ? String.valueOf(count).replace(".0", "") : "暂无");
        }

        if (null != mCustomerCommtentEntity) {
            if (null != mCustomerCommtentEntity.peerCommentResponse) {
                mCompatibilityBar.setStarMark(mCustomerCommtentEntity.peerCommentResponse.professionScore);
                mCreditBar.setStarMark(mCustomerCommtentEntity.peerCommentResponse.creditScore);
                mAbilityBar.setStarMark(mCustomerCommtentEntity.peerCommentResponse.intermediaryScore);
            }
        }

        // Without peer data the three score texts are cleared, while the bars above are only set
        // when peer data exists and otherwise keep their previous marks.
        if (null != mCustomerCommtentEntity && null != mCustomerCommtentEntity.peerCommentResponse) {
            mCompatibilityTv.setText(getEvalueStr(mCustomerCommtentEntity.peerCommentResponse.
                    professionScore));
            mCreditTv.setText(getEvalueStr(mCustomerCommtentEntity.peerCommentResponse.creditScore));
            mAbilityTv.setText(getEvalueStr(mCustomerCommtentEntity.peerCommentResponse.intermediaryScore));
        } else {
            mCompatibilityTv.setText("");
            mCreditTv.setText("");
            mAbilityTv.setText("");
        }
    }

    public void setAddLayoutStatus(int position, int visible) {
        // Acts only when the given position is the tab currently selected, so calls made for any
        // other tab leave the add area unchanged.
        if (null != mAddLayout && position == mRecommendHousingResourcesTl.getSelectedTabPosition()) {
            mAddLayout.setVisibility(visible);
        }
    }

    /**
     * Scores of 0 or below show as empty text. Only a trailing ".0" is dropped, so 4.0 becomes
     * "4" and 10.5 stays "10.5".
     */
    private String getEvalueStr(double index) {
        return index > 0 ? String.valueOf(index).replaceAll("\\.0$", "") : "";
    }

    public final void updateLoginData(AgentInfoData agentInfo) {
        // Only verifiedStatus and agentType are copied into the cached login data before it is
        // written back; every other field keeps its stored value.
        LoginData data = UserManager.getLoginData();
        data.verifiedStatus = agentInfo.verifiedStatus;
        data.agentType = agentInfo.agentType;
        UserManager.recordUserInfo(getActivity(), data);
    }

    private void initFragments() {

        // The four pages are created in fixed tab order: second-hand, new, rental, news.
        secondHandHousingFragment = GeneratedClassUtil.getInstance(ShopSecondHandHousingFragment.class);
        mFragments.add(secondHandHousingFragment);

        newHouseFragment = GeneratedClassUtil.getInstance(ShopNewHouseFragment.class);
        // The status is copied only if agentInfo is already set when this runs; otherwise the
        // new-house page keeps its default.
        if (agentInfo != null) {
            newHouseFragment.verifiedStatus = agentInfo.verifiedStatus;
        }
        mFragments.add(newHouseFragment);

        rentHouseFragment = GeneratedClassUtil.getInstance(ShopRentFragment.class);
        mFragments.add(rentHouseFragment);

        newsFragment = GeneratedClassUtil.getInstance(ShopNewsListFragment.class);
        mFragments.add(newsFragment);
        // When the news page triggers its guide, a no-data tips view is inflated and pointed at
        // the add button.
        newsFragment.setGuideInterface(() -> {
            View tipsView = LayoutInflater.from(getActivity()).inflate(R.layout.tips_view_nodata, null);
            noDataGuideShow(mAddHouseBtn, tipsView);
        });
    }

    private void initPageAdapter() {
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        ShopPagerAdapter adapter = new ShopPagerAdapter(getChildFragmentManager());
        mRecommendHousingResourcesVp.setAdapter(adapter);
        mRecommendHousingResourcesTl.setupWithViewPager(mRecommendHousingResourcesVp);
        // setupWithViewPager creates one tab per adapter page; the adapter gives no page titles,
        // so the titles are then set by position.
        initTabLayout(mRecommendHousingResourcesTl);
        mRecommendHousingResourcesVp.setCurrentItem(mCurrentItem);
    }

    public void huadongGuideShow(View commentBar, View tipsView) {
        if (null == commentBar) {
            return;
        }
        int[] location = new int[2];
        // Screen coordinates of the target view, used to place the tips view.
        commentBar.getLocationOnScreen(location);
        // An open guide is dismissed first, so only one overlay shows at a time.
        if (null != easyGuide && easyGuide.isShowing()) {
            easyGuide.dismiss();
        }
        // Highlights the target and places the full-width tips view at the target's top-left
        // screen position.
        easyGuide = new EasyGuide.Builder(getActivity())
                .addHightArea(commentBar, 1)
                .addView(tipsView, location[0], location[1], new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
                .performViewClick(true)
                .build();
        easyGuide.setOnStateChangedListener(guideChangeListener);
        easyGuide.show();
    }

    public void noDataGuideShow(View commentBar, View tipsView) {
        if (null == commentBar) {
            return;
        }
        int[] location = new int[2];
        commentBar.getLocationOnScreen(location);
        if (null != easyGuide && easyGuide.isShowing()) {
            easyGuide.dismiss();
        }
        // Same as huadongGuideShow, but the tips are shifted 100 px right and 200 px up: a target
        // at (40, 900) puts the tips at (140, 700).
        easyGuide = new EasyGuide.Builder(getActivity())
                .addHightArea(commentBar, 1)
                .addView(tipsView, location[0] + 100, location[1] - 200, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
                .performViewClick(true)
                .build();
        easyGuide.setOnStateChangedListener(guideChangeListener);
        easyGuide.show();
    }

    @Override
    public boolean onBackPressed() {
        // Back closes any open guide, then notifies the base class's select listener with null,
        // and then falls through to the normal back handling.
        if (null != easyGuide && easyGuide.isShowing()) {
            easyGuide.dismiss();
        }
        if (null != mSelectListener_) {
            mSelectListener_.onSelected(null);
        }
        return super.onBackPressed();
    }

    private void setVerifiedStatus(String content) {
        if (mCertificationTv != null) {
            mCertificationTv.setText(content);
            mCertificationTv.setTextColor(Color.parseColor("#ff5a60"));
        }
    }

    /**
     * Points per filled field are head image 15, birthday 10, abbreviation 10, biz town 10, WeChat
     * 15, about me 20 and story 20, for at most 100; above 70 the text is grey, otherwise red, so
     * an image, about me and story give 55 and a red "55%".
     */
    private void setDegreeCompletion(AgentInfoData agentInfo) {
        int integral = 0;
        if (!TextUtils.isEmpty(agentInfo.headRoundImgUrl)) {
            integral += 15;
        }
        if (agentInfo.birthday != 0) {
            integral += 10;
        }
        if (!TextUtils.isEmpty(agentInfo.abbreviation)) {
            integral += 10;
        }
        if (agentInfo.haveBizTownContentFlag == 1) {
            integral += 10;
        }
        if (agentInfo.haveWechatContentFlag == 1) {
            integral += 15;
        }
        if (agentInfo.haveAboutMeContentFlag == 1) {
            integral += 20;
        }
        if (agentInfo.haveBusiStoryContentFlag == 1) {
            integral += 20;
        }
        if (mCertificationTv != null) {
            mCertificationTv.setText(Html.fromHtml("<font color='" + (integral > 70 ? "#7c7c7c" : "#ff5a60") + "'>完成度" + integral + "%</font> "));
        }
    }

    private void setNotVipStatus() {
        // Makes the label visible in grey; setVipStatus changes only colour and text and leaves
        // visibility as it is.
        mVipStatusTv.setVisibility(View.VISIBLE);
        mVipStatusTv.setTextColor(0xff7c7c7c);
        mVipStatusTv.setText("非 VIP 用户");
    }

    private void setVipStatus() {
        mVipStatusTv.setTextColor(0xffd28310);
        mVipStatusTv.setText("VIP 用户");
    }

    public final void setViewData(AgentInfoData data) {
        // Returns early on null data or when the base class reports the view as destroyed.
        if (null == data || getAreDestoryedView()) {
            return;
        }
        if (null != mHeadPortraitImg) {
            // A null URL shows the default image, while an empty but non-null URL is still passed
            // to PicLoader.
            if (data.headRoundImgUrl != null) {
                PicLoader.getInstance().load(this, data.headRoundImgUrl, mHeadPortraitImg);
            } else {
                mHeadPortraitImg.setImageResource(R.drawable.default_image);
            }
        }
        // Masks the mobile as the first three characters, four stars, then everything from index
        // 7, so "13812345678" becomes "138****5678"; the mobile must be non-null and at least 7
        // characters long, or substring throws.
        String tex = data.mobile.substring(0, 3) + "****" + data.mobile.substring(7, data.mobile.length());
        // Statuses 1, 2 and 3 show the same fixed red label whatever the agentType; status 4 shows
        // the completion percentage; any other value leaves the certification text unchanged.
        if (data.verifiedStatus == 1 && data.agentType == 1) {
            setVerifiedStatus("未认证");
        } else if (data.verifiedStatus == 1) {
            setVerifiedStatus("未认证");
        } else if (data.verifiedStatus == 2 && data.agentType == 1) {
            setVerifiedStatus("未认证");
        } else if (data.verifiedStatus == 2) {
            setVerifiedStatus("未认证");
        } else if (data.verifiedStatus == 3 && data.agentType == 1) {
            setVerifiedStatus("未认证");
        } else if (data.verifiedStatus == 3) {
            setVerifiedStatus("未认证");
        } else if (data.verifiedStatus == 4 && data.agentType == 1) {
            setDegreeCompletion(data);
        } else if (data.verifiedStatus == 4) {
            setDegreeCompletion(data);
        }

        if (mNameTv != null) {
            mNameTv.setText(!TextUtils.isEmpty(data.name) ? data.name : "未填写");
        }

        /*显示优质经纪人标识*/
        if (data.goodAgentStatus == 1) {
            goodBrokerImg.setVisibility(View.VISIBLE);
            // A good-agent status also recomputes the completion text, which replaces whatever
            // status label was set above.
            setDegreeCompletion(data);
        } else {
            goodBrokerImg.setVisibility(View.GONE);
        }
        // Builds "abbreviation | store name", either part alone, or nothing; when both are empty,
        // companyInfoTv keeps its previous text.
        StringBuilder abbreviation_storeName = new StringBuilder();
        if (!TextUtils.isEmpty(data.abbreviation)) {
            abbreviation_storeName.append(data.abbreviation);
            if (!TextUtils.isEmpty(data.storeName)) {
                abbreviation_storeName.append(" | ");
                abbreviation_storeName.append(data.storeName);
            }
        } else if (!TextUtils.isEmpty(data.storeName)) {
            abbreviation_storeName.append(data.storeName);
        }
        if (!TextUtils.isEmpty(abbreviation_storeName.toString())) {
            companyInfoTv.setText(abbreviation_storeName.toString());
        }
    }

    private void initTabLayout(TabLayout mTabLayout) {
        // getTabAt(i) must return a tab for all four titles, which holds when the adapter has four
        // pages.
        for (int i = 0; i < TAB_CONTENT.length; i++) {
            mTabLayout.getTabAt(i).setText(TAB_CONTENT[i]);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_personal_shop;
    }

    @OnClick
    public void clickWeChatCode() {
        // A second tap arriving too soon after the first is ignored.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Blocks only when agent info has loaded and its status is not 4; before agent info
        // arrives, the page opens.
        if (agentInfo != null && agentInfo.verifiedStatus != 4) {
            showToast("请先完善头像才能开通小程序店铺喔");
            return;
        }
        addFragment(GeneratedClassUtil.getInstance(WeChatCodeFragment.class));
        AnalyticsOps.addClickEvent(R.string.我的店铺_点击查看店铺二维码);
    }

    @OnClick
    public void clickAddHouse() {
        // The selected tab picks which chooser opens: 0 second-hand, 1 new, 2 rental, 3 news.
        switch (mRecommendHousingResourcesTl.getSelectedTabPosition()) {
            case 0: {
                // Case 0 is added through LFFragmentManager without a container id, while the
                // other cases go through this class's addFragment into main_container.
                ChooseSecondHouseListFragment chooseList = GeneratedClassUtil.getInstance(ChooseSecondHouseListFragment.class);
                Bundle bundle = new Bundle();
                bundle.putInt("mGroupId", 0);
                bundle.putInt("isTopHouse", 0);
                bundle.putInt("sourceStatus", 2);
                bundle.putInt("personalShopFrom", 1);
                chooseList.setArguments(bundle);
                chooseList.setSelectListener(new SecondHandHouseSelectListener(this));
                LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), chooseList);
                break;
            }
            case 1: {
                ChooseNewHouseListFragment chooseList = GeneratedClassUtil.getInstance(ChooseNewHouseListFragment.class);
                Bundle bundle = new Bundle();
                bundle.putInt("sourceStatus", 2);
                chooseList.setArguments(bundle);
                chooseList.setSelectListener(new NewHouseSelectListener2(this));
                addFragment(chooseList);
                break;
            }
            case 2:
                AnalyticsParams params = new AnalyticsParams();
                // The stored agent id is boxed into the analytics parameters for the rental click
                // event.
                params.put("agent_id", Integer.valueOf(LoginPreference.readLoginResponse(getActivity()).agentId));
                AnalyticsOps.addClickEvent(R.string.我的店铺_点击添加租房, params);
                RentHouseSelectFragment selectFragment = GeneratedClassUtil.getInstance(RentHouseSelectFragment.class);
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isShowBack", true);
                bundle1.putInt("sourceStatus", 2);
                selectFragment.setArguments(bundle1);
                selectFragment.setSelectListener(new RentHouseSelectListener3(this));
                addFragment(selectFragment);
                break;
            case 3:
                AnalyticsOps.addClickEvent(R.string.我的店铺_点击进入取经频道);
                InformationMainFragment indexFragment = GeneratedClassUtil.getInstance(InformationMainFragment.class);
                Bundle args = new Bundle();
                args.putBoolean("isShowBack", true);
                indexFragment.setArguments(args);
                indexFragment.setSelectListener(new ShopFragmentSelectListener(this));
                addFragment(indexFragment);
                break;
        }
    }

    @OnClick
    public void clickPreview() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        if (mShareMyShopData == null) {
            showToast("暂时无法预览,请稍后再试");
            return;
        }
        H5Fragment h5Fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle data = new Bundle();
        // An empty name gives the fixed default title; otherwise the title is the name plus a
        // fixed suffix.
        data.putString("mH5Title", TextUtils.isEmpty(mShareMyShopData.name) ? "个人主页" : mShareMyShopData.name + "的名片");
        // A missing preview link is passed as an empty string rather than null.
        data.putString("mUrl", !TextUtils.isEmpty(mShareMyShopData.previewLink) ? mShareMyShopData.previewLink : "");
        h5Fragment.setArguments(data);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), h5Fragment);
        AnalyticsOps.addClickEvent(R.string.我的店铺_我的店铺预览点击);
    }

    @OnClick
    public void clickMyEvaluation() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        addFragment(GeneratedClassUtil.getInstance(MyEvaluationFragment.class));
        AnalyticsOps.addClickEvent(R.string.我的店铺_点击我的评价);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick
    public void clickShare() {
        // clickShare and clickShareShopView differ only in the analytics event; both anchor the
        // popup to mShareTv.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        if (mShareMyShopData == null) {
            showToast("暂时无法分享,请稍后再试");
            return;
        }
        showPopupWindow(mShareTv, mShareMyShopData);
        AnalyticsOps.addClickEvent(R.string.我的店铺_我的店铺分享);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick
    public void clickShareShopView() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        if (mShareMyShopData == null) {
            showToast("暂时无法分享,请稍后再试");
            return;
        }
        showPopupWindow(mShareTv, mShareMyShopData);
        AnalyticsOps.addClickEvent(R.string.我的店铺_点击下方分享店铺按钮);
    }

    @OnClick
    public void clickMyInfo() {
        // agentInfo is passed as is, so the profile screen receives null if agent info has not
        // loaded.
        MyInfoFragment myInfoFragment = GeneratedClassUtil.getInstance(MyInfoFragment.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("agentInfo", agentInfo);
        myInfoFragment.setSelectListener(new PersonalShopSelectListener(this));
        myInfoFragment.setArguments(bundle);
        addFragment(myInfoFragment);
    }

    public final void sendGetShareDataService() {
        // Until mShareMyShopData is set, preview and both share clicks show a toast and stop.
        loadData(new ShareMyShopRequest(), ShareMyShopResponse.class, new ShareMyShopListener(this, getActivity()));
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showPopupWindow(View shareView, ShareMyShopData data) {
        // Null or empty share fields become empty strings, so the click listeners below never see
        // null.
        String shopName_ = !TextUtils.isEmpty(data.name) ? data.name : "";
        String describe_ = !TextUtils.isEmpty(data.describe) ? data.describe : "";
        String urlLink_ = !TextUtils.isEmpty(data.urlLink) ? data.urlLink : "";
        String imgUrl_ = !TextUtils.isEmpty(data.imgUrl) ? data.imgUrl : "";
        // A missing about-me uses the string resource while attached to a context, and a fixed
        // text otherwise.
        String aboutMe_ = !TextUtils.isEmpty(data.aboutMe) ? data.aboutMe : getContext() != null ? getString(R.string.aboutme_default) : "我已收到80%客户的好评，欢迎随时联系。";
        ArrayList<SharePopUpWindow.ShareRvEntity> datas = new ArrayList<>();
        SharePopUpWindow.ShareRvEntity moment = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity weChat = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity copy = new SharePopUpWindow.ShareRvEntity();
        moment.icon = R.drawable.ic_wechat_circle;
        weChat.icon = R.drawable.ic_wechat;
        copy.icon = R.drawable.ic_copy;
        moment.shareDec = "朋友圈";
        weChat.shareDec = "微信";
        copy.shareDec = "复制链接";
        datas.add(moment);
        datas.add(weChat);
        datas.add(copy);
        SharePopUpWindow sharePopUpWindow = new SharePopUpWindow(getActivity());
        sharePopUpWindow.userDefined(datas);
        // The moments entry uses a title from resources and sets no description.
        moment.onClickListener = () -> {
            WechatEntity wechatEntity = new WechatEntity();
            // 1: share to WeChat moments
            wechatEntity.flag = 1;
            wechatEntity.title = getString(R.string.wechat_moment_share_title);
            wechatEntity.url = urlLink_;
            wechatEntity.picUrl = imgUrl_;
            // Without an image URL the launcher icon is attached and shareUrl is used; otherwise
            // shareWithUrlPic receives picUrl.
            if (StringUtil.isEmptyOrNull(imgUrl_)) {
                wechatEntity.drawable = R.drawable.ic_launcher;
                WeChatShareUtil.getInstance().shareUrl(getActivity(), wechatEntity);
            } else {
                WeChatShareUtil.getInstance().shareWithUrlPic(getActivity(), wechatEntity);
            }
            // The loading dialog stays up until dialogCancel runs in onResume.
            dialog.show();
        };
        weChat.onClickListener = () -> {
            WechatEntity wechatEntity = new WechatEntity();
            // 0: share to a WeChat chat
            wechatEntity.flag = 0;
            // The chat entry builds its title around the shop name and uses the about-me text as
            // the description.
            wechatEntity.title = "我在安居通发现经纪人" + shopName_ + "还不错哦~";
            wechatEntity.description = aboutMe_;
            wechatEntity.url = urlLink_;
            wechatEntity.picUrl = imgUrl_;
            if (StringUtil.isEmptyOrNull(imgUrl_)) {
                wechatEntity.drawable = R.drawable.ic_launcher;
                WeChatShareUtil.getInstance().shareUrl(getActivity(), wechatEntity);
            } else {
                WeChatShareUtil.getInstance().shareWithUrlPic(getActivity(), wechatEntity);
            }
            dialog.show();
        };
        copy.onClickListener = () -> {
            // The link is copied as plain text with an empty label.
            ClipData clip = ClipData.newPlainText("", urlLink_);
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(clip);
            showToast(getString(R.string.copy_ok));
        };
        sharePopUpWindow.showPopupWindow();
    }

    @Override
    public void addFragment(Fragment impl) {
        // Every screen opened through this method goes into main_container of the activity's
        // support fragment manager.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), impl, R.id.main_container);
    }

    @UiThread
    public void dialogCancel() {
        // The base helper runs the cancel on the UI thread, so callers on other threads can use it
        // too.
        runOnUiThreadSafely(() -> dialog.cancel());
    }

    @UiThread
    public void toast(String text) {
        runOnUiThreadSafely(() -> TT.showToast(getActivity(), text));
    }

    /**
     * Serves pages straight from mFragments, so the page count always follows that list's size.
     */
    class ShopPagerAdapter extends FragmentPagerAdapter {
        public ShopPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        // pages are kept alive instead of being destroyed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @Override
    protected void onInflatedView(View inflateView) {
        // Registration happens before super.onInflatedView and is paired with unregisterReceiver
        // in onDestroyView.
        registerReceiver();
        super.onInflatedView(inflateView);
        loadingView = inflateView.findViewById(R.id.loading);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterReceiver();
    }

    private void unregisterReceiver() {
        // Skipped when detached from an activity or when nothing was registered.
        if (getActivity() != null && mReceiverRegisteredTag) {
            getActivity().unregisterReceiver(broadcastReceiver);
            mReceiverRegisteredTag = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume cancels the share dialog, so a dialog shown during a WeChat share closes
        // once this fragment resumes.
        dialogCancel();
    }

}
