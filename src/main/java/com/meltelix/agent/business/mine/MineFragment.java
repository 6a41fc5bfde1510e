/*
 * Builds the agent's personal page. When the activity is created, it requests the agent profile
 * and the daily-task status through loadData, using listener objects bound to this fragment. It
 * also fills a grid of tool shortcuts and shows or hides the daily-task panel from the stored
 * login data. The public fields mInfoData and mShopCountData, and the public render methods
 * setViewData, initShopCount and initDailyTasks, are left for code outside this class to fill and
 * call. The click handlers then read that shared state to decide which child screen to push, and
 * agents whose agentType is 1 are sent to an upgrade screen for gated features. Most handlers
 * first drop fast repeat taps.
 */
package com.meltelix.agent.business.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.utils.DailyTaskPrefManager;
import com.meltelix.agent.business.information.InformationMainFragment;
import com.meltelix.agent.business.login.BecomeVipFragment;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.mine.backup.MineBackupMainFragment;
import com.meltelix.agent.business.mine.edit.MyInfoFragment;
import com.meltelix.agent.business.mine.goodbroker.GoodBrokerFragment;
import com.meltelix.agent.business.mine.more.MoreFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.business.mine.showhouse.MineLeadSeeTabFragment;
import com.meltelix.agent.business.mine.wallet.MyWalletFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.business.multiplex.HowBecomeVipFragment;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.business.passenger.signature.SignatureFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.login.LoginData;
import com.meltelix.agent.model.mine.DailyTasksStatusRequest;
import com.meltelix.agent.model.mine.DailyTasksStatusResponse;
import com.meltelix.agent.model.mine.homepage.AgentInfoData;
import com.meltelix.agent.model.mine.homepage.AgentInfoRequest;
import com.meltelix.agent.model.mine.homepage.AgentInfoResponse;
import com.meltelix.agent.model.mine.shop.ShopCountData;
import com.meltelix.agent.model.mine.shop.ShopCountRequest;
import com.meltelix.agent.model.mine.shop.ShopCountresponse;
import com.meltelix.agent.widget.guide.EasyGuide;
import com.meltelix.agent.widget.guide.OnStateChangedListener;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.AgentInfoListener;
import unnamed.MineServiceListener;
import unnamed.MineServiceDismissListener;
import unnamed.MineServiceListenerAlt;
import unnamed.MineServiceSelectListener;
import unnamed.MineServiceSelectOnlyListener;
import unnamed.RefreshHouseSelectListener;
import unnamed.DailyTasksSelectListenerB;
import unnamed.DailyTasksSelectListenerC;
import unnamed.MineNoopListener;
import unnamed.ShopCountListener;
import unnamed.MineServiceBothListener;
import unnamed.MineBlurTarget;
import unnamed.GuideStateListener;
import unnamed.DailyTasksStatusListener;
import unnamed.VipUpdateDialogListener;
import unnamed.MineServiceRefreshListener;
import unnamed.MineFragmentSelectListener;

/**
 * The annotated view fields are ButterKnife bindings, so they stay null until binding has run for
 * this fragment's view.
 */
public class MineFragment extends LFFragment {
    @BindView(R.id.mine_scroll_view)
    public ScrollView myScrollView;

    @BindView(R.id.prompt_tv)
    TextView mPromptTv;

    /**
     * Tool codes compared in the grid click switch. initMineTools writes the same numbers as
     * literals into toolIndex, so changing only one side leaves a tile that does nothing when
     * tapped.
     */
    public static final int LEAD_SEE_INDEX = 1;
    public static final int HOUSE_REPORT_INDEX = 2;
    public static final int RESERVE_LEGAL_INDEX = 3;
    public static final int MORTGAGE_CALCULATOR_INDEX = 4;
    public static final int TAX_CALCULATOR_INDEX = 5;
    public static final int CREDIT_LIMIT_INDEX = 6;

    @BindView(R.id.mine_grid)
    public GridView mineToolGridView;

    @BindView(R.id.vip_status_tv)
    public TextView mVipStatusTv;

    @BindView(R.id.limit_status_tv)
    public TextView mLimitStatusTv;

    @BindView(R.id.userNum)
    public TextView mUserNum;

    /**
     * Shop statistics read by initShopCount. The field is public and only read in this class, so
     * it stays null until outside code assigns it, and until then initShopCount skips the
     * counters.
     */
    public ShopCountData mShopCountData;
    /**
     * Latest agent profile, null until assigned outside this class. The gating checks treat null
     * as a non-upgrade agent, so clickGoodBroker with null opens GoodBrokerFragment, while
     * clickPrompt, clickPersonal and clickDayshop do nothing.
     */
    public AgentInfoData mInfoData;
    @BindView(R.id.info_rl)
    RelativeLayout mInfoRl;

    @BindView(R.id.view_line2)
    View mViewLine2;

    @BindView(R.id.shopReviewCountTv)
    public TextView shopReviewCountTv;
    @BindView(R.id.houseReviewCountTv)
    public TextView houseReviewCountTv;
    @BindView(R.id.articleCountTv)
    public TextView articleCountTv;
    @BindView(R.id.manage_shopTv)
    public Button manage_shopTv;

    @BindView(R.id.mine_head_portrait_img)
    public CircleImageView mHeadPortraitImg;
    @BindView(R.id.today_mineTv)
    public TextView mTodayMineTv;

    @BindView(R.id.dayshopLayout)
    RelativeLayout dayshopLayout;

    @BindView(R.id.browserData)
    public TextView mBrowserData;

    @BindView(R.id.today_task_ll)
    public LinearLayout mTodatTaskView;

    @BindView(R.id.articleAddShopTv)
    public TextView mArticleAddShopTv;

    @BindView(R.id.mine_name_tv)
    public TextView mNameTv;

    @BindView(R.id.apply_jingjilayout)
    public LinearLayout mAppleJingjiLi;

    @BindView(R.id.more_mineTv)
    public TextView mMoewMineTv;

    @BindView(R.id.mine_morelayout)
    public LinearLayout mMineMoreLi;

    /**
     * State of the article task. It is 0 before any status arrives, 1 while pending and 2 once
     * done, as set in initDailyTasks; clickArticleAddShop acts only on 1.
     */
    private int mAddShopCount;

    @BindView(R.id.refreshHouseTv)
    public TextView mRefreshHouseTv;

    /**
     * State of the house-refresh task, using the same 0, 1, 2 scheme. clickRefreshHouse opens the
     * shop only on 1.
     */
    private int mRefreshHouseCount;

    /**
     * State of the share task, using the same 0, 1, 2 scheme, read by clickShare.
     */
    private int mShareCount;

    @BindView(R.id.shareTv)
    public TextView mShareTv;

    /**
     * initDailyTasks works on its own parameter of the same name, which shadows this field, so
     * this list is not filled by that method.
     */
    public List<DailyTasksStatusResponse.DailyTasksStatusdModel> dailyTaskslist = new ArrayList<>();

    @BindView(R.id.seeRankTv)
    public TextView mSeeRankTv;

    @BindView(R.id.rank_layout)
    public LinearLayout mRankLayout;

    @BindView(R.id.null_rank_layout)
    public LinearLayout mNullRankLayout;

    @BindView(R.id.plate_info_layout)
    public LinearLayout mPlateInfoLayout;

    final OnStateChangedListener guideChangeListener = new GuideStateListener(this);

    @BindView(R.id.reviewCountLayout)
    public LinearLayout reviewCountLayout;

    EasyGuide.Builder mBuilder;

    EasyGuide easyGuide;

    public Bitmap blurBitmap;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Loading starts only after the base class has handled activity creation, so the requests
        // and the grid run against an existing view.
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Starts both network requests before filling the grid, then sets the task panel from stored
     * login data and tags the page for analytics. Nothing here waits for the responses, which
     * arrive later through the listeners.
     */
    public void init() {
        sendService();
        initMineTools();
        dailyTasksStatuService();
        checkIsShowTask();
        AnalyticsOps.setPageName(this, R.string.我的页面);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // onHiddenChanged fires when the fragment is shown or hidden without being recreated, so
        // each time the page becomes visible it jumps back to the top. The null check covers a
        // call before views are bound.
        if (!hidden) {
            if (myScrollView != null) {
                myScrollView.scrollTo(0, 0);
            }
        }
    }

    private void initMineTools() {

        // The order of beans is the order of the grid. Four tools are added for every city, and
        // two more only when the logged-in cityId equals 43.
        ArrayList<MineToolBean> beans = new ArrayList<>();
        MineToolBean leadSee = new MineToolBean();
        leadSee.toolIndex = 1;
        leadSee.toolDrawable = R.drawable.secondhousesee;
        leadSee.toolContent = "二手/租赁带看";
        beans.add(leadSee);

        MineToolBean houseCheck = new MineToolBean();
        houseCheck.toolIndex = 2;
        houseCheck.toolDrawable = R.drawable.icon_xfbb;
        houseCheck.toolContent = "新房报备";
        beans.add(houseCheck);

        MineToolBean reservefawu = new MineToolBean();
        reservefawu.toolIndex = 3;
        reservefawu.toolDrawable = R.drawable.yuyuefawu;
        reservefawu.toolContent = "预约法务";
        beans.add(reservefawu);

        MineToolBean morgateCalculator = new MineToolBean();
        morgateCalculator.toolIndex = 4;
        morgateCalculator.toolDrawable = R.drawable.morgate_calculator;
        morgateCalculator.toolContent = "房贷计算器";
        beans.add(morgateCalculator);

        // Same cityId test as in showTaxCalculator and showCreditLimit. In other cities these two
        // tiles are absent, so the grid never reaches their toast branches.
        if (UserManager.getLoginData().cityId == 43) {
            MineToolBean taxCalculator = new MineToolBean();
            taxCalculator.toolIndex = 5;
            taxCalculator.toolDrawable = R.drawable.tax_calculator;
            taxCalculator.toolContent = "税费计算器";
            beans.add(taxCalculator);

            MineToolBean creditLimit = new MineToolBean();
            creditLimit.toolIndex = 6;
            creditLimit.toolDrawable = R.drawable.credit_limit;
            creditLimit.toolContent = "限贷限购评估";
            beans.add(creditLimit);
        }

        MineToolsAdapter adapter = new MineToolsAdapter(getActivity(), beans);
        // Routes a tapped tile by its toolIndex; an index with no matching case is ignored.
        adapter.setToolClickListener((MineToolBean toolBean) -> {
                switch (toolBean.toolIndex) {
                    case LEAD_SEE_INDEX:
                        leadSee();
                        break;
                    case HOUSE_REPORT_INDEX:
                        houseBackup();
                        break;
                    case RESERVE_LEGAL_INDEX:
                        seeFaWu();
                        break;
                    case MORTGAGE_CALCULATOR_INDEX:
                        showMorgateCalculator();
                        break;
                    case TAX_CALCULATOR_INDEX:
                        showTaxCalculator();
                        break;
                    case CREDIT_LIMIT_INDEX:
                        showCreditLimit();
                        break;
                }
            });

        mineToolGridView.setAdapter(adapter);
    }

    private void setGridViewHeightBasedOnChildren(GridView gridView, int columns) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int rows = 0;
        if (listAdapter.getCount() % columns > 0) {
            rows = (listAdapter.getCount() / columns) + 1;
        } else {
            rows = listAdapter.getCount() / columns;
        }
        for (int i = 0; i < rows; i++) {
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }

    /**
     * Logs the click, then opens the calculator page in an H5Fragment; no city check applies here.
     */
    private void showMorgateCalculator() {
        AnalyticsOps.addClickEvent(R.string.我的页面_点击房贷计算器);
        showH5Fragment("https://m.house-portal.example/houseLoanCalculator.html?isNative=true&appType=3");
    }

    private void showTaxCalculator() {
        AnalyticsOps.addClickEvent(R.string.我的页面_点击税费计算器);
        // Checks the city again at tap time and shows a toast instead of the page for any other
        // cityId.
        if (UserManager.getLoginData().cityId == 43) {
            showH5Fragment("https://m.house-portal.example/taxes.html?isNative=true");
        } else {
            showToast("当前城市暂未开通税费计算器功能");
        }
    }

    private void showCreditLimit() {
        AnalyticsOps.addClickEvent(R.string.我的页面_点击限购限贷评估);
        // Same city gate as the tax calculator, with its own toast text.
        if (UserManager.getLoginData().cityId == 43) {
            showH5Fragment("https://m.house-portal.example/restriction.html?isNative=true");
        } else {
            showToast("当前城市暂未开通或还没有实行限购政策");
        }
    }

    /**
     * Passes the address under key mUrl and adds the screen through LFFragmentManager without a
     * container id, unlike addFragment, which places screens in main_container.
     */
    private void showH5Fragment(String url) {
        H5Fragment h5Fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("mUrl", url);
        h5Fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), h5Fragment);
    }

    /**
     * Requests the agent profile. loadData receives the response class to parse into and an
     * AgentInfoListener bound to this fragment and its activity, which receives the result.
     */
    public void sendService() {
        loadData(new AgentInfoRequest(), AgentInfoResponse.class, new AgentInfoListener(this, getActivity()));
    }

    /**
     * Asks for shop view counts for the logged-in cityId with type 1. The reply goes to a
     * ShopCountListener bound to this fragment.
     */
    public final void sendShopCountDataService() {
        ShopCountRequest shopCountRequest = new ShopCountRequest();
        shopCountRequest.areaId = UserManager.getLoginData().cityId;
        shopCountRequest.type = 1;
        loadData(shopCountRequest, ShopCountresponse.class, new ShopCountListener(this, getActivity()));
    }

    /**
     * Picks one of three panels. With haveBizTownContentFlag 0 the plate prompt shows; otherwise,
     * once mShopCountData is set, the counts fill in and jrtt_pv chooses between the ranking panel
     * and the empty-ranking panel. Example: jrtt_pv 12 shows the ranking panel and a line naming
     * 12 views, while jrtt_pv 0 hides that line and shows the empty panel. While mInfoData is null
     * nothing changes.
     */
    public final void initShopCount() {
        if (mInfoData != null) {
            if (mInfoData.haveBizTownContentFlag == 0) {
                mPlateInfoLayout.setVisibility(View.VISIBLE);
                mNullRankLayout.setVisibility(View.GONE);
                mRankLayout.setVisibility(View.GONE);

            } else {
                if (mShopCountData != null) {
                    // Concatenating with an empty string turns each count into text for setText.
                    shopReviewCountTv.setText("" + mShopCountData.shop_pv);
                    houseReviewCountTv.setText("" + mShopCountData.house_pv);
                    articleCountTv.setText("" + mShopCountData.article_pv);
                    if (mShopCountData.jrtt_pv > 0) {
                        mBrowserData.setText("昨天在今日头条被浏览 " + mShopCountData.jrtt_pv + " 次");
                        mBrowserData.setVisibility(View.VISIBLE);
                        mNullRankLayout.setVisibility(View.GONE);
                        mRankLayout.setVisibility(View.VISIBLE);
                        mPlateInfoLayout.setVisibility(View.GONE);
                    } else {
                        mNullRankLayout.setVisibility(View.VISIBLE);
                        mRankLayout.setVisibility(View.GONE);
                        mPlateInfoLayout.setVisibility(View.GONE);
                        mBrowserData.setVisibility(View.GONE);
                    }
                    // Paints the view-count figure and the userNum figure in black inside their
                    // TextViews. This runs even when mBrowserData has just been hidden.
                    TextViewUtil.setTextSpan(mBrowserData, Color.parseColor("#000000"),
                            String.valueOf(mShopCountData.jrtt_pv));
                    TextViewUtil.setTextSpan(mUserNum, Color.parseColor("#000000"), String.valueOf(mShopCountData.userNum));
                }
            }
        }
    }

    @OnClick
    public void clickMineShop() {
        // Fast-tap guard; the click is logged only when this first check passes.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        updateInfoFragment();
        AnalyticsOps.addClickEvent(R.string.我的页面_点击头像);
    }

    /**
     * Passes the current mInfoData, possibly null, under key agentInfo to MyInfoFragment, together
     * with a MineServiceBothListener bound to this fragment.
     */
    private void updateInfoFragment() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        MyInfoFragment fragment = GeneratedClassUtil.getInstance(MyInfoFragment.class);
        fragment.setSelectListener(new MineServiceBothListener(this));
        Bundle bundle = new Bundle();
        bundle.putSerializable("agentInfo", mInfoData);
        fragment.setArguments(bundle);
        addFragment(fragment);
    }

    /**
     * Copies verifiedStatus and agentType from a fresh profile into the stored login data and
     * saves it. Later reads through UserManager, such as checkIsShowTask, then see the new values.
     */
    public final void updateLoginData(AgentInfoData infoData) {
        LoginData loginData = UserManager.getLoginData();
        loginData.verifiedStatus = infoData.verifiedStatus;
        loginData.agentType = infoData.agentType;
        UserManager.recordUserInfo(getActivity(), loginData);
    }

    private void getblurBitmap(String imgUrl) {
        PicLoader.getInstance().loadWithSimpleTarget(this, imgUrl, new MineBlurTarget(this));
    }

    @OnClick
    public void clickBt() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Opens the shop manager for every agent type; no upgrade gate applies here.
        addFragment(GeneratedClassUtil.getInstance(PersonalShopFragment.class));
        AnalyticsOps.addClickEvent(R.string.我的页面_点击管理店铺);
    }

    @OnClick
    public void clickGoodBroker() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Agents with agentType 1 go to the upgrade screen instead; while mInfoData is still null
        // the feature opens.
        if (mInfoData != null && mInfoData.agentType == 1) {
            toUpdateVip();
        } else {
            addFragment(GeneratedClassUtil.getInstance(GoodBrokerFragment.class));
        }
    }

    @OnClick
    public void clickWuKongCoin() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Same upgrade gate as clickGoodBroker.
        if (mInfoData != null && mInfoData.agentType == 1) {
            toUpdateVip();
        } else {
            WuKongCoinFragment wuKongCoinFragment = GeneratedClassUtil.getInstance(WuKongCoinFragment.class);
            wuKongCoinFragment.setSelectListener(new MineServiceDismissListener(this));
            Bundle bundle = new Bundle();
            // The coin count is added only when a profile is loaded; otherwise WuKongCoinFragment
            // gets an empty bundle.
            if (mInfoData != null) {
                bundle.putSerializable("myWKCoinNum", mInfoData.myWKCoinNum);
            }
            wuKongCoinFragment.setArguments(bundle);
            addFragment(wuKongCoinFragment);
        }
    }

    @OnClick
    public void clickWalletTvi() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // The wallet opens without any upgrade gate, with a MineServiceListenerAlt bound to this
        // fragment.
        MyWalletFragment myWallet = GeneratedClassUtil.getInstance(MyWalletFragment.class);
        myWallet.setSelectListener(new MineServiceListenerAlt(this));
        addFragment(myWallet);
    }

    private void leadSee() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Grid tile for index 1, gated the same way as clickGoodBroker.
        if (mInfoData != null && mInfoData.agentType == 1) {
            toUpdateVip();
        } else {
            addFragment(GeneratedClassUtil.getInstance(MineLeadSeeTabFragment.class));
        }
    }

    private void houseBackup() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Grid tile for index 2, opened for every agent type.
        addFragment(GeneratedClassUtil.getInstance(MineBackupMainFragment.class));
    }

    private void seeFaWu() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Grid tile for index 3, gated the same way as clickGoodBroker.
        if (mInfoData != null && mInfoData.agentType == 1) {
            toUpdateVip();
        } else {
            addFragment(GeneratedClassUtil.getInstance(SignatureFragment.class));
        }
    }

    @OnClick
    public void clickMore() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Opens MoreFragment with a MineServiceSelectListener bound to this fragment.
        MoreFragment moreFragment = GeneratedClassUtil.getInstance(MoreFragment.class);
        moreFragment.setSelectListener(new MineServiceSelectListener(this));
        addFragment(moreFragment);
    }

    @OnClick
    public void clickMineMoreL() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Opens the same screen as clickMore but with a MineServiceSelectOnlyListener.
        MoreFragment moreFragment = GeneratedClassUtil.getInstance(MoreFragment.class);
        moreFragment.setSelectListener(new MineServiceSelectOnlyListener(this));
        addFragment(moreFragment);
    }

    @OnClick
    public void clickPersonal() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // With no profile yet the tap does nothing. A haveBizTownContentFlag of 0 leads to plate
        // selection; any other value leads to the city ranking.
        if (mInfoData != null) {
            if (mInfoData.haveBizTownContentFlag == 0) {
                clickFamiliarPlate();
            } else {
                jumptoTotalNum();
            }
        }
    }

    @OnClick
    public void clickPlateInfo() {
        // Has no fast-tap check of its own; clickFamiliarPlate performs it.
        clickFamiliarPlate();
    }

    @OnClick
    public void clickDayshop() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Same routing as clickPersonal, for the daily-shop area.
        if (mInfoData != null) {
            if (mInfoData.haveBizTownContentFlag == 0) {
                clickFamiliarPlate();
            } else {
                jumptoTotalNum();
            }
        }
    }

    @OnClick
    public void clickPrompt() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        if (mInfoData == null) {
            return;
        }
        // Only agentType 1 reaches the upgrade screen, and only for verifiedStatus 1, 2 or 4.
        // Status 3 and every other agentType go to certification. Example: verifiedStatus 2 with
        // agentType 0 falls to the final else and opens CertificationFragment.
        if (mInfoData.verifiedStatus == 1 && mInfoData.agentType == 1) {
            clickPromptToUpdateVip();
        } else if (mInfoData.verifiedStatus == 2 && mInfoData.agentType == 1) {
            clickPromptToUpdateVip();
        } else if (mInfoData.verifiedStatus == 3 && mInfoData.agentType == 1) {
            toCertification();
        } else if (mInfoData.verifiedStatus == 4 && mInfoData.agentType == 1) {
            clickPromptToUpdateVip();
        } else {
            toCertification();
        }
    }

    @OnClick
    public void clickRefreshHouse() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Opens the shop only while the task is pending (1). Before status arrives (0) or once
        // done (2), the tap is ignored.
        if (mRefreshHouseCount == 1) {
            PersonalShopFragment personalShopFragment = GeneratedClassUtil.getInstance(PersonalShopFragment.class);
            personalShopFragment.setSelectListener(new RefreshHouseSelectListener(this));
            addFragment(personalShopFragment);
        }
    }

    @OnClick
    public void clickArticleAddShop() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Same pending-only rule. The information screen is opened with isShowBack set to true.
        if (mAddShopCount == 1) {
            InformationMainFragment iMainFragment = GeneratedClassUtil
                    .getInstance(InformationMainFragment.class);
            iMainFragment.setSelectListener(new DailyTasksSelectListenerB(this));
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShowBack", true);
            iMainFragment.setArguments(bundle);
            addFragment(iMainFragment);
        }
    }

    @OnClick
    public void clickShare() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Same pending-only rule, for the share task.
        if (mShareCount == 1) {
            PersonalShopFragment personalShopFragment = GeneratedClassUtil.getInstance(PersonalShopFragment.class);
            personalShopFragment.setSelectListener(new DailyTasksSelectListenerC(this));
            addFragment(personalShopFragment);
        }
    }

    /**
     * Rebuilds the header from a profile. Statuses 1 and 3 show the masked mobile, statuses 2 and
     * 4 show the real name, and agentType 1 shows the upgrade prompt instead of the VIP badge. A
     * verifiedStatus outside 1 to 4 leaves the name and badge as they were.
     */
    public final void setViewData(AgentInfoData infoData) {
        PicLoader.getInstance().load(this, infoData.headRoundImgUrl, mHeadPortraitImg, R.drawable.default_image);
        // Keeps the first three characters and everything from index 7, so 12345678901 becomes
        // 123****8901. The mobile must be non-null and at least seven characters long, or
        // substring throws.
        String name = infoData.mobile.substring(0, 3) + "****"
                + infoData.mobile.substring(7, infoData.mobile.length());
        if (infoData.verifiedStatus == 1 && infoData.agentType == 1) {
            mNameTv.setText(TextUtils.isEmpty(name) ? "" : name);
            setNotVipStatus("升级成为vip，尊享平台更高权限", false);
        } else if (infoData.verifiedStatus == 1) {
            mNameTv.setText(TextUtils.isEmpty(name) ? "" : name);
            setVipStatus("实名认证后，客户才可联系到你哦", false);
        } else if (infoData.verifiedStatus == 2 && infoData.agentType == 1) {
            mNameTv.setText(TextUtils.isEmpty(infoData.name) ? "" : infoData.name);
            setNotVipStatus("升级成为vip，尊享平台更高权限", true);
        } else if (infoData.verifiedStatus == 2) {
            mNameTv.setText(TextUtils.isEmpty(infoData.name) ? "" : infoData.name);
            setViewGone();
        } else if (infoData.verifiedStatus == 3 && infoData.agentType == 1) {
            mNameTv.setText(TextUtils.isEmpty(name) ? "" : name);
            setVipStatus("实名认证失败，请重新提交认证", false);
        } else if (infoData.verifiedStatus == 3) {
            mNameTv.setText(TextUtils.isEmpty(name) ? "" : name);
            setVipStatus("实名认证失败，请重新提交认证", false);
        } else if (infoData.verifiedStatus == 4 && infoData.agentType == 1) {
            mNameTv.setText(TextUtils.isEmpty(infoData.name) ? "" : infoData.name);
            setNotVipStatus("升级成为vip，尊享平台更高权限", true);
            setDegreeCompletion(infoData);
        } else if (infoData.verifiedStatus == 4) {
            mNameTv.setText(TextUtils.isEmpty(infoData.name) ? "" : infoData.name);
            setViewGone();
            setDegreeCompletion(infoData);
        }
        // isShowGoodAgentApplication 1 shows the application row with the inline more link; any
        // other value shows the separate more row instead.
        if (infoData.isShowGoodAgentApplication == 1) {
            mAppleJingjiLi.setVisibility(View.VISIBLE);
            mMineMoreLi.setVisibility(View.GONE);
            mMoewMineTv.setVisibility(View.VISIBLE);
        } else {
            mAppleJingjiLi.setVisibility(View.GONE);
            mMineMoreLi.setVisibility(View.VISIBLE);
            mMoewMineTv.setVisibility(View.GONE);
        }

        // Only vipType 6 touches the limit label. isInvalidVIP 0 shows the trial tag in red, 1
        // shows the expired tag in grey, and anything else hides it. Other vipType values leave
        // the label as it was.
        if (infoData.vipType == 6) {
            switch (infoData.isInvalidVIP) {
                case 0: // 试用
                    mLimitStatusTv.setText("试用");
                    mLimitStatusTv.setTextColor(Color.parseColor("#fc4c5a"));
                    mLimitStatusTv.setVisibility(View.VISIBLE);
                    break;
                case 1: // 到期
                    mLimitStatusTv.setText("已到期");
                    mLimitStatusTv.setTextColor(Color.parseColor("#7c7c7c"));
                    mLimitStatusTv.setVisibility(View.VISIBLE);
                    break;
                default:
                    mLimitStatusTv.setVisibility(View.GONE);
                    break;
            }
        }

    }

    /**
     * Flag passed on by toCertification. setNotVipStatus and setVipStatus overwrite it, but
     * setViewGone does not, so statuses 2 and 4 with a non-1 agentType keep whatever an earlier
     * render stored.
     */
    private boolean mIsFromRegister;

    private void setDegreeCompletion(AgentInfoData infoData) {
        boolean isSetAvatar = !TextUtils.isEmpty(infoData.headRoundImgUrl);
        int birthdayCode = infoData.birthday < 0 ? -1 : (infoData.birthday == 0 ? 0 : 1);
        boolean isSetClientNum = !TextUtils.isEmpty(infoData.abbreviation);
        int routeStatus = infoData.haveBizTownContentFlag;
        int hobbyStatus = infoData.haveWechatContentFlag;
        int workStatus = infoData.haveAboutMeContentFlag;
        int opinionStatus = infoData.haveBusiStoryContentFlag;
    }

    /**
     * Shows only the VIP badge and hides the prompt and its divider; used for verified agents
     * whose agentType is not 1.
     */
    private void setViewGone() {
        mVipStatusTv.setText("VIP");
        mVipStatusTv.setVisibility(View.VISIBLE);
        mPromptTv.setVisibility(View.GONE);
        mViewLine2.setVisibility(View.GONE);
    }

    /**
     * Shows the prompt and divider without the badge, and records isFromRegister for a later
     * certification screen.
     */
    private void setNotVipStatus(String text, boolean isFromRegister) {
        mVipStatusTv.setVisibility(View.GONE);
        mPromptTv.setVisibility(View.VISIBLE);
        mViewLine2.setVisibility(View.VISIBLE);
        mPromptTv.setText(text);
        mIsFromRegister = isFromRegister;
    }

    /**
     * Shows the badge, prompt and divider together, and records isFromRegister the same way.
     */
    private void setVipStatus(String text, boolean isFromRegister) {
        mVipStatusTv.setText("VIP");
        mVipStatusTv.setVisibility(View.VISIBLE);
        mPromptTv.setVisibility(View.VISIBLE);
        mViewLine2.setVisibility(View.VISIBLE);
        mPromptTv.setText(text);
        mIsFromRegister = isFromRegister;
    }

    /**
     * Requests the daily task statuses; a DailyTasksStatusListener bound to this fragment receives
     * the reply.
     */
    public void dailyTasksStatuService() {
        loadData(new DailyTasksStatusRequest(), DailyTasksStatusResponse.class,
                new DailyTasksStatusListener(this, getActivity()));
    }

    /**
     * Walks each mission. missionType 1 drives the house-refresh button, 2 the article button and
     * 3 the share button. missionStatus 1 marks the task done (grey, state 2) and 2 marks it
     * pending (red, state 1); both write the result to DailyTaskPrefManager. Other types or
     * statuses are skipped.
     */
    public void initDailyTasks(List<DailyTasksStatusResponse.DailyTasksStatusdModel> dailyTaskslist) {
        for (DailyTasksStatusResponse.DailyTasksStatusdModel model : dailyTaskslist) {
            switch (model.missionType) {
                case 1:
                    if (model.missionStatus == 1) {
                        mRefreshHouseTv.setText("已完成");
                        mRefreshHouseCount = 2;
                        mRefreshHouseTv.setTextColor(getResources().getColor(R.color.color_757575));
                        mRefreshHouseTv.setBackgroundResource(R.drawable.bg_small_txt_f5f5f5);
                        DailyTaskPrefManager.getInstance(LFApplication.getInstance()).setTask1Finished(true);
                    } else if (model.missionStatus == 2) {
                        mRefreshHouseTv.setText("去完成");
                        mRefreshHouseTv.setTextColor(getResources().getColor(R.color.color_fc4c5a));
                        mRefreshHouseTv.setBackgroundResource(R.drawable.shape_corner_mine_red);
                        mRefreshHouseCount = 1;
                        DailyTaskPrefManager.getInstance(LFApplication.getInstance()).setTask1Finished(false);
                    }
                    break;
                case 2:
                    if (model.missionStatus == 1) {
                        mArticleAddShopTv.setText("已完成");
                        mAddShopCount = 2;
                        mArticleAddShopTv.setTextColor(getResources().getColor(R.color.color_757575));
                        mArticleAddShopTv.setBackgroundResource(R.drawable.bg_small_txt_f5f5f5);
                        DailyTaskPrefManager.getInstance(LFApplication.getInstance()).setTask2Finished(true);
                    } else if (model.missionStatus == 2) {
                        mArticleAddShopTv.setText("去完成");
                        mArticleAddShopTv.setTextColor(getResources().getColor(R.color.color_fc4c5a));
                        mArticleAddShopTv.setBackgroundResource(R.drawable.shape_corner_mine_red);
                        mAddShopCount = 1;
                        DailyTaskPrefManager.getInstance(LFApplication.getInstance()).setTask2Finished(false);
                    }
                    break;
                case 3:
                    if (model.missionStatus == 1) {
                        mShareTv.setText("已完成");
                        mShareCount = 2;
                        mShareTv.setTextColor(getResources().getColor(R.color.color_757575));
                        mShareTv.setBackgroundResource(R.drawable.bg_small_txt_f5f5f5);
                        DailyTaskPrefManager.getInstance(LFApplication.getInstance()).setTask3Finished(true);
                    } else if (model.missionStatus == 2) {
                        mShareTv.setText("去完成");
                        mShareTv.setTextColor(getResources().getColor(R.color.color_fc4c5a));
                        mShareTv.setBackgroundResource(R.drawable.shape_corner_mine_red);
                        mShareCount = 1;
                        DailyTaskPrefManager.getInstance(LFApplication.getInstance()).setTask3Finished(false);
                    }
                    break;
            }
        }
        // The summary text appears only when all three states are 2 after this pass. For example,
        // states 2, 2, 1 leave it as it was, because this method only ever makes it visible.
        if (mShareCount == 2 && mAddShopCount == 2 && mRefreshHouseCount == 2) {
            mTodayMineTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every child screen opened through this method goes into main_container of the host
     * activity's support FragmentManager. The fragment must be attached, since getActivity() is
     * dereferenced.
     */
    @Override
    public void addFragment(Fragment fragment) {
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment, R.id.main_container);
    }

    /**
     * Passes name, avatar address and city name when a profile is loaded; otherwise the ranking
     * screen gets an empty bundle.
     */
    private void jumptoTotalNum() {
        AnalyticsOps.addClickEvent(R.string.我的页面_我的城市排行);
        MineTotalNumYesFragment mtnFragment = GeneratedClassUtil.getInstance(MineTotalNumYesFragment.class);
        Bundle bundle = new Bundle();
        if (mInfoData != null) {
            bundle.putString("agentName", mInfoData.name);
            bundle.putString("headRoundImgUrl", mInfoData.headRoundImgUrl);
            bundle.putString("cityName", mInfoData.cityName);
        }
        mtnFragment.setArguments(bundle);
        addFragment(mtnFragment);
    }

    public void clickFamiliarPlate() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Opens district selection with a MineNoopListener bound to this fragment.
        ChooseDistrictFragment fragment = GeneratedClassUtil.getInstance(ChooseDistrictFragment.class);
        fragment.setSelectListener(new MineNoopListener(this));
        addFragment(fragment);
    }

    @OnClick
    public void clickIp() {
        // Opens SetIpFragment directly, with no fast-tap check.
        addFragment(GeneratedClassUtil.getInstance(SetIpFragment.class));
    }

    // ==================== VIP 升级相关 =========================

    private void showDialogToUpdateVip() {
        showDialog("您还没有开通权限,快去升级吧!", "立即升级", "取消", new VipUpdateDialogListener(this));
    }

    /**
     * Upgrade screen shared by the gated tools and shortcuts; its listener is a
     * MineServiceRefreshListener bound to this fragment.
     */
    public final void toUpdateVip() {
        HowBecomeVipFragment fragment = GeneratedClassUtil.getInstance(HowBecomeVipFragment.class);
        fragment.setSelectListener(new MineServiceRefreshListener(this));
        addFragment(fragment);
    }

    private void checkIsShowTask() {
        // Reads stored login data rather than mInfoData, so the panel follows the last saved
        // status. It is visible only for verifiedStatus 4 with an agentType other than 1.
        if (UserManager.getLoginData().verifiedStatus == 4 && UserManager.getLoginData().agentType != 1) {
            mTodatTaskView.setVisibility(View.VISIBLE);
        } else {
            mTodatTaskView.setVisibility(View.GONE);
        }
    }

    private void clickPromptToUpdateVip() {
        // The prompt path goes to BecomeVipFragment, a different screen from the one toUpdateVip
        // opens.
        BecomeVipFragment fragment = GeneratedClassUtil.getInstance(BecomeVipFragment.class);
        fragment.setSelectListener(new MineFragmentSelectListener(this));
        addFragment(fragment);
    }

    private void toCertification() {
        // Sends the current mIsFromRegister under key isFromRegister, together with a
        // MineServiceListener bound to this fragment.
        CertificationFragment certificationFragment = GeneratedClassUtil.getInstance(CertificationFragment.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRegister", mIsFromRegister);
        certificationFragment.setArguments(bundle);
        certificationFragment.setSelectListener(new MineServiceListener(this));
        addFragment(certificationFragment);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine_update;
    }

}
