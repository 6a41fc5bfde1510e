/*
 * Runs the house home page. When the activity is created, it sets up the banner, the two recycler
 * lists and pull-to-refresh, then posts a first refresh. That refresh sends the banner, headline,
 * hot-sale, recommended new-house and source-count requests through loadData, each with a listener
 * object built from this fragment. Tapping an entry opens another screen through
 * LFFragmentManager; the publish and grab entries first send a VIP check request with type 3 or 1.
 * EventBus events from recommended-list items are received only between onStart and onStop, and
 * are acted on only while the parent fragment is visible.
 */
package com.meltelix.agent.business.house.home;

import com.youth.banner.Transformer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.home.adapter.HomePageListAdapter;
import com.meltelix.agent.business.house.home.widget.LinearItemDecoration;
import com.meltelix.agent.business.house.home.widget.ModuleView;
import com.meltelix.agent.business.house.home.widget.WKHeadLineView;
import com.meltelix.agent.business.house.houselist.HouseListFragment;
import com.meltelix.agent.business.house.houselist.MyHouseListFragment;
import com.meltelix.agent.business.house.houselist.graphouse.GrapHouseListFragment;
import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.common.eventbus.NewHouseListEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.BannerLoaderUtil;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.common.utils.VerifiedStatusUtil;
import com.meltelix.agent.model.house.home.GetBannerListRequest;
import com.meltelix.agent.model.house.home.GetBannerListResponse;
import com.meltelix.agent.model.house.home.GetGrabSourceCountsRequest;
import com.meltelix.agent.model.house.home.GetGrabSourceCountsResponse;
import com.meltelix.agent.model.house.home.GetHeadLineListRequest;
import com.meltelix.agent.model.house.home.GetHeadLineListResponse;
import com.meltelix.agent.model.house.home.HotSaleHouseRequest;
import com.meltelix.agent.model.house.home.HotSaleHouseResponse;
import com.meltelix.agent.model.house.home.IsVipRequest;
import com.meltelix.agent.model.house.home.RecommendNewHouseRequest;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.GrabHouseListResponse;
import com.meltelix.agent.model.houselist.GrabSecondHouseListRequest;
import com.meltelix.agent.model.houselist.NewHouseListResponse;
import com.meltelix.agent.wxapi.WechatEntity;
import com.meltelix.framework.util.DotUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ErrorRetryClickListener;
import unnamed.BannerListListener;
import unnamed.HeadLineListListener;
import unnamed.HotSaleListListener;
import unnamed.NewHouseListListener;
import unnamed.VipCheckListener;
import unnamed.CertificationDialogListener;
import unnamed.ScrambleRedDotListener;
import unnamed.MineSourceCountListener;
import unnamed.AnalyticsParams;

public class HouseHomePageFragment extends LFFragment {
    @BindView(R.id.house_home_publish_house_mv)
    public ModuleView mPublishHouseMv;
    @BindView(R.id.scramble_house)
    public ModuleView mScrambleHouse;
    @BindView(R.id.mine_source)
    public ModuleView mMineSource;
    @BindView(R.id.all_house_source)
    public ModuleView mAllHouseSource;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.wk_headline_view)
    public WKHeadLineView mWkHeadlineView;
    @BindView(R.id.error_dy_ll)
    public RelativeLayout mErrorDyLl;
    @BindView(R.id.house_dynamic_more)
    public TextViewItem mHouseDynamicMore;
    @BindView(R.id.house_dynamic_rv)
    public RecyclerView mHouseDynamicRv;
    @BindView(R.id.error_recommend_more)
    public RelativeLayout mErrorRecommendMore;
    @BindView(R.id.recommend_more_rv)
    public RecyclerView mRecommendMoreRv;
    @BindView(R.id.no_dy_ll)
    public LinearLayout mNoDyLl;
    @BindView(R.id.swiperefresh)
    public SwipeRefreshLayout mSwipeRefresh;
    /**
     * Set in init from the error_message child of each error layout, so they stay null until init
     * has run.
     */
    public TextView mErrorDyTv;
    public TextView mErrorRecommendTv;
    public HomePageListAdapter mHouseDynamicAdapter;
    public List<BaseHouseListModel> mNewHouseList;
    public HomePageListAdapter mRecommendAdapter;
    public List<HotSaleHouseResponse.HotSaleHouseModel> houseData = null;
    public boolean mIsVip = false;
    /**
     * A single retry listener built with this fragment, attached to both the house-dynamic and the
     * recommend error layouts.
     */
    final View.OnClickListener errorClick = new ErrorRetryClickListener(
            this);
    /**
     * Layout resource id handed to the base fragment for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_house_home_page;
    }

    /**
     * Setup waits until the activity exists because init and its helpers call getActivity() for
     * layout managers, dp conversion and fragment transactions.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();

    }

    /**
     * Order matters: initBanner(null) puts up a one-slide placeholder before any data arrives, and
     * the error views are looked up only after the layouts are bound.
     */
    public void init() {
        AnalyticsOps.setPageName(this,R.string.房源首页);
        initBanner(null);
        initRecycleView();
        initPublish();
        mErrorDyTv = (TextView) mErrorDyLl.findViewById(R.id.error_message);
        mErrorRecommendTv = (TextView) mErrorRecommendMore.findViewById(R.id.error_message);
        mErrorDyLl.setOnClickListener(errorClick);
        mErrorRecommendMore.setOnClickListener(errorClick);
        // The house-dynamic "more" item is made non-clickable and its image is hidden.
        mHouseDynamicMore.setClickable(false);
        mHouseDynamicMore.setImgVisibility(View.GONE);
        mSwipeRefresh.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
        // Each pull-to-refresh gesture reruns the full set of home-page requests.
        mSwipeRefresh.setOnRefreshListener(()->initServer());
        mSwipeRefresh.dispatchNestedPreFling(mWkHeadlineView.getX(),mWkHeadlineView.getBottom());
        // The pull distance that starts a refresh, in pixels as SwipeRefreshLayout takes it.
        mSwipeRefresh.setDistanceToTriggerSync(50);

        // Posting to a new Handler defers the first load to a later main-thread message, so it
        // does not run inside onActivityCreated itself.
        new Handler().post(()->initServer());
    }
    /**
     * Turns on the refresh spinner, then sends every home-page request one after another. Each
     * request has its own listener, so one failing does not stop the others from being sent.
     */
    private void initServer(){
        mSwipeRefresh.setRefreshing(true);
        bannerServer();
        houseDynamicServer();
        wkHeadLineServer();
        houseRecommendServer();
        initPublish();
        getUnSelectServer();
    }

    /**
     * Gives the list to the flipping headline view, and registers a click handler that reads the
     * same list by the clicked position.
     */
    public final void initWkHeadlineView(final List<GetHeadLineListResponse.HeadLinModel> mList) {
        mWkHeadlineView.gathering(mList);
        mWkHeadlineView.setOnItemClickListener((position, v) -> {
            // An empty list makes every click a no-op.
            if(mList.size() <= 0){
                return;
            }
            H5Fragment h5Fragment=GeneratedClassUtil.getInstance(H5Fragment.class);
            Bundle bundle = new Bundle();
            String title = mList.get(position).title ;
            // The title is optional, but the H5 page opens and the click is logged only when the
            // entry has a non-empty url.
            if(!StringUtil.isEmptyOrNull(title)){
                bundle.putString("mH5Title",title) ;
            }
            String url = mList.get(position).url ;
            if(!StringUtil.isEmptyOrNull(url)){
                bundle.putString("mUrl",url) ;
                h5Fragment.setArguments(bundle);
                LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), h5Fragment);
                AnalyticsParams params=new AnalyticsParams();
                params.put("headline_id",mList.get(position).id);
                AnalyticsOps.addClickEvent(R.string.房源首页_悟空头条_点击悟空头条,params);
            }

        });
    }

    /**
     * Builds banner slides from at most five entries. Null entries and entries with a null imgUrl
     * are skipped. Example: given seven entries where the second has no image, slides come from
     * entries 1, 3, 4, 5 and 6, and the loop stops before entry 7.
     */
    public final void initBanner(final List<GetBannerListResponse.BannerInformation> mList) {
        mBanner.setBannerStyle(1);
        // The image loader gets two drawable resources along with this fragment.
        BannerLoaderUtil bannerLoaderUtil = new BannerLoaderUtil(this,R.drawable.home_page_default,R.drawable.banner_home);
        mBanner.setImageLoader(bannerLoaderUtil);
        // Kept in step with imageUrls, so slide order and shownList order match.
        final List<GetBannerListResponse.BannerInformation> shownList = new ArrayList<>();
        if (mList != null ) {

            List<String> imageUrls = new ArrayList<>();
            for (GetBannerListResponse.BannerInformation bannerInformation : mList) {
                if(bannerInformation ==null){
                    continue;
                }
                String imgUrl = bannerInformation.imgUrl;
                if (null != imgUrl) {
                    imageUrls.add(imgUrl);
                    shownList.add(bannerInformation);
                    if (imageUrls.size() == 5) {
                        break;
                    }
                }
            }
            mBanner.setImages(imageUrls);
        }else{
            List<String> imageUrls = new ArrayList<>();
            imageUrls.add("");
            mBanner.setImages(imageUrls);
        }
        mBanner.setBannerAnimation(Transformer.homeBannerTransformer);
        mBanner.isAutoPlay(true);
        // Auto-play moves to the next slide every 3000 ms.
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(7);
        // The callback position is treated as 1-based, so position - 1 indexes shownList, which
        // holds only the entries whose images were added, in slide order.
        mBanner.setOnBannerClickListener((position) -> {
            if (mList != null && mList.size() >= 0) {
                H5Fragment h5Fragment=GeneratedClassUtil.getInstance(H5Fragment.class);
                Bundle bundle = new Bundle();
                // Example: a click on the first slide arrives as position 1 and reads
                // shownList.get(0).
                String title = shownList.get(position - 1).name ;
                if(!StringUtil.isEmptyOrNull(title)){
                    bundle.putString("mH5Title",title) ;
                }
                String url = shownList.get(position - 1).url ;
                if(!StringUtil.isEmptyOrNull(url)){
                    bundle.putString("mUrl",url) ;
                    // Only entries with isShare equal to 1 get a WechatEntity built from their
                    // share fields, passed to the H5 page as a serializable argument.
                    if (shownList.get(position - 1).isShare==1) {
                        WechatEntity wechatEntity = new WechatEntity();
                        wechatEntity.url = shownList.get(position - 1).url ;
                        wechatEntity.description = shownList.get(position - 1).shareContent ;
                        wechatEntity.title = shownList.get(position - 1).shareTitle ;
                        wechatEntity.picUrl = shownList.get(position - 1).shareImgUrl ;
                        bundle.putSerializable("wechatEntity",wechatEntity);
                    }
                    h5Fragment.setArguments(bundle);
                    LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), h5Fragment);
                    AnalyticsOps.addClickEvent(R.string.房源首页_banner_首屏banner投放位点击);
                }
            }

        });
        mBanner.start();
    }
    private void initPublish() {
    }

    /**
     * The click is logged before the double-click check, so suppressed repeat taps are still
     * logged. The action itself then goes through the VIP check with type 3.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("HardCodedStringLiteral")
    @OnClick()
    public void toHousePublish() {
        AnalyticsOps.addClickEvent(R.string.房源首页_发房源_点击发房源);
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        isVipRequest(3);
    }

    /**
     * Hides the publish red dot and saves the publish flag before showing the publish choices.
     */
    public final void toPublishHouse() {
        mPublishHouseMv.setRedVisibility(View.GONE);
        AppPreference.savePublish(getActivity(), true);
        PublishChoicesFragment publishFragment = GeneratedClassUtil.getInstance(PublishChoicesFragment.class);
        // When a service type is chosen, opening HousePublishFragment is delayed by 10 ms. The
        // chosen type is passed on as the mServiceType argument.
        publishFragment.setCallBack(serviceType -> new Handler().postDelayed(() -> {
            initPublish();
            HousePublishFragment housePublishFragment=GeneratedClassUtil.getInstance(HousePublishFragment.class);
            Bundle bundle = new Bundle();
            bundle.putInt("mServiceType",serviceType);
            housePublishFragment.setArguments(bundle);
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), housePublishFragment);
        }, 10));
        // The choices fragment is shown with popupFragment in R.id.main_container, tagged with its
        // canonical class name.
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), publishFragment, publishFragment.getClass().getCanonicalName(), R.id.main_container, false);
    }

    /**
     * Opens estate search with fixed integer arguments for business type, selection state, notify
     * state and list origin.
     */
    @SuppressWarnings("HardCodedStringLiteral")
    @OnClick()
    public void toSearch() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.房源首页_房搜索_源搜索点击区域);
        EstateSearchFragment estateSearch = GeneratedClassUtil.getInstance(EstateSearchFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("mBusinessType", 2);
        bundle.putInt("mSelectState", 1);
        bundle.putInt("notifySelectState", 1);
        bundle.putInt("isHouseListFrom", 1);
        estateSearch.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), estateSearch);
    }

    /**
     * Here the double-click check comes first, so a suppressed tap sends no VIP check and logs
     * nothing. Otherwise it sends the VIP check with type 1 and logs the click.
     */
    @OnClick()
    public void toScrambleHouse() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        isVipRequest(1);
        AnalyticsOps.addClickEvent(R.string.房源首页_抢房源_点击抢房源);

    }
    /**
     * Opens the grab-house list. Its callback reloads the first page of grab listings through
     * initGrabServer, handled by ScrambleRedDotListener.
     */
    public final void toGrapHouse (){
        GrapHouseListFragment grabHouseListFragment = GeneratedClassUtil.getInstance(GrapHouseListFragment.class);
        grabHouseListFragment.setCallBack(()->{
            initGrabServer();
        });
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), grabHouseListFragment);
    }
    /**
     * Opens the user's own house list; a repeat tap within the double-click window is ignored.
     */
    @OnClick()
    public void toMineSource() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        MyHouseListFragment myHouseListFragment = GeneratedClassUtil.getInstance(MyHouseListFragment.class);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), myHouseListFragment);
    }

    /**
     * Opens the full house list, and logs the click only after the screen has been added.
     */
    @OnClick()
    public void toAllHouseSource() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        HouseListFragment ladingHouseFragment = GeneratedClassUtil.getInstance(HouseListFragment.class);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), ladingHouseFragment);
        AnalyticsOps.addClickEvent(R.string.房源首页_全部房源_点击全部房源);
    }

    /**
     * Opens the full house-dynamic list.
     */
    @OnClick()
    public void houseDynamicMore() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.房源首页_二手房动态_查看更多);
        HouseDynamicListFragment mHouseDynamicFragment = GeneratedClassUtil.getInstance(HouseDynamicListFragment.class);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), mHouseDynamicFragment);
    }

    /**
     * Opens the full recommended-building list.
     */
    @OnClick()
    public void recommendMore() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.房源首页_推荐楼盘_查看更多);
        HouseRecommendFragment mHouseRecommendFragment = GeneratedClassUtil.getInstance(HouseRecommendFragment.class);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), mHouseRecommendFragment);
    }

    /**
     * Asks for the banners of position id 1 in the logged-in user's city.
     */
    private void bannerServer() {
        GetBannerListRequest getBannerListRequest = new GetBannerListRequest();
        getBannerListRequest.bannerPositionId = 1;
        getBannerListRequest.cityId = UserManager.getLoginData().cityId;
        loadData(getBannerListRequest, GetBannerListResponse.class, new BannerListListener(this,getActivity()));
    }

    /**
     * Asks for headlines in the logged-in user's city.
     */
    private void wkHeadLineServer() {
        GetHeadLineListRequest getHeadLineListRequest = new GetHeadLineListRequest();
        getHeadLineListRequest.cityId = UserManager.getLoginData().cityId;
        loadData(getHeadLineListRequest, GetHeadLineListResponse.class, new HeadLineListListener(this,getActivity()));

    }

    /**
     * Sent without a loading indicator, with showAll set to 0.
     */
    public final void houseDynamicServer() {
        HotSaleHouseRequest hotSaleHouseRequest = new HotSaleHouseRequest();
        hotSaleHouseRequest.setShowLoading(false);
        hotSaleHouseRequest.showAll = 0;
        loadData(hotSaleHouseRequest, HotSaleHouseResponse.class, new HotSaleListListener(this,getActivity()));
    }

    /**
     * Asks for the first page (start index 0) of four recommended new houses in the user's city,
     * with order type 0, without a loading indicator.
     */
    public final void houseRecommendServer() {
        RecommendNewHouseRequest recommendNewHouseRequest = new RecommendNewHouseRequest();
        recommendNewHouseRequest.setShowLoading(false);
        recommendNewHouseRequest.startIndex = 0;
        recommendNewHouseRequest.pageSize = 4;
        recommendNewHouseRequest.cityId = UserManager.getLoginData().cityId;
        recommendNewHouseRequest.orderType = 0;
        loadData(recommendNewHouseRequest, NewHouseListResponse.class, new NewHouseListListener(this,getActivity()));
    }

    /**
     * Both lists are set non-focusable and kept out of nested scrolling, so they scroll with the
     * enclosing page. Only the recommend list gets a 10 dp gap decoration, converted to pixels
     * with DotUtil.
     */
    private void initRecycleView() {
        mHouseDynamicRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHouseDynamicRv.setFocusable(false);
        mHouseDynamicRv.setNestedScrollingEnabled(false);

        mRecommendMoreRv.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false));
        mRecommendMoreRv.setFocusable(false);
        mRecommendMoreRv.setNestedScrollingEnabled(false);
        LinearItemDecoration linearDecoration = new LinearItemDecoration(
                DotUtil.dp2px(getActivity(), 10.0F));
        mRecommendMoreRv.addItemDecoration(linearDecoration);
    }

    /**
     * Registration here is paired with unregistration in onStop; events posted while the fragment
     * is stopped are not delivered to it.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. It opens the new-house detail for the event's sub-estate id
     * and logs the click with that id, but only when the parent fragment exists and is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailEvent(NewHouseListEvent.DetailEvent mEvent) {
        if (getParentFragment() != null && getParentFragment().isVisible()) {
            Bundle bundle = new Bundle();
            bundle.putInt("mSubEstateId", mEvent.getSubEstateId());
            NewHouseDetailFragment newHouseDetailFragment = GeneratedClassUtil.getInstance(NewHouseDetailFragment.class);
            newHouseDetailFragment.setArguments(bundle);
            addFragment(newHouseDetailFragment);
            AnalyticsParams params = new AnalyticsParams();
            params.put("new_house_id", mEvent.getSubEstateId());
            AnalyticsOps.addClickEvent(R.string.房源首页_推荐楼盘_查看楼盘详情, params);
        }
    }

    /**
     * Same visibility guard as onDetailEvent. It also needs a passing verification check before it
     * opens the customer report form with the estate id and name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportEvent(NewHouseListEvent.ReportActionEvent mEvent) {
        if (getParentFragment() != null && getParentFragment().isVisible()) {
            if(new VerifiedStatusUtil().checkVerified(getActivity())){
                Bundle bundle = new Bundle();
                bundle.putInt("reportSubEstateId", mEvent.getSubEstateId());
                bundle.putString("reportEstateName", mEvent.getSubEstateName());
                AddNewHouseBackupFragment newHouseBackupFragment = GeneratedClassUtil.getInstance(AddNewHouseBackupFragment.class);
                newHouseBackupFragment.setArguments(bundle);
                addFragment(newHouseBackupFragment);
                AnalyticsOps.addClickEvent(R.string.房源首页_推荐楼盘_报备客户);
            }
        }
    }

    /**
     * Adds every fragment opened here through the activity's support fragment manager, not a child
     * manager.
     */
    @Override
    public void addFragment(Fragment f) {
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), f);
    }

    /**
     * The same type goes into the request and into the listener, so the response can be matched to
     * the action that started the check (1 for grab, 3 for publish).
     */
    private void isVipRequest(int type){
        IsVipRequest isVipRequest = new IsVipRequest();
        isVipRequest.vipType = type;
        loadData(isVipRequest,LFBaseResponse.class,new VipCheckListener(this,getActivity(),type));
    }
    /**
     * Shows a two-button dialog with the given message; the button handling lives in
     * CertificationDialogListener.
     */
    public final void toCertification(String message) {
        showDialog(message, "去认证", "知道了", new CertificationDialogListener(this));
    }

    /**
     * Requests the first page of grab listings, 20 items, with start index 0.
     */
    private void initGrabServer() {
        GrabSecondHouseListRequest request = new GrabSecondHouseListRequest();
        request.startIndex = 0;
        request.pageSize = 20;
        loadData(request, GrabHouseListResponse.class, new ScrambleRedDotListener(this,getActivity()));
    }

    /**
     * The headline flipper is stopped only if the view is visible; onResume restarts it under the
     * same condition.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mWkHeadlineView != null && mWkHeadlineView.getVisibility() == View.VISIBLE) {
            mWkHeadlineView.stopFlipper();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWkHeadlineView != null && mWkHeadlineView.getVisibility() == View.VISIBLE) {
            mWkHeadlineView.startFlipper();
        }
        // The source count is refreshed on each resume unless LFApplication.isRequestPermission is
        // set.
        if(!LFApplication.isRequestPermission){
            getUnSelectServer();
        }
    }
    /**
     * Plays a shake on the view over duration ms; a null view does nothing. Example with duration
     * 1000: scale reaches scaleSmall at 250 ms and scaleLarge at 500 ms, holds until 750 ms, then
     * returns to 1. Rotation switches between -shakeDegrees and +shakeDegrees every 100 ms from
     * 100 to 900 ms and is back at 0 at 1000 ms.
     */
    public final void startShakeByPropertyAnim(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration) {

        if (view == null) {
            return;
        }
        // Scale pulse combined with a rotation wobble
        PropertyValuesHolder holderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(.25f, scaleSmall),
                Keyframe.ofFloat(.5f, scaleLarge),
                Keyframe.ofFloat(.75f, scaleLarge),
                Keyframe.ofFloat(1.0f, 1.0f));
        PropertyValuesHolder holderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(.25f, scaleSmall),
                Keyframe.ofFloat(.5f, scaleLarge),
                Keyframe.ofFloat(.75f, scaleLarge),
                Keyframe.ofFloat(1.0f, 1.0f));
        PropertyValuesHolder holderR = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0.0f, 0.0f),
                Keyframe.ofFloat(.1f, -shakeDegrees),
                Keyframe.ofFloat(.2f, shakeDegrees),
                Keyframe.ofFloat(.3f, -shakeDegrees),
                Keyframe.ofFloat(.4f, shakeDegrees),
                Keyframe.ofFloat(.5f, -shakeDegrees),
                Keyframe.ofFloat(.6f, shakeDegrees),
                Keyframe.ofFloat(.7f, -shakeDegrees),
                Keyframe.ofFloat(.8f, shakeDegrees),
                Keyframe.ofFloat(.9f, -shakeDegrees),
                Keyframe.ofFloat(1.0f, 0.0f)
        );
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, holderX, holderY, holderR);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }
    /**
     * Asks for source counts with isSource set to 3, without a loading indicator. It is sent from
     * initServer, from onResume and when the fragment is shown again.
     */
    private void getUnSelectServer(){
        GetGrabSourceCountsRequest request = new GetGrabSourceCountsRequest();
            request.isSource = 3;
        request.setShowLoading(false);
        loadData(request, GetGrabSourceCountsResponse.class,new MineSourceCountListener(this,getActivity()));
    }

    /**
     * Refreshes the source count each time the fragment goes from hidden to shown; hiding it sends
     * nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            getUnSelectServer();
        }
    }
}
