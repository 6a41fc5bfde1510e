/*
 * Shows the detail page of one new-house sub-estate. initArgs reads the sub-estate id, init logs
 * the page view and requests the detail, and refreshView then fills the cover pager, the price and
 * statistics block, the floor-plan strip, the detail rows and the bottom bar from the response.
 * The response goes to a load listener built on this fragment, and the public fields hold values
 * that the share callbacks and click handlers read. The @OnClick handlers each drop fast repeated
 * taps through DoubleClickChecker and open follow-up fragments, place a call, report a customer or
 * add the sub-estate to the shop; the bottom-bar handlers also log analytics events keyed by the
 * sub-estate id.
 */
package com.meltelix.agent.business.house.newhouse;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.newhouse.adapter.HouseTypeAdapter;
import com.meltelix.agent.business.im.ui.AllJoinedGroupFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.business.multiplex.exoplayer.VideoExoPlayerActivity;
import com.meltelix.agent.business.multiplex.picture.ViewImagesFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.common.utils.VerifiedStatusUtil;
import com.meltelix.agent.model.housedetail.EstateImagesData;
import com.meltelix.agent.model.housedetail.EstateVideosData;
import com.meltelix.agent.model.housedetail.NewAddShopRequest;
import com.meltelix.agent.model.housedetail.NewHouseDetailData;
import com.meltelix.agent.model.housedetail.NewHouseDetailRequest;
import com.meltelix.agent.model.housedetail.NewHouseDetailResponse;
import com.meltelix.agent.model.housedetail.NewHouseHeadImgs;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.HouseDetailTextItem;
import com.meltelix.agent.wxapi.SharePopUpWindow;
import com.meltelix.agent.wxapi.UserDefinedTitleFragment;
import com.meltelix.framework.util.DeviceUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.NewHouseDetailLoadListener;
import unnamed.NewHouseDetailTitleListener;
import unnamed.ImagePageIndicatorListener;
import unnamed.JoinShopListener;
import unnamed.NewHouseDetailRefreshListener;
import unnamed.NewHouseDetailInitListener;
import unnamed.AnalyticsParams;

/**
 * 新房楼盘详情页
 */
public class NewHouseDetailFragment extends LFFragment {

    @BindView(R.id.title_view)
    public LFTitleView mTitleView;
    @BindView(R.id.detail_view_pager)
    ViewPager mHouseVp;
    @BindView(R.id.imageDesc)
    public TextView mImageDescTv;
    @BindView(R.id.detail_image_fl)
    FrameLayout mDetailImageFl;

    //价格信息区域
    @BindView(R.id.estate_name)
    TextView mEstateNameTv;//楼盘名
    @BindView(R.id.house_price)
    TextView mHousePriceTv;
    @BindView(R.id.unitPrice)
    TextView mUnitPriceTv;
    @BindView(R.id.houseSpace)
    TextView mHouseSpaceTv;
    @BindView(R.id.house_dynamic)
    TextView mHouseDynamicTv;//优惠信息或者最新动态
    @BindView(R.id.dynamic_title_tv)
    TextView mDynamicTitleTv;

    //楼盘统计数字取值控件
    @BindView(R.id.want_customer_num_tv)
    TextView mWantCustomerNumTv;//意向客户
    @BindView(R.id.with_look_num_tv)
    TextView mWithLookNumTv;//带看次数
    @BindView(R.id.deal_num_tv)
    TextView mDealNumTv;//成交笔数

    @BindView(R.id.commission_title_tv)
    TextView mCommissionTitleTv;//佣金方案
    @BindView(R.id.commission_tv)
    TextView mCommissionTv;
    @BindView(R.id.dynamic_count)
    TextView mDynamicCount;//最近动态数量
    @BindView(R.id.commission_count)
    TextView mCommissionCount;//方案数量

    @BindView(R.id.fl_dynamic)
    FrameLayout mDynamicFl;
    @BindView(R.id.fl_commission)
    FrameLayout mCommissionFl;
    @BindView(R.id.price_bottom_line)
    View mPriceBottomLineView;


    //户型图区域
    @BindView(R.id.rl_house_type)
    RelativeLayout mHouseTypeRl;
    @BindView(R.id.rv_house_type)
    RecyclerView mHouseTypeRv;

    @BindView(R.id.tti_sale_address)
    HouseDetailTextItem mSaleAddressTi;//售楼地址
    @BindView(R.id.tti_sell_time)
    HouseDetailTextItem mSellTime;//开盘时间
    @BindView(R.id.chGetHouseTime)
    HouseDetailTextItem mGetHouseTime;//交房时间
    @BindView(R.id.chOwnTime)
    HouseDetailTextItem mOwnTime;//产权年限
    @BindView(R.id.chDeveloper)
    HouseDetailTextItem mHouseDeveloper;//开发企业
    @BindView(R.id.chHouseNumber)
    HouseDetailTextItem mHouseNumber;//户数
    @BindView(R.id.chCarParkNumber)
    HouseDetailTextItem mCarParkNumber;//车位
    @BindView(R.id.chPublishTime)
    HouseDetailTextItem mPublishTime;//发布时间

    //底部按钮区域
    @BindView(R.id.ll_bottom)
    LinearLayout mNewHouseBottomLl;
    @BindView(R.id.tv_right)
    TextView mAddShopBtn;//加入店铺按钮
    @BindView(R.id.btn)
    TextView mBtn;
    @BindView(R.id.bottom_divider)
    View bottomDivider;

    /**
     * Detail model read by the share callbacks in wechatShare when an entry is tapped; this class
     * only reads it and never assigns it.
     */
    public NewHouseDetailData mDetailData;
    /**
     * Number dialled by callProjectPhone; a null or empty value makes that handler show a toast
     * instead of calling.
     */
    public String mProjectPhone;
    /**
     * Sub-estate id from the arguments. It keys the detail request, the add-to-shop request, every
     * analytics event here and the bundles passed to follow-up fragments, and stays 0 when the
     * argument is absent.
     */
    public int mSubEstateId;
    /**
     * Passed as reportEstateName to the customer report fragment; this class only reads it.
     */
    public String mEstateName;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the page-view log and the detail request once the host activity exists.
        init();
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        if (args.containsKey("mSubEstateId")) {
            mSubEstateId = args.getInt("mSubEstateId");
        }
        if (args.containsKey("resource")){
            resource = args.getString("resource");
        }
    }

    /**
     * Entry source from the arguments; the value myShop switches which analytics event
     * reportCustomer logs.
     */
    String resource;

    public void init() {

        //统计参数中加入新房id
        AnalyticsParams params = new AnalyticsParams();
        params.put("new_house_id", mSubEstateId);
        // The page view carries the sub-estate id under new_house_id, the same key every click
        // event in this class uses.
        AnalyticsOps.setPageName(this, R.string.新房详情页, params);

        requestHouseDetailData();
    }

    public final void requestHouseDetailData() {
        NewHouseDetailRequest request = new NewHouseDetailRequest();
        request.subEstateId = mSubEstateId;
        // The response is not handled here; it goes to NewHouseDetailLoadListener, which is built
        // on this fragment and the current activity.
        loadData(request, NewHouseDetailResponse.class, new NewHouseDetailLoadListener(this, getActivity()));
    }

    /**
     * Fills every section from one detail model; data must be non-null because its fields are read
     * directly.
     */
    public final void refreshView(final NewHouseDetailData data) {
        //处理Title栏信息，标题要拼接两级信息
        String name = "";
        // The two names are joined with no separator, so estate A and sub-estate B give AB; if
        // both are null or empty the title shows --.
        name += StringUtil.isEmptyOrNull(data.estateName) ? "" : data.estateName;
        name += StringUtil.isEmptyOrNull(data.subEstateName) ? "" : data.subEstateName;
        mTitleView.setTitle(StringUtil.isEmptyOrNull(name) ? "--" : name);
        // Click handling for the title bar is delegated to NewHouseDetailTitleListener, which is
        // built on this fragment.
        mTitleView.setTitleViewClickListener(new NewHouseDetailTitleListener(this));

        //基本信息加载：封面图，首页楼盘信息，户型图，详情信息填充
        loadImages(data.cImageList, data.estateVideoResponse);
        loadBasicInfo(data);
        loadHouseType(data);
        loadHouseDetail(data);


        // This runs after loadBasicInfo, so for an isSpider value of 1 it overrides the
        // commission-panel visibility that method set.
        if (data.isSpider == 1) {
            mNewHouseBottomLl.setVisibility(View.GONE);

            //爬数据隐藏佣金面板
            mCommissionFl.setVisibility(View.GONE);

            //是爬取数据隐藏标题栏右侧按钮
            mTitleView.setRightTextViewVisibility(false);
        } else {
            mNewHouseBottomLl.setVisibility(View.VISIBLE);
            // This only ever shows the panel; a zero count leaves the value loadBasicInfo set,
            // which is GONE in that case.
            if (data.commissionPlanCount > 0) {
                mCommissionFl.setVisibility(View.VISIBLE);
            }
            mTitleView.setRightTextViewVisibility(true);
        }
        // Copies the bar's final visibility, so it has to stay after both branches.
        bottomDivider.setVisibility(mNewHouseBottomLl.getVisibility());
    }

    private void loadHouseDetail(NewHouseDetailData data) {
        // Text rows fall back to -- when the source string is null or empty.
        mSaleAddressTi.setContentText(StringUtil.isEmptyOrNull(data.saleAddress) ? "--" : data.saleAddress);
        mHouseDeveloper.setContentText(StringUtil.isEmptyOrNull(data.developers) ? "--" : data.developers);
        // A timestamp of 0 means unset and shows --; any other value is formatted by DateUtil as
        // year-month-day. The hand-over time below follows the same rule.
        mSellTime.setContentText(data.openTime == 0 ? "--" : DateUtil.getFormatDate(data.openTime, "yyyy-MM-dd"));
        mGetHouseTime.setContentText(data.launchTime == 0 ? "--" : DateUtil.getFormatDate(data.launchTime, "yyyy-MM-dd"));
        mOwnTime.setContentText(StringUtil.isEmptyOrNull(data.propertyRight) ? "--" : (data.propertyRight + "年"));
        mHouseNumber.setContentText(data.planRoom == 0 ? "0户" : (data.planRoom + "户"));
        mCarParkNumber.setContentText(data.parkingSum + "个");
        // The publish time is always formatted, down to the minute.
        mPublishTime.setContentText(DateUtil.getFormatDate(data.createTime, "yyyy-MM-dd HH:mm"));

        // An isInShop value of 1 greys the add-to-shop button and makes it non-clickable, so
        // addShop cannot fire. The else branch resets both the colour and clickability because the
        // same button view is reused if refreshView runs again.
        if (data.isInShop == 1) {
            mAddShopBtn.setText(R.string.already_add_shop);
            mAddShopBtn.setTextColor(getActivity().getResources().getColor(R.color.color_7c7c7c));
            mAddShopBtn.setClickable(false);
        } else {
            mAddShopBtn.setText(R.string.add_shop);
            mAddShopBtn.setTextColor(getActivity().getResources().getColor(R.color.theme));
            mAddShopBtn.setClickable(true);
        }
    }

    private void loadHouseType(final NewHouseDetailData data) {
        // A null or empty floor-plan list hides the whole section instead of showing an empty
        // strip.
        if (data.houseTypeImages != null && data.houseTypeImages.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mHouseTypeRv.setLayoutManager(manager);
            HouseTypeAdapter adapter = new HouseTypeAdapter(this, data.houseTypeImages);
            // position is the index of the tapped item. It becomes currentPosition, so the viewer
            // opens on that plan, with the full list passed as mPaths.
            adapter.setItemClickListener(position -> {
                AnalyticsParams params = new AnalyticsParams();
                params.put("new_house_id", mSubEstateId);
                // The click is logged with the sub-estate id before the viewer is added.
                AnalyticsOps.addClickEvent(R.string.新房详情页_在售户型_点击户型图, params);
                //查看户型图大图
                ShowHouseTypeImgFragment houseTypeImgFragment = GeneratedClassUtil.getInstance(ShowHouseTypeImgFragment.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("mPaths", data.houseTypeImages);
                bundle.putInt("currentPosition", position);
                houseTypeImgFragment.setArguments(bundle);
                addFragment(houseTypeImgFragment);
            });
            mHouseTypeRv.setAdapter(adapter);
            mHouseTypeRl.setVisibility(View.VISIBLE);
        } else {
            mHouseTypeRl.setVisibility(View.GONE);
        }
    }

    private void loadBasicInfo(NewHouseDetailData data) {
        //楼盘名
        String estateName = StringUtil.isEmptyOrNull(data.estateName) ? "" : data.estateName;
        mEstateNameTv.setText(estateName);

        //价格拼装
        if (data.startTotalPrice != null && data.startTotalPrice.doubleValue() > 0) {
            mHousePriceTv.setText(data.startTotalPrice.toString() + "万起");
        } else {
            mHousePriceTv.setText("价格待定");
        }
        if (data.unitPrice != null && data.unitPrice.doubleValue() > 0) {
            mUnitPriceTv.setText(data.unitPrice.toString() + "元/m²");
        } else {
            mUnitPriceTv.setText("价格待定");
        }

        // Builds a range such as 80㎡-120㎡ from startSpace 80 and endSpace 120. A null bound keeps
        // only its unit, so a null start with an end of 120 gives ㎡-120㎡.
        String houseSpace = "";
        if (data.startSpace != null) {
            houseSpace += (data.startSpace.toString() + "㎡-");
        } else {
            houseSpace += "㎡-";
        }
        if (data.endSpace != null) {
            houseSpace += (data.endSpace.toString() + "㎡");
        } else {
            houseSpace += "㎡";
        }
        mHouseSpaceTv.setText(houseSpace);

        // A newsCount above zero shows the news text, its count, its frame and the line under the
        // price block; zero or less hides all four. The count text and news text are set either
        // way.
        int newsCount = data.newsCount;
        mHouseDynamicTv.setVisibility(newsCount > 0 ? View.VISIBLE : View.GONE);
        mDynamicCount.setVisibility(newsCount > 0 ? View.VISIBLE : View.GONE);
        mDynamicCount.setText("(" + newsCount + "条)");
        mDynamicFl.setVisibility(newsCount > 0 ? View.VISIBLE : View.GONE);
        mPriceBottomLineView.setVisibility(newsCount > 0 ? View.VISIBLE : View.GONE);
        mHouseDynamicTv.setText(data.news);

        mWantCustomerNumTv.setText(data.intentionNum + "位");
        mWithLookNumTv.setText(data.seeTimes + "次");
        mDealNumTv.setText(data.turnover + "人");

        // Only the first four plans are listed, each as one mode：content line ending in a newline.
        // With six plans i runs from 0 to 5, but only 0 to 3 are appended.
        StringBuilder commissionBuilder = new StringBuilder();
        if (data.commissionPlan != null) {
            for (int i = 0; i < data.commissionPlan.size(); i++) {
                if (i <= 3) {
                    commissionBuilder.append(data.commissionPlan.get(i).commissionMode);
                    commissionBuilder.append("：");
                    commissionBuilder.append(data.commissionPlan.get(i).commissionContent);
                    commissionBuilder.append("\n");
                }
            }
        }
        mCommissionTv.setText(commissionBuilder.toString());
        // Visibility and the count label come from commissionPlanCount, not the list size, so a
        // count of 6 can show beside four text lines.
        int commissionPlanCount = data.commissionPlanCount;
        mCommissionFl.setVisibility(commissionPlanCount > 0 ? View.VISIBLE : View.GONE);
        mCommissionTv.setVisibility(commissionPlanCount > 0 ? View.VISIBLE : View.GONE);
        mCommissionCount.setText("(" + commissionPlanCount + "个方案)");
        mCommissionCount.setVisibility(commissionPlanCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the pager entries: an optional video entry first, then one entry per image carrying a
     * small and a large URL.
     */
    private void loadImages(final ArrayList<EstateImagesData> model, EstateVideosData videoData) {
        ArrayList<NewHouseHeadImgs> images = new ArrayList<>();
        //有视频时把视频封面作为第一张图，用于大图轮播时展示
        if (videoData != null) {
            NewHouseHeadImgs videoModel = new NewHouseHeadImgs();
            videoModel.bigImageUrl = videoData.videoBigImage;
            videoModel.videoUrl = videoData.videoUrl;
            // type 1 marks the video entry; instantiateItem draws a play icon for it, and its
            // imageUrl stays unset.
            videoModel.type = 1;
            images.add(videoModel);
        }
        if (model != null && model.size() > 0) {
            for (EstateImagesData entry : model) {
                NewHouseHeadImgs imgModel = new NewHouseHeadImgs();
                imgModel.imageUrl = entry.img_280_500;
                imgModel.bigImageUrl = entry.img_574_1025;
                images.add(imgModel);
            }
        }
        // The cover area is set up whenever there is a video or an image; the video entry, if any,
        // is page 0 and the counter reads "1 / n" with n counting it.
        if (images.size() > 0) {
            //集合中有数据时显示封面图片区域，高度按屏宽16:9计算
            mDetailImageFl.setVisibility(View.VISIBLE);
            HouseImagePagerAdapter imagePagerAdapter = new HouseImagePagerAdapter(images);
            mHouseVp.setAdapter(imagePagerAdapter);
            // The page listener receives the same list instance the adapter holds.
            mHouseVp.addOnPageChangeListener(new ImagePageIndicatorListener(this, images));
            mImageDescTv.setText("1 / " + images.size());

            ViewGroup.LayoutParams layoutParams = mDetailImageFl.getLayoutParams();
            int[] screenSize = DeviceUtil.getScreenSize(getResources());
            int width = screenSize[0];
            // Multiplying before dividing keeps integer precision; a 1080-pixel width gives
            // 1080*9/16 = 607, with the fraction dropped.
            layoutParams.height = width * 9 / 16;
            mDetailImageFl.setLayoutParams(layoutParams);
        }
    }


    //------------------------------------------------------------------------------------------------------------------
    //首页楼盘统计信息单击事件跳转
    @OnClick({R.id.tv_more_dynamic, R.id.fl_dynamic})
    public void toMoreDynamic() {
        // Bound to both the more link and the whole news frame; a fast second tap returns before
        // anything opens.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        LastDynamicFragment fragment = GeneratedClassUtil.getInstance(LastDynamicFragment.class);
        Bundle bundle = new Bundle();
        // The sub-estate id is the only argument the news list receives.
        bundle.putInt("mSubEstateId", mSubEstateId);
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getFragmentManager(), fragment);
    }

    @OnClick({R.id.tv_more_commission, R.id.fl_commission})
    public void toMoreCommission() {
        // Same pattern as toMoreDynamic, for the commission link and frame, again passing only the
        // sub-estate id.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        MoreCommissionFragment moreCommissionFragment = GeneratedClassUtil.getInstance(MoreCommissionFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("mSubEstateId", mSubEstateId);
        moreCommissionFragment.setArguments(bundle);
        LFFragmentManager.addFragment(getFragmentManager(), moreCommissionFragment);
    }

    //------------------------------------------------------------------------------------------------------------------
    //底部按钮单击事件
    @OnClick(R.id.tv_left)
    public void callProjectPhone() {
        // The tap is logged before the phone check, so a tap on an estate with no project phone is
        // still counted.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        //点击统计
        AnalyticsParams params = new AnalyticsParams();
        params.put("new_house_id", mSubEstateId);
        AnalyticsOps.addClickEvent(R.string.新房详情页_浮层_致电项目, params);
        if (StringUtil.isEmptyOrNull(mProjectPhone)) {
            showToast("该楼盘没有项目经理电话");
            return;
        }
        PhoneUtil.phoneCall(getActivity(), mProjectPhone);
    }

    @OnClick(R.id.btn)
    public void reportCustomer() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsParams params = new AnalyticsParams();
        params.put("new_house_id", mSubEstateId);
        // A resource of myShop logs the shop-recommendation event; null, empty or any other value
        // logs the detail-page event.
        if(!TextUtils.isEmpty(resource) && resource.equals("myShop")){
            AnalyticsOps.addClickEvent(R.string.房源首页_推荐楼盘_报备客户,params );
        }else{
            AnalyticsOps.addClickEvent(R.string.新房详情页_浮层_报备客户, params);
        }

        VerifiedStatusUtil statusUtil = new VerifiedStatusUtil();
        // The report screen opens only when checkVerified returns true for the current activity;
        // otherwise the handler ends after logging.
        if (statusUtil.checkVerified(getActivity())) {
            AddNewHouseBackupFragment fragment = GeneratedClassUtil.getInstance(AddNewHouseBackupFragment.class);
            fragment.setSelectListener(new NewHouseDetailInitListener(this));
            Bundle bundle = new Bundle();
            // The report screen gets the sub-estate id and the stored estate name under its own
            // report-prefixed keys.
            bundle.putInt("reportSubEstateId", mSubEstateId);
            bundle.putString("reportEstateName", mEstateName);
            fragment.setArguments(bundle);
            addFragment(fragment);
        }
    }

    @OnClick(R.id.tv_right)
    public void addShop() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsParams params = new AnalyticsParams();
        params.put("new_house_id", mSubEstateId);
        AnalyticsOps.addClickEvent(R.string.新房详情页_浮层_加入到店铺, params);
        // The request carries a one-element id list holding only this sub-estate. The same
        // analytics params go to JoinShopListener together with the response.
        NewAddShopRequest request = new NewAddShopRequest();
        ArrayList<Integer> orders = new ArrayList<>();
        orders.add(mSubEstateId);
        request.bizIds = orders;
        loadData(request, LFBaseResponse.class, new JoinShopListener(this, getActivity(), params));
    }


    /**
     * 跳转到我的店铺页
     */
    public final void toShop() {
        // Opens the shop screen with mCurrentItem set to 1 and hands it a
        // NewHouseDetailRefreshListener built on this fragment.
        PersonalShopFragment personalShopFragment = GeneratedClassUtil.getInstance(PersonalShopFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("mCurrentItem", 1);
        personalShopFragment.setArguments(bundle);
        personalShopFragment.setSelectListener(new NewHouseDetailRefreshListener(this));
        addFragment(personalShopFragment);
    }

    private void toViewImagesFragment(ArrayList<String> imagePaths, int currentPage) {
        // Opens the full-screen viewer with plain URL strings under photo_paths and the starting
        // index under current_photo.
        ViewImagesFragment fragment = new ViewImagesFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photo_paths", imagePaths);
        bundle.putInt("current_photo", currentPage);
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getFragmentManager(), fragment);
    }

    private void toVideoPlayFragment(String videoUrl) {
        // Starts VideoExoPlayerActivity rather than adding a fragment, and passes the URL as
        // mWebVideoUrl.
        Intent it = new Intent(getActivity(), VideoExoPlayerActivity.class);
        it.putExtra("mWebVideoUrl", videoUrl);
        startActivity(it);
    }

    /**
     * Pager over the cover entries built in loadImages. Each page is a RelativeLayout holding the
     * large image, plus a centred play icon for the video entry.
     */
    public class HouseImagePagerAdapter extends PagerAdapter {

        public List<NewHouseHeadImgs> images = new ArrayList<>();

        private HouseImagePagerAdapter(List<NewHouseHeadImgs> images) {
            // Keeps the caller's list reference in place of the default empty list.
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final NewHouseHeadImgs img = images.get(position);
            RelativeLayout imageRlm = new RelativeLayout(container.getContext());
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Always loads bigImageUrl, which holds the cover for the video entry and the large
            // size for images.
            PicLoader.getInstance().load(NewHouseDetailFragment.this, img.bigImageUrl, imageView);
            container.addView(imageRlm, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageRlm.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // The position is stored as a tag so the click lambda can read which page was tapped.
            // The viewer opens on that same index because getImageUrlListFormModel keeps the list
            // order, video cover included.
            imageRlm.setTag(position);
            imageRlm.setOnClickListener(v -> {
                if (DoubleClickChecker.isFastDoubleClick()) {
                    return;
                }
                int currentPage = (int) v.getTag();
                ArrayList<String> imagePaths = getImageUrlListFormModel(images);
                toViewImagesFragment(imagePaths, currentPage);
            });

            //视频时在中间加播放图标，点击跳转视频播放页
            if (img.type == 1) {
                ImageView videoIv = new ImageView(container.getContext());
                videoIv.setImageResource(R.drawable.icon_play_house_video);
                //指定图标在正中间
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                videoIv.setLayoutParams(layoutParams);
                imageRlm.addView(videoIv);
                // The play icon has its own listener, so a tap on it opens the player instead of
                // the image viewer set on the parent layout.
                videoIv.setOnClickListener(v -> toVideoPlayFragment(img.videoUrl));
            }

            return imageRlm;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the RelativeLayout that instantiateItem returned, so it can be removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so an identity comparison is enough.
            return view == object;
        }
    }

    /**
     * Maps each entry to one URL, using bigImageUrl and falling back to imageUrl when bigImageUrl
     * is null or empty. Null input returns null, and order is kept so indexes match pager
     * positions.
     */
    private ArrayList<String> getImageUrlListFormModel(List<NewHouseHeadImgs> srcData) {
        if (srcData == null) {
            return null;
        }
        ArrayList<String> result = new ArrayList<>();
        for (NewHouseHeadImgs entry : srcData) {
            if (TextUtils.isEmpty(entry.bigImageUrl)) {
                result.add(entry.imageUrl);
            } else {
                result.add(entry.bigImageUrl);
            }
        }
        return result;
    }


    /**
     * 分享
     */
    public final void wechatShare() {
        // Builds a four-entry share popup in the order added and attaches a callback to each
        // entry; the callbacks read mDetailData only when tapped.
        AnalyticsParams params = new AnalyticsParams();
        params.put("new_house_id", mSubEstateId);
        AnalyticsOps.addClickEvent(R.string.新房详情页_页头_分享, params);
        ArrayList<SharePopUpWindow.ShareRvEntity> list = new ArrayList<>();
        SharePopUpWindow.ShareRvEntity inner = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity team = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity group = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity copy = new SharePopUpWindow.ShareRvEntity();
        inner.icon = R.drawable.ic_wechat;
        team.icon = R.drawable.ic_wechat_circle;
        group.icon = R.drawable.ic_circle;
        copy.icon = R.drawable.ic_copy;
        inner.shareDec = "微信";
        team.shareDec = "朋友圈";
        group.shareDec = "圈子";
        copy.shareDec = "复制";
        list.add(inner);
        list.add(team);
        list.add(group);
        list.add(copy);

        SharePopUpWindow sharePopUpWindow = new SharePopUpWindow(getActivity());
        sharePopUpWindow.userDefined(list);
        inner.onClickListener = () -> {
            AnalyticsParams params1 = new AnalyticsParams();
            params1.put("new_house_id", mSubEstateId);
            AnalyticsOps.addClickEvent(R.string.新房详情页_分享到微信, params1);
            Bundle bundle = new Bundle();
            // flag 0 here and flag 1 in the next entry are the only differences besides the logged
            // event; both entries go through toShareDefined.
            bundle.putInt("flag", 0);
            bundle.putString("description", getShareDescription());
            bundle.putString("houseShareAddress", mDetailData.houseShareAddress);
            // picUrl is added only when there is at least one image, using the small size of the
            // first; otherwise the key is absent.
            if (mDetailData.cImageList != null && !mDetailData.cImageList.isEmpty()) {
                bundle.putString("picUrl", mDetailData.cImageList.get(0).img_280_500);
            }
            toShareDefined(bundle);
        };
        team.onClickListener = () -> {
            AnalyticsParams params12 = new AnalyticsParams();
            params12.put("new_house_id", mSubEstateId);
            AnalyticsOps.addClickEvent(R.string.新房详情页_分享到朋友圈, params12);
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 1);
            bundle.putString("description", getShareDescription());
            bundle.putString("houseShareAddress", mDetailData.houseShareAddress);
            if (mDetailData.cImageList != null && !mDetailData.cImageList.isEmpty()) {
                bundle.putString("picUrl", mDetailData.cImageList.get(0).img_280_500);
            }
            toShareDefined(bundle);
        };
        group.onClickListener = () -> {
            AnalyticsParams params13 = new AnalyticsParams();
            params13.put("new_house_id", mSubEstateId);
            AnalyticsOps.addClickEvent(R.string.新房详情页_分享到圈子, params13);
            Bundle bundle = new Bundle();
            BaseHouseListModel baseHouseListModel = new BaseHouseListModel();
            baseHouseListModel.setType(3);    //3代表新房链接
            baseHouseListModel.setSubEstateId(mDetailData.subEstateId);
            baseHouseListModel.setEstateName(mDetailData.estateName);   //Detail中的EstateName
            baseHouseListModel.setDistrictName(mDetailData.districtName);
            baseHouseListModel.setTownName(mDetailData.townName);
            if (mDetailData.cImageList != null && !mDetailData.cImageList.isEmpty()) {
                baseHouseListModel.setImageUrl(mDetailData.cImageList.get(0).img_280_500);
            }
            // Prices and areas are sent as strings, with empty text for null values.
            baseHouseListModel.setStartTotalPrice(mDetailData.startTotalPrice != null ? mDetailData.startTotalPrice.toEngineeringString() : "");
            baseHouseListModel.setStartSpace(mDetailData.startSpace != null ? mDetailData.startSpace.toString() : "");
            baseHouseListModel.setEndSpace(mDetailData.endSpace != null ? mDetailData.endSpace.toString() : "");
            baseHouseListModel.setOpenTime(new Date(mDetailData.openTime));
            //佣金取最后一个
            String totalCommissionStr = "";
            if (mDetailData.commissionPlan != null && mDetailData.commissionPlan.size() > 0) {
                // The last plan's content becomes the total commission text. The plan number is
                // the list size, so three plans give 3 whatever commissionPlanCount holds.
                totalCommissionStr = mDetailData.commissionPlan.get(mDetailData.commissionPlan.size() - 1).commissionContent;
            }
            baseHouseListModel.setCommissionTotalDesc(totalCommissionStr);
            baseHouseListModel.setCommissionPlanNum(mDetailData.commissionPlan != null ? mDetailData.commissionPlan.size() : 0);
            baseHouseListModel.setTurnover(mDetailData.turnover);
            baseHouseListModel.setSeeTimes(mDetailData.seeTimes);
            baseHouseListModel.setNews(mDetailData.news);
            // intValue drops the fraction, so a unit price of 12345.6 is sent as 12345.
            baseHouseListModel.setUnitPrice(mDetailData.unitPrice != null ? String.valueOf(mDetailData.unitPrice.intValue()) : "");
            baseHouseListModel.setSubEstateName(mDetailData.subEstateName);
            bundle.putSerializable("baseHouseListModel", baseHouseListModel);
            AllJoinedGroupFragment allJoinedGroupFragment = GeneratedClassUtil.getInstance(AllJoinedGroupFragment.class);
            allJoinedGroupFragment.setArguments(bundle);
            addFragment(allJoinedGroupFragment);
        };

        copy.onClickListener = () -> {
            // Copies only the share address, as plain text under the label text, then confirms
            // with a toast.
            ClipData clip = ClipData.newPlainText("text", mDetailData.houseShareAddress);
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(clip);
            showToast("复制成功");
        };

        sharePopUpWindow.showPopupWindow();
    }

    private void toShareDefined(Bundle bundle) {
        UserDefinedTitleFragment userDefinedTitleFragment = new UserDefinedTitleFragment();
        // serviceType 3 is added to whatever bundle the caller built, before the fragment is
        // attached.
        bundle.putInt("serviceType", 3);
        userDefinedTitleFragment.setArguments(bundle);
        addFragment(userDefinedTitleFragment);
    }

    private String getDecoration() {
        String decoration = "";
        switch (mDetailData.buildDecoration) {
            case 1:
                decoration = "毛坯";
                break;
            case 2:
                decoration = "精装";
                break;
            case 3:
                decoration = "豪装";
                break;
            default:
                decoration = "";
                break;
        }
        return decoration;
    }

    private String getShareDescription() {
        // Returns the same fixed text on every call; the first two share entries put it under
        // description.
        return "我在示例App发现一套好房，快来看看吧！";
    }



    @Override
    protected int getLayout() {
        // Layout resource this fragment uses.
        return R.layout.fragment_new_house_detail;
    }



}
