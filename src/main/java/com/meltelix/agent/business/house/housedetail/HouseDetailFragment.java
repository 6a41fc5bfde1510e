/*
 * Shows one house record and its actions for three detail types kept in mHouseDetailType: 1 for
 * rent, 2 for sale and 3 for the rob flow. initArgs copies ids from the arguments, init builds the
 * analytics maps, and onResume and onHiddenChanged call sendViewRequest, which picks a request by
 * type and passes it to loadData with a callback that receives this fragment. setView renders
 * mModel, so mModel must be set before it runs; it also rebuilds the banner, lists, tags and
 * listeners on every call. The noNeedRefresh flag stops the next resume or unhide from reloading
 * after the image viewer, the share popup or a phone call was opened, and onClick clears it on
 * each accepted tap.
 */
package com.meltelix.agent.business.house.housedetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFDialog;
import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.LFApplication;
import com.meltelix.agent.base.LFBaseResponse;
import com.meltelix.agent.base.LFFragment;
import com.meltelix.agent.business.house.housedetail.widget.MorePopUpWindow;
import com.meltelix.agent.business.house.operating.RentInfoFragment;
import com.meltelix.agent.business.house.operating.SaleInfoFragment;
import com.meltelix.agent.business.house.operating.VideoPhotoUpLoadFragment;
import com.meltelix.agent.business.im.ui.AllJoinedGroupFragment;
import com.meltelix.agent.business.im.utils.ImCommonUtil;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinRechargeFragment;
import com.meltelix.agent.business.multiplex.exoplayer.VideoExoPlayerActivity;
import com.meltelix.agent.business.multiplex.picture.ViewImagesFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.BannerLoaderUtil;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.common.utils.DecimalUtil;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.house.home.IsVipRequest;
import com.meltelix.agent.model.house.operating.RequestModel;
import com.meltelix.agent.model.housedetail.AddRecommendSecHandHouseListReuest;
import com.meltelix.agent.model.housedetail.DestoryHouseResourceRequest;
import com.meltelix.agent.model.housedetail.HouseChangeModel;
import com.meltelix.agent.model.housedetail.HouseDetailRentRequest;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.agent.model.housedetail.HouseDetailResponse$Data;
import com.meltelix.agent.model.housedetail.HouseDetailRobRequest;
import com.meltelix.agent.model.housedetail.HouseDetailSaleRequest;
import com.meltelix.agent.model.housedetail.HouseFollowsModel;
import com.meltelix.agent.model.housedetail.HouseImage;
import com.meltelix.agent.model.housedetail.HouseRobRequest;
import com.meltelix.agent.model.housedetail.HouseSupportingModel;
import com.meltelix.agent.model.housedetail.LetHouseLockRequest;
import com.meltelix.agent.model.housedetail.ShareRequest;
import com.meltelix.agent.model.housedetail.VideoModel;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.ReRentHouseRequest;
import com.meltelix.agent.model.houselist.ReRentHouseResponse;
import com.meltelix.agent.model.houselist.ReUseHouseRequest;
import com.meltelix.agent.model.houselist.ReUseHouseResponse;
import com.meltelix.agent.model.mine.shop.AddRecommendRentHouseListRequest;
import com.meltelix.agent.model.mine.shop.MineShopRefreshRequest;
import com.meltelix.agent.model.mine.shop.ShopRefreshResponse;
import com.meltelix.agent.widget.FlowLayout;
import com.meltelix.agent.widget.HouseDetailTextItem;
import com.meltelix.agent.wxapi.SharePopUpWindow;
import com.meltelix.agent.wxapi.SharePopUpWindow$ShareRvEntity;
import com.meltelix.agent.wxapi.UserDefinedTitleFragment;
import com.meltelix.framework.util.DotUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.youth.banner.Banner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.RobHouseCallback;
import unnamed.ShowFinishListener;
import unnamed.HouseRefreshCallback;
import unnamed.UnderShelfCancelListener;
import unnamed.UnderShelfCallback;
import unnamed.ReUseHouseCallback;
import unnamed.ReRentHouseCallback;
import unnamed.IsVipCallback;
import unnamed.EditInfoListener;
import unnamed.DeleteExtHouseCallback;
import unnamed.ShareServerCallback;
import unnamed.RobViewCallback;
import unnamed.SaleViewCallback;
import unnamed.RentViewCallback;
import unnamed.AddSecondHouseCallback;
import unnamed.PageChangeListener;
import unnamed.AddRentHouseCallback;
import unnamed.EditLockCallback;
import unnamed.VideoPhotoLockCallback;
import unnamed.AgentOnClickListener;
import unnamed.RemoveSelfSelectListener;
import unnamed.ResendViewRequestSelectListener;
import unnamed.HouseFollowItemView;
import unnamed.AnalyticsParamMap;
import unnamed.ActionDialog;

public class HouseDetailFragment extends LFFragment implements View.OnClickListener {
    /**
     * Total banner entries (videos plus images), set by setBanner together with the initial "1 /
     * N" index text.
     */
    public int count = 0;
    private static final String TAG = "LFFragment";
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id._lftitleView)
    LFTitleView titleview;
    @BindView(R.id.share)
    TextView mShareBtn;
    @BindView(R.id.我的房源编辑_ll)
    LinearLayout mHouseEditLayout;
    @BindView(R.id.report)
    TextView mReportBtn;
    @BindView(R.id.two_line)
    View midLine;
    @BindView(R.id.top_shadow_view)
    View mTopShadowView;
    @BindView(R.id.refresh)
    TextView mRefreshBtn;
    /**
     * 1 rent, 2 sale, 3 rob; it stays 0 when the argument is absent, and init rejects that.
     */
    public int mHouseDetailType;
    public int mHouseId;
    int mGroupId;
    int fromPublishHouse;
    /**
     * When true, onResume and onHiddenChanged skip sendViewRequest; onClick resets it to false
     * before handling a tap.
     */
    private boolean noNeedRefresh = false;
    @BindView(R.id.skip_in)
    TextView 房源编号更新发布Tv;
    @BindView(R.id.house_price)
    TextView 单价Tv;
    @BindView(R.id.more_info)
    RelativeLayout 房屋信息Rl;
    @BindView(R.id.house_mp)
    GridLayout 信息_grid;
    @BindView(R.id.mr_content_top)
    LinearLayout 房屋重要信息Ll;
    @BindView(R.id.game)
    TextView 发布Tv;
    @BindView(R.id.hdti_house_area)
    TextView 面积Tv;
    @BindView(R.id.iv_reduction)
    ImageButton 加号btn;
    @BindView(R.id.hdti_pay)
    HouseDetailTextItem 支付Hdti;
    @BindView(R.id.btn_robhouse)
    Button 抢btn;
    @BindView(R.id.tv_browsecount)
    TextView 带看浏览分享Tv;
    @BindView(R.id.cdf13)
    TextView 房源描述Tv;
    @BindView(R.id.bt_contact_owner)
    Button 致电业主btn;
    @BindView(R.id.hdti_update_time)
    HouseDetailTextItem 年代Hdti;
    @BindView(R.id.watch_house_record_contact)
    RelativeLayout 房源跟进Rl;
    @BindView(R.id.watch_house_record_title)
    TextView 房源跟进Tv;
    @BindView(R.id.watch_house_record)
    LinearLayout 房屋跟进Ll;
    @BindView(R.id.store_name)
    TextView 房源历程Tv;
    @BindView(R.id.tab_button)
    RelativeLayout 房源历程Rl;
    @BindView(R.id.history)
    LinearLayout 房源历程Ll;
    @BindView(R.id.hdti_orientation)
    HouseDetailTextItem 朝向Hdti;
    @BindView(R.id.btn_housetipoff)
    TextView 电话咨询Tv;
    @BindView(R.id.btn_houseselling)
    TextView 微聊Tv;
    @BindView(R.id.btn_houseendorse)
    TextView 加入到店铺Tv;
    @BindView(R.id.hdti_completed)
    HouseDetailTextItem 产权Hdti;
    @BindView(R.id.service_attitude_num)
    FlowLayout 标签Ll;
    @BindView(R.id.ext_house_desc_content)
    TextView 房源描述_content;
    @BindView(R.id.tv_sell_point)
    TextView 主要卖点ContentTv;
    @BindView(R.id.rb_is_show)
    TextView 上架状态Tv;
    @BindView(R.id.address)
    TextView houseAddressTv;
    @BindView(R.id.customer_service_hotline)
    HouseDetailTextItem 学校Hdti;
    @BindView(R.id.hdti_address)
    HouseDetailTextItem 地址Hdti;
    @BindView(R.id.bathroom)
    HouseDetailTextItem 楼层Hdti;
    @BindView(R.id.bedroom)
    HouseDetailTextItem 车位Hdti;
    @BindView(R.id.kitchen)
    TextView 户型Tv;
    @BindView(R.id.rl_map_dt)
    RelativeLayout 地址学校Rl;
    @BindView(R.id.l_top)
    RelativeLayout 单价Rl;
    @BindView(R.id.hdti_unit_price)
    HouseDetailTextItem 单价Hdti;
    @BindView(R.id.lrl_2_line)
    RelativeLayout 支付方式Rl;
    @BindView(R.id.tv_pay)
    TextView 支付方式Tv;
    @BindView(R.id.lrl_3_line)
    RelativeLayout 抢rl;
    @BindView(R.id.imgv_contact_owner)
    CircleImageView 经纪人头像Iv;
    @BindView(R.id.ll_broker_info)
    LinearLayout 经纪人信息Ll;
    @BindView(R.id.tv_owner_motivation)
    TextView 业主心态ContentTv;
    @BindView(R.id.tv_call_owner)
    RelativeLayout 致电业主rl;
    @BindView(R.id.call_ll)
    RelativeLayout 经纪人姓名手机号Rl;
    @BindView(R.id.rl_read_more)
    HouseDetailTextItem 地铁Hdti;
    @BindView(R.id.tv_around_support)
    TextView 周边配套ContentTv;
    @BindView(R.id.tv_sell_point_title)
    TextView 主要卖点TitleTv;
    @BindView(R.id.tv_owner_motivation_title)
    TextView 业主心态TitleTv;
    @BindView(R.id.tv_around_support_title)
    TextView 周边配套TitleTv;
    @BindView(R.id.btn_addtips)
    TextView 编辑房源Tv;
    @BindView(R.id.tv_vage)
    TextView 床Tv;
    @BindView(R.id.tv_vas_yghc)
    TextView 阳台Tv;
    @BindView(R.id.btn_addtips2)
    TextView 编辑图片Tv;
    @BindView(R.id.iv_addtips)
    ImageButton 房屋跟进Ib;
    @BindView(R.id.iv_havegone)
    ImageButton 房源历程Ib;
    @BindView(R.id.tv_vas_yfj)
    TextView 衣柜Tv;
    @BindView(R.id.tv_vas_bgl)
    TextView 暖气Tv;
    @BindView(R.id.house_vas)
    LinearLayout houseHeadRl;
    @BindView(R.id.rl_read_more1)
    RelativeLayout 配套Rl;
    @BindView(R.id.tv_read_more1)
    TextView 配套Tv;
    @BindView(R.id.tv_wj)
    TextView 洗衣机Tv;
    @BindView(R.id.tv_rsq)
    TextView 热水器Tv;
    @BindView(R.id.tv_mq)
    TextView 煤气Tv;
    @BindView(R.id.tv_byl)
    TextView 微波炉Tv;
    @BindView(R.id.tv_diannuan)
    TextView 宽带Tv;
    @BindView(R.id.tv_bx)
    TextView 冰箱Tv;
    @BindView(R.id.tv_dsj)
    TextView 电视机Tv;
    @BindView(R.id.tv_kt)
    TextView 空调Tv;
    @BindView(R.id.agent_name)
    TextView 经纪人姓名Tv;
    @BindView(R.id.agent_tags)
    TextView 上下架Tv;
    @BindView(R.id.tv_wkhouse_layout_desc)
    RelativeLayout wkHouseLayoutDesc;
    @BindView(R.id.house_desc_tv)
    public TextView 图片下标Tv;
    @BindView(R.id.look_more_tv)
    TextView lookMoreTv;
    @BindView(R.id.tv_ext_already_add_shop)
    TextView mTvExtAlreadyAddShop;
    @BindView(R.id.tv_ext_house_add_shop)
    TextView extHouseAddShop;
    @BindView(R.id.tv_ext_delete_house)
    TextView mTvExtDeleteHouse;
    @BindView(R.id.tv_ext_unused)
    TextView deleteHousePrompt;
    @BindView(R.id.ext_house_desc_layout)
    LinearLayout extHouseLayoutDesc;
    @BindView(R.id.house_price_tv)
    TextView priceTv;
    @BindView(R.id.price_unit_tv)
    TextView priceUnit;
    @BindView(R.id.play_video_btn)
    public ImageView mPlayVideoBtn;
    @BindView(R.id.house_source_tv)
    TextView houseSourceDesc;
    @BindView(R.id.hdti_source_2)
    HouseDetailTextItem 来源_hdti;
    @BindView(R.id.house_title)
    TextView houseTitle;
    @BindView(R.id.hdti_currentStatus)
    HouseDetailTextItem 现状Hdti;
    @BindView(R.id.hdti_keyNum)
    HouseDetailTextItem 钥匙Hdti;
    @BindView(R.id.bottom_shadow_view)
    View mBottomShadowView;
    @BindView(R.id.hdti_decoration)
    HouseDetailTextItem 装修Hdti;
    @BindView(R.id.hdti_housetype)
    HouseDetailTextItem 类型Hdti;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.ll_house_num_update)
    LinearLayout 编号更新发布rl;
    /**
     * Analytics parameters attached to most click events; init fills it with agent_id and a house
     * id key chosen by detail type.
     */
    public AnalyticsParamMap houseIdValue;
    ActionDialog dialog;
    /**
     * The three values match the cases of every switch on mHouseDetailType, though only 房源详情类型_抢
     * is used by name.
     */
    private final int 房源详情类型_租房 = 1;
    private final int 房源详情类型_二手房 = 2;
    private final int 房源详情类型_抢 = 3;
    /**
     * Shared by the agent contact, chat, add-to-shop and external-house buttons wired in setView.
     */
    private final AgentOnClickListener agentOnClickListener = new AgentOnClickListener(this, null);
    private boolean isShowDesc = false;
    /**
     * Built anew on each setView and handed to MorePopUpWindow, so the more-actions button works
     * only after the first render.
     */
    private HouseDetailFragment$ControllViewOnClickListener controllViewOnClickListener;
    /**
     * Given to child screens opened from the action menu; the rent removal flow uses its own
     * listener instead.
     */
    final ResendViewRequestSelectListener mResendViewRequestSelectListener = new ResendViewRequestSelectListener(this, null);
    final RemoveSelfSelectListener mRemoveSelfSelectListener = new RemoveSelfSelectListener(this, null);
    /**
     * Placeholder image used by the banner, the image viewer and the share targets when a house
     * has no usable image.
     */
    public final String defaultImg = "https://img.cdn.example/6af6e136ce64436598f5e016bc9378f3.DL";
    /**
     * Only 1 or 2 are kept from the arguments; init turns any other value, including the default
     * 0, into 21.
     */
    int analyticsHouseType;
    /**
     * Text for the collapsible external description; setExtHouseView re-applies it each time it
     * changes the line limit.
     */
    String houseDesc;

    private String instanceDesc;

    /**
     * Videos rebuilt by setBanner, house videos before estate videos; banner positions below its
     * size open the video player.
     */
    public final List<VideoModel> videoModelList=new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.house_detail;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here because it registers a listener on the bound lookMoreTv, which needs the
        // view to exist.
        init();
    }

    @Override
    protected void initArgs(Bundle extraData) {
        // Each key is read only when present, so a missing key keeps the field's default of 0; for
        // example no "mHouseId" leaves mHouseId at 0 and init then removes the fragment.
        super.initArgs(extraData);
        if (extraData.containsKey("mHouseDetailType")) {
            mHouseDetailType = extraData.getInt("mHouseDetailType");
        }
        if (extraData.containsKey("analyticsHouseType")) {
            analyticsHouseType = extraData.getInt("analyticsHouseType");
        }
        if (extraData.containsKey("mHouseId")) {
            mHouseId = extraData.getInt("mHouseId");
        }
        if (extraData.containsKey("mGroupId")) {
            mGroupId = extraData.getInt("mGroupId");
        }
        if (extraData.containsKey("fromPublishHouse")) {
            fromPublishHouse = extraData.getInt("fromPublishHouse");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume except while a permission request is in progress or after a
        // screen that set noNeedRefresh.
        if (!LFApplication.isRequestPermission && !noNeedRefresh) {
            sendViewRequest();
        }
    }

    @Override
    public boolean onBackPressed() {
        // fromPublishHouse 1 notifies with "MyHouseListFragment" so the caller can return to that
        // list; otherwise null is passed, and true always consumes the back press.
        if (fromPublishHouse == 1) {
            notifySelect("MyHouseListFragment");
        } else {
            notifySelect(null);
        }
        return true;
    }

    void init() {
        // The simple class name only labels the log line below.
        instanceDesc = this.getClass().getSimpleName();
        Log.i(TAG, instanceDesc +" : AfterViews .................");
        // A zero type or id means the argument was missing; the fragment shows a toast and asks to
        // remove itself.
        if (mHouseDetailType == 0) {
            showToast("mHouseDetailType不能为0");
            removeSelf();
        }
        if (mHouseId == 0) {
            showToast("mHouseId");
            removeSelf();
        }

        houseIdValue = new AnalyticsParamMap();
        AnalyticsParamMap analyticsParamMap = new AnalyticsParamMap();
        analyticsParamMap.put("house_id", mHouseId);
        // Example: an argument of 5 or none at all gives 21, while 1 or 2 pass through unchanged.
        if (!(analyticsHouseType == 1 || analyticsHouseType == 2)) {
            analyticsHouseType = 21;
        }
        // Type 1 logs the rent page and keys the id as rent_house_id; types 2 and 3 add house_type
        // to the page params and key the id as house_id. Any other type leaves houseIdValue empty.
        switch (mHouseDetailType) {
            case 1:
                AnalyticsOps.setPageName(this, R.string.view_looked_rent_house, analyticsParamMap);
                houseIdValue.put("agent_id", LoginPreference.readLoginResponse(getActivity()).agentId);
                houseIdValue.put("rent_house_id", mHouseId);
                break;

            case 2:
                analyticsParamMap.put("house_type", analyticsHouseType);
                houseIdValue.put("agent_id", LoginPreference.readLoginResponse(getActivity()).agentId);
                houseIdValue.put("house_id", mHouseId);
                AnalyticsOps.setPageName(this, R.string.page_house_detail, analyticsParamMap);
                break;

            case 3:
                analyticsParamMap.put("house_type", analyticsHouseType);
                houseIdValue.put("agent_id", LoginPreference.readLoginResponse(getActivity()).agentId);
                houseIdValue.put("house_id", mHouseId);
                AnalyticsOps.setPageName(this, R.string.page_house_detail, analyticsParamMap);
                break;
        }
        lookMoreTv.setOnClickListener(this);
    }

    public void sendViewRequest() {
        // Any type other than 1, 2 or 3 sends nothing; only the rent case also logs a view event
        // on each reload.
        switch (mHouseDetailType) {
            case 1:
                sendRentViewRequest();
                AnalyticsOps.addClickEvent(R.string.page_click_view_looked_rent_house, houseIdValue);
                break;
            case 2:
                sendSaleViewRequest();
                break;
            case 3:
                sendRobViewRequest();
                break;
        }
    }

    public final void sendRobRequest() {
        HouseRobRequest mRequest = new HouseRobRequest();
        // The rob request carries the house id and the city id of the logged-in agent; its result
        // goes to RobHouseCallback.
        mRequest.houseId = mHouseId;
        mRequest.cityId = UserManager.getLoginData().cityId;
        loadData(mRequest, LFBaseResponse.class, new RobHouseCallback(this, getActivity()));
    }

    public final void toCertificationFragment() {
        // isFromRegister is false because this certification screen is reached from a house page,
        // not from sign-up.
        CertificationFragment certificationFragment = GeneratedClassUtil.getInstance(CertificationFragment.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRegister", false);
        certificationFragment.setArguments(bundle);
        addFragment(certificationFragment);
    }


    public final void toCoinIntroduceFragment() {
        addFragment(GeneratedClassUtil.getInstance(WuKongCoinRechargeFragment.class));
    }

    /**
     * loading详情数据
     */
    private void sendRobViewRequest() {
        HouseDetailRobRequest mRequest = new HouseDetailRobRequest();
        // The rob and rent requests carry the login city id, while the sale request below carries
        // the group id from the arguments instead.
        mRequest.houseId = mHouseId;
        mRequest.cityId = UserManager.getLoginData().cityId;
        loadData(mRequest, HouseDetailResponse.class, new RobViewCallback(this, getActivity()));
    }

    private void sendSaleViewRequest() {
        HouseDetailSaleRequest mRequest = new HouseDetailSaleRequest();
        mRequest.houseId = mHouseId;
        mRequest.imGroupId = mGroupId;
        loadData(mRequest, HouseDetailResponse.class, new SaleViewCallback(this, getActivity()));

    }

    private void sendRentViewRequest() {
        HouseDetailRentRequest mRequest = new HouseDetailRentRequest();
        mRequest.houseId = mHouseId;
        mRequest.cityId = UserManager.getLoginData().cityId;
        loadData(mRequest, HouseDetailResponse.class, new RentViewCallback(this, getActivity()));
    }

    public HouseDetailResponse$Data mModel;

    private ArrayList<String> getImageUrlListFormModel(ArrayList<HouseImage> imageList) {
        // Null input gives null, and setBanner calls this only with a non-empty list.
        if (imageList == null) {
            return null;
        }
        ArrayList<String> urlList = new ArrayList<>();
        for (HouseImage houseImage : imageList) {
            // Prefers the cropped image and falls back to bigImage; for example cutBigImage "" and
            // bigImage "a" adds "a".
            if (TextUtils.isEmpty(houseImage.cutBigImage)) {
                urlList.add(houseImage.bigImage);
            } else {
                urlList.add(houseImage.cutBigImage);
            }
        }
        return urlList;
    }

    private ArrayList<String> getBigImageUrlListFormModel(ArrayList<HouseImage> imageList) {
        // Opposite preference to getImageUrlListFormModel, and null input yields a one-item
        // placeholder list, so the result is never null.
        ArrayList<String> urlList = new ArrayList<>();
        if (null == imageList) {
            urlList.add(defaultImg);
        } else {
            for (HouseImage houseImage : imageList) {
                if (TextUtils.isEmpty(houseImage.bigImage)) {
                    urlList.add(houseImage.cutBigImage);
                } else {
                    urlList.add(houseImage.bigImage);
                }
            }
        }
        return urlList;
    }
    private ArrayList<String> getHouseVideoUrlListFormModel(List<VideoModel> imageList) {
        // Each entry is a video's cover image; null input gives null.
        if (imageList == null) {
            return null;
        }
        ArrayList<String> urlList = new ArrayList<>();
        for (VideoModel videoModel : imageList) {
            urlList.add(videoModel.videoBigImage);
        }
        return urlList;
    }

    private String getDateFromData(java.util.Date date) {
        // A null date gives "", which setView uses to leave the update or publish label out
        // entirely.
        if (date == null) {
            return "";
        }
        // Only month and day are kept; for example a date on 5 March formats as "03-05".
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(date);
    }

    @SuppressWarnings("unchecked")
    private void setBanner() {
        // Cleared first because setBanner runs on every reload and would otherwise append the same
        // videos again.
        if (videoModelList.size()>0) {
            videoModelList.clear();
        }
        if (mModel.houseVideoList !=null && mModel.houseVideoList.size()>0){
            videoModelList.addAll(mModel.houseVideoList);
        }
        if (mModel.estateVideoList !=null && mModel.estateVideoList.size()>0){
            videoModelList.addAll(mModel.estateVideoList);
        }
        ArrayList<String> bannerUrlList = new ArrayList<>();
        // Agent images win when present; extImgList is used only when the agent list is null or
        // empty.
        if (mModel.agentImageList == null || mModel.agentImageList.size() <= 0) {
            if (mModel.extImgList != null && mModel.extImgList.size() > 0) {
                bannerUrlList.addAll(mModel.extImgList);
            }
        } else {
            bannerUrlList.addAll(getImageUrlListFormModel(mModel.agentImageList));
        }
        // The placeholder is added only when there are neither videos nor images, so the banner
        // never starts empty.
        if (videoModelList.size()==0&&bannerUrlList.size()==0){
            bannerUrlList.add("https://img.cdn.example/6af6e136ce64436598f5e016bc9378f3.DL");
        }
        if (videoModelList.size()>0) {
            mPlayVideoBtn.setVisibility(View.VISIBLE);
        }else {
            mPlayVideoBtn.setVisibility(View.GONE);
        }
        List<String> mlist=new ArrayList<>();
        // videoModelList is a non-null field, so this helper returns a list here, not null, and
        // addAll is safe.
        mlist.addAll(getHouseVideoUrlListFormModel(videoModelList));
        mlist.addAll(bannerUrlList);
        // 视频在前，图片在后；点击位置从 1 开始
        mBanner.setOnBannerClickListener(position -> {
                    position = position -1;
                    if (position < videoModelList.size()) {
                        toVideoPlayFragment(videoModelList.get(position).videoUrl,videoModelList.get(position).videoBigImage);
                    } else {
                        // Example: 2 videos and 3 images; tapped position 4 becomes 3 above, is
                        // not below 2, and becomes image index 1 here.
                        if (videoModelList.size()>0) position = position - videoModelList.size();
                        // The viewer list is chosen with the same rule the banner uses: the agent
                        // list when it has entries, else extImgList, else the placeholder.
                        ArrayList<String> paths = (mModel.agentImageList == null || mModel.agentImageList.size() <= 0)
                                ? mModel.extImgList
                                : getBigImageUrlListFormModel(mModel.agentImageList);
                        // When extImgList is null or empty the viewer gets the single placeholder,
                        // matching the banner's fallback.
                        if (paths == null || paths.size() == 0) paths = getBigImageUrlListFormModel(null);
                        toViewImagesFragment(paths, position);
                    }


        });
        mBanner.setImages(mlist);
        // Autoplay is off, so the index text only changes on manual swipes.
        mBanner.isAutoPlay(false);
        mBanner.start();
        if (mlist.size()>0) {

            // Starts at 1 because the banner opens on its first page.
            图片下标Tv.setText(1 + "" + " / " + mlist.size());
            count =mlist.size();
        }
    }

    private void toVideoPlayFragment(String url,String img) {
        // The video plays in a separate activity, given the video URL and its cover image.
        Intent intent = new Intent(getActivity(), VideoExoPlayerActivity.class);
        intent.putExtra("mWebVideoUrl", url);
        intent.putExtra("mFirstVideoImg", img);
        startActivity(intent);
    }

    private void toViewImagesFragment(ArrayList<String> url, int position) {
        ViewImagesFragment viewImagesFragment = new ViewImagesFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photo_paths", url);
        bundle.putInt("current_photo", position);
        viewImagesFragment.setArguments(bundle);
        LFFragmentManager.addFragment(getFragmentManager(), viewImagesFragment);
        // Set after the viewer is added so returning from it does not reload and rebuild the
        // banner.
        noNeedRefresh = true;
    }

    public final void setView() {
        // Returns when the fragment is no longer attached, since the views and getActivity calls
        // below need a live host.
        if (!isAdded()) {
            return;
        }

        // 举报按钮：仅 houseOwner 为 2 且非外部房源时显示，租房不显示
        if (mModel.houseOwner == 2 && mModel.houseId < 1000000000) {
            mReportBtn.setVisibility(mHouseDetailType == 1 ? View.GONE : View.VISIBLE);
        } else {
            mReportBtn.setVisibility(View.GONE);
        }

        // agentType 1 hides sharing and re-anchors the scroll view directly below the top shadow
        // with zero margins.
        if (LoginPreference.readLoginResponse(getActivity()).agentType == 1) {
            mShareBtn.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            params.addRule(RelativeLayout.BELOW, R.id.top_shadow_view);
            mScrollView.setLayoutParams(params);

        }
        BannerLoaderUtil bannerLoaderUtil = new BannerLoaderUtil(this, R.drawable.house_banner_default, R.drawable.house_banner_default);
        // The loader and page listener must be in place before setBanner starts the banner.
        mBanner.setImageLoader(bannerLoaderUtil);
        mBanner.setOnPageChangeListener(new PageChangeListener(this));
        if (mModel != null && null != mModel.erpSharAndDescModel && !TextUtils.isEmpty(mModel.erpSharAndDescModel.extSourceDesc)) {
            houseSourceDesc.setVisibility(View.VISIBLE);
            houseSourceDesc.setText(mModel.erpSharAndDescModel.extSourceDesc);
        } else {
            houseSourceDesc.setVisibility(View.GONE);
        }
        if (mModel != null && !TextUtils.isEmpty(mModel.houseTitle)) {
            houseTitle.setVisibility(View.VISIBLE);
            houseTitle.setText(mModel.houseTitle);
        } else {
            houseTitle.setVisibility(View.GONE);
        }

        setBanner();
        // Example: subEstateName "A", buildingName "B", empty unit, room "101" gives "AB  101室";
        // no separator follows the estate name.
        StringBuilder addressBuilder = new StringBuilder();
        addressBuilder.append(mModel.subEstateName);
        if (!TextUtils.isEmpty(mModel.buildingName)) {
            addressBuilder.append(mModel.buildingName);
            addressBuilder.append("  ");
        }
        if (!TextUtils.isEmpty(mModel.unitNameStr)) {
            addressBuilder.append(mModel.unitNameStr);
            addressBuilder.append("  ");
        }
        if (!TextUtils.isEmpty(mModel.room)) {
            addressBuilder.append(mModel.room);
            addressBuilder.append("室");
        }
        houseAddressTv.setText(addressBuilder.toString());
        // Rent shows the monthly rent, every other type the sale price in 万.
        priceTv.setText(mHouseDetailType == 1 ? mModel.rentPrice + " 元/月" : (mModel.sellPrice + " 万"));

        发布Tv.setText("发布 " + DateUtil.displayTime(mModel.publishHouseTime));
        带看浏览分享Tv.setText("浏览 " + mModel.browseCount + "  收藏 " + mModel.collectionCount + "  分享 " + mModel.shareCount);
        if (mHouseDetailType != 3) {
            上下架Tv.setVisibility(View.VISIBLE);
            // Types 1 and 2 label the shelf action by showC: listed offers delisting, anything
            // else offers listing.
            上下架Tv.setText(mHouseDetailType == 3 ? "" : (mModel.showC == 1 ? "下架房源" : "上架房源"));
            // Only showC 1, 2 and 3 set a status label; other values leave the previous text.
            switch (mModel.showC) {
                case 1:
                    上架状态Tv.setText("已上架");
                    break;
                case 2:
                    上架状态Tv.setText("未上架");
                    break;
                case 3:
                    上架状态Tv.setText("已删除");
                    break;
            }
        } else {
            上下架Tv.setVisibility(View.GONE);
        }

        // The id is an int turned into text, so it is never empty and always gets the prefix.
        String houseNum = mModel.houseId + "";
        houseNum = TextUtils.isEmpty(houseNum) ? houseNum : ("房源编号：" + houseNum + "  ");
        String upDateTimeStr = getDateFromData(mModel.updateHouseTime);
        upDateTimeStr = TextUtils.isEmpty(upDateTimeStr) ? upDateTimeStr : ("更新：" + upDateTimeStr + "  ");
        String publishTimeStr = getDateFromData(mModel.publishHouseTime);
        publishTimeStr = TextUtils.isEmpty(publishTimeStr) ? publishTimeStr : ("发布：" + publishTimeStr + "  ");
        // Example: id 123, updated 03-05, no publish date gives "房源编号：123  更新：03-05  ".
        房源编号更新发布Tv.setText(houseNum + upDateTimeStr + publishTimeStr);


        支付方式Tv.setText(mModel.payTypeStr);
        if (mHouseDetailType == 2) {
            // 出售

            priceUnit.setText("售价");
            单价Tv.setText(mModel.sellPrice + " 万");
        } else if (mHouseDetailType == 1) {

            priceUnit.setText("租金");
            单价Tv.setText(mModel.rentPrice + " 元/月");
        }
        // Sale shows the unit price or "--"; rent removes the view from the grid, so a later
        // visibility change cannot bring it back in this view.
        if (mHouseDetailType == 2) {
            单价Hdti.setVisibility(View.VISIBLE);
            单价Hdti.setContentText(TextUtils.isEmpty(mModel.unitPrice) ? "--" : mModel.unitPrice);
        } else if (mHouseDetailType == 1) {
            信息_grid.removeView(单价Hdti);
        }

        户型Tv.setText(mModel.houseTypeStr);
        面积Tv.setText(DecimalUtil.formatDouble(mModel.spaceArea) + "㎡");
        // Only rent shows the payment item, with "面议" when empty; other types remove it from the
        // grid.
        if (mHouseDetailType == 1) {
            支付Hdti.setVisibility(View.VISIBLE);
            支付Hdti.setContentText(TextUtils.isEmpty(mModel.payTypeStr) ? "面议" : mModel.payTypeStr);
        } else {
            信息_grid.removeView(支付Hdti);
        }
        类型Hdti.setContentText(TextUtils.isEmpty(mModel.houseChildTypeStr) ? "--" : mModel.houseChildTypeStr);
        装修Hdti.setContentText(TextUtils.isEmpty(mModel.renovationStr) ? "--" : mModel.renovationStr);
        楼层Hdti.setContentText(TextUtils.isEmpty(mModel.houseFloor) ? "--" : mModel.houseFloor);
        朝向Hdti.setContentText(TextUtils.isEmpty(mModel.orientationStr) ? "--" : mModel.orientationStr);
        产权Hdti.setContentText(TextUtils.isEmpty(mModel.property) ? "--" : mModel.property);
        现状Hdti.setContentText(TextUtils.isEmpty(mModel.currentStatusStr) ? "--" : mModel.currentStatusStr);
        // Only the value 1 counts as having a key or a parking space; any other value shows "没有".
        钥匙Hdti.setContentText(mModel.isHaveKey == 1 ? "有" : "没有");
        车位Hdti.setContentText(mModel.carSpace == 1 ? "有" : "没有");
        // A completion year of "0" is treated as unknown, the same as empty.
        年代Hdti.setContentText((TextUtils.isEmpty(mModel.completed) || "0".equals(mModel.completed)) ? "--" : mModel.completed);
        地址Hdti.setContentText(TextUtils.isEmpty(mModel.subEstateInitName) ? "--" : mModel.subEstateInitName);
        地铁Hdti.setContentText(TextUtils.isEmpty(mModel.subwayStr) ? "--" : mModel.subwayStr);
        地铁Hdti.setVisibility(TextUtils.isEmpty(mModel.subwayStr) ? View.GONE : View.VISIBLE);
        // School and subway rows are hidden when empty rather than showing "--".
        学校Hdti.setContentText(mModel.schoolStr);
        学校Hdti.setVisibility(TextUtils.isEmpty(mModel.schoolStr) ? View.GONE : View.VISIBLE);
        主要卖点ContentTv.setText(TextUtils.isEmpty(mModel.sellPoint) ? "暂无描述" : mModel.sellPoint);
        业主心态ContentTv.setText(TextUtils.isEmpty(mModel.ownerMotivation) ? "暂无描述" : mModel.ownerMotivation);
        周边配套ContentTv.setText(TextUtils.isEmpty(mModel.aroundSupport) ? "暂无描述" : mModel.aroundSupport);
        // The button shows the first contact's name; with no contacts it keeps its layout text.
        if (!(mModel.houseContactResponses == null || mModel.houseContactResponses.size() == 0)) {
            致电业主btn.setText("致电业主-" + mModel.houseContactResponses.get(0).hostName);
        }
        if (!TextUtils.isEmpty(mModel.agentIdImageUrl)) {
            PicLoader.getInstance().load(this, mModel.agentIdImageUrl, 经纪人头像Iv);
        }
        经纪人姓名Tv.setText(mModel.agentName);
        // isInShop 1 greys out the add-to-shop text; its listener is cleared near the end of
        // setView.
        if (mModel.isInShop == 1) {  //是否已经在店铺里面了
            set加入到店铺状态失效();
        }

        // Per-type layout: rent removes the property, status, key and parking items from the grid
        // and shows the facilities section, sale shows house history, and rob hides the title's
        // right icon and sharing.
        switch (mHouseDetailType) {
            case 1:

                发布Tv.setVisibility(View.GONE);
                编号更新发布rl.setVisibility(View.VISIBLE);
                单价Rl.setVisibility(View.VISIBLE);

                信息_grid.removeView(产权Hdti);
                信息_grid.removeView(现状Hdti);
                信息_grid.removeView(钥匙Hdti);
                信息_grid.removeView(车位Hdti);

                房源历程Rl.setVisibility(View.GONE);
                年代Hdti.setVisibility(View.VISIBLE);
                // 租房有周边配套和房源跟进
                配套Rl.setVisibility(View.VISIBLE);
                房源跟进Rl.setVisibility(View.VISIBLE);
                break;
            case 2:
                发布Tv.setVisibility(View.GONE);
                编号更新发布rl.setVisibility(View.VISIBLE);
                单价Rl.setVisibility(View.VISIBLE);
                产权Hdti.setVisibility(View.VISIBLE);
                现状Hdti.setVisibility(View.VISIBLE);
                钥匙Hdti.setVisibility(View.VISIBLE);
                车位Hdti.setVisibility(View.VISIBLE);
                年代Hdti.setVisibility(View.VISIBLE);
                配套Rl.setVisibility(View.GONE);
                房源历程Rl.setVisibility(View.VISIBLE);
                房源跟进Rl.setVisibility(View.VISIBLE);
                break;
            case 3:
                titleview.setRightSrc(0);
                发布Tv.setVisibility(View.VISIBLE);
                编号更新发布rl.setVisibility(View.GONE);
                mShareBtn.setVisibility(View.GONE);

                单价Rl.setVisibility(View.VISIBLE);
                产权Hdti.setVisibility(View.VISIBLE);
                现状Hdti.setVisibility(View.VISIBLE);
                钥匙Hdti.setVisibility(View.VISIBLE);

                车位Hdti.setVisibility(View.VISIBLE);
                年代Hdti.setVisibility(View.VISIBLE);
                配套Rl.setVisibility(View.GONE);
                房源历程Rl.setVisibility(View.GONE);
                房源跟进Rl.setVisibility(View.VISIBLE);
                break;

        }

        // The rob type hides all editing and calling controls and shows the rob row; other types
        // show owner controls only when isWhetherMe is 1.
        if (mHouseDetailType == 房源详情类型_抢) {//抢房
            mHouseEditLayout.setVisibility(View.GONE);
            编辑房源Tv.setVisibility(View.GONE);
            编辑图片Tv.setVisibility(View.GONE);
            抢rl.setVisibility(View.VISIBLE);
            致电业主rl.setVisibility(View.GONE);
            加号btn.setVisibility(View.GONE);
            上下架Tv.setVisibility(View.GONE);
        } else {
            if (mModel.isWhetherMe == 1) {//是我的房源
                mHouseEditLayout.setVisibility(View.VISIBLE);
                编辑房源Tv.setVisibility(View.VISIBLE);
                编辑图片Tv.setVisibility(View.VISIBLE);
                上下架Tv.setVisibility(View.VISIBLE);
                上下架Tv.setText(mHouseDetailType == 3 ? "" : (mModel.showC == 1 ? "下架房源" : "上架房源"));

                抢rl.setVisibility(View.GONE);
                致电业主rl.setVisibility(View.VISIBLE);
                加号btn.setVisibility(View.VISIBLE);
            } else {//不是我的房源

                mHouseEditLayout.setVisibility(View.GONE);
                编辑房源Tv.setVisibility(View.GONE);
                编辑图片Tv.setVisibility(View.GONE);
                上下架Tv.setVisibility(View.GONE);

                抢rl.setVisibility(View.GONE);
                致电业主rl.setVisibility(View.GONE);
                加号btn.setVisibility(View.GONE);
            }
        }

        // Agent info is shown only for houseOwner 2 and the refresh button only for houseOwner 1,
        // in both cases never for agentType 1.
        if (mModel.houseOwner == 2 && LoginPreference.readLoginResponse(getActivity()).agentType != 1) {
            经纪人信息Ll.setVisibility(View.VISIBLE);
        } else {
            经纪人信息Ll.setVisibility(View.GONE);
        }

        if (mModel.houseOwner == 1 && LoginPreference.readLoginResponse(getActivity()).agentType != 1) {
            midLine.setVisibility(View.VISIBLE);
            mRefreshBtn.setVisibility(View.VISIBLE);
        } else {
            midLine.setVisibility(View.GONE);
            mRefreshBtn.setVisibility(View.GONE);
        }

        // A deleted house (showC 3) hides sharing and editing, overriding the ownership settings
        // above.
        if (mModel.showC == 3) {
            deleteHousePrompt.setVisibility(View.VISIBLE);
            mShareBtn.setVisibility(View.GONE);
            mHouseEditLayout.setVisibility(View.GONE);
            编辑图片Tv.setVisibility(View.GONE);
            编辑房源Tv.setVisibility(View.GONE);
        }

        // The top shadow follows the agent info row, and is re-derived from the call row when the
        // group case below applies.
        mTopShadowView.setVisibility(经纪人信息Ll.getVisibility());
        // A house opened from a group with groupType 1 swaps agent info for the owner call row and
        // hides the more-actions button.
        if (mModel.fromGroup == 1 && mModel.groupType == 1) {
            经纪人信息Ll.setVisibility(View.GONE);
            致电业主rl.setVisibility(View.VISIBLE);
            mTopShadowView.setVisibility(致电业主rl.getVisibility());
            加号btn.setVisibility(View.GONE);
        }
        // Ids above 1000000000 are external houses and get the source row, with "在售" text for sale
        // and "在租" for rent.
        if (mHouseId > 1000000000L) {
            来源_hdti.setVisibility(View.VISIBLE);
            if (mHouseDetailType == 2) {
                // sourceType 2 hides the source row for both sale and rent.
                if (mModel.sourceType == 2) {
                    来源_hdti.setVisibility(View.GONE);
                } else {
                    if ("安居客".equals(mModel.extSourceStr)) {
                        来源_hdti.setContentText("安居客" + "等在售");
                    } else {
                        来源_hdti.setContentText(mModel.extSourceStr + "  " + "安居客" + "等在售");
                    }
                }
            } else if (mHouseDetailType == 1) {
                if (mModel.sourceType == 2) {
                    来源_hdti.setVisibility(View.GONE);
                } else {
                    if ("安居客".equals(mModel.extSourceStr)) {
                        来源_hdti.setContentText("安居客" + "等在租");
                    } else {
                        来源_hdti.setContentText(mModel.extSourceStr + "  " + "安居客" + "等在租");
                    }
                }
            }
            // External houses hide history, owner calling, editing and the internal description,
            // whatever was set earlier.
            房源历程Rl.setVisibility(View.GONE);
            致电业主rl.setVisibility(View.GONE);
            mHouseEditLayout.setVisibility(View.GONE);
            wkHouseLayoutDesc.setVisibility(View.GONE);
            houseDesc = mModel.extHouseDesc;
            // Rent falls back to sellPoint when the external description is empty.
            if (mHouseDetailType == 1 && TextUtils.isEmpty(houseDesc))
                houseDesc = mModel.sellPoint;
            // Only descriptions longer than 30 characters get the block; shorter ones hide it.
            if (!TextUtils.isEmpty(houseDesc)
                    && houseDesc.length() > 30) {
                extHouseLayoutDesc.setVisibility(View.VISIBLE);
                房源描述_content.setText(houseDesc);
                // The line count is known only after layout, so it is read 300 ms later and
                // skipped if the view was destroyed meanwhile.
                房源描述_content.postDelayed(() -> {
                    if (getAreDestoryedView()) {
                        return;
                    }
                    // More than 5 lines shows the toggle; isShowDesc is set true first so
                    // setExtHouseView collapses the text to 5 lines.
                    if (房源描述_content.getLineCount() > 5) {
                        lookMoreTv.setVisibility(View.VISIBLE);
                        isShowDesc = true;
                        setExtHouseView();
                    } else {
                        lookMoreTv.setVisibility(View.GONE);
                    }
                }, 300L);
            } else {
                extHouseLayoutDesc.setVisibility(View.GONE);
            }
            // Add-to-shop and delete controls appear only when erpSharAndDescModel exists;
            // add-to-shop also needs houseOwner 1 and a listed house.
            if (mModel.erpSharAndDescModel != null) {
                if (mModel.houseOwner == 1&&mModel.showC==1) {
                    // isInShop 2 shows the clickable add button; any other value shows the
                    // already-added label instead.
                    if (mModel.isInShop == 2) {
                        extHouseAddShop.setVisibility(View.VISIBLE);
                        extHouseAddShop.setOnClickListener(agentOnClickListener);
                        mTvExtAlreadyAddShop.setVisibility(View.GONE);
                    } else {
                        mTvExtAlreadyAddShop.setVisibility(View.VISIBLE);
                        extHouseAddShop.setVisibility(View.GONE);
                    }
                }
                // A deleted house shows the deleted prompt in place of the delete button.
                if (mModel.showC == 3) {
                    deleteHousePrompt.setVisibility(View.VISIBLE);
                    mTvExtDeleteHouse.setVisibility(View.GONE);
                } else {
                    mTvExtDeleteHouse.setVisibility(View.VISIBLE);
                    mTvExtDeleteHouse.setOnClickListener(agentOnClickListener);
                    deleteHousePrompt.setVisibility(View.GONE);
                }
            }
        } else {
            // Internal houses show the description block when at least one of the three texts is
            // present, and never the external block or source row.
            if (TextUtils.isEmpty(mModel.sellPoint)
                    && TextUtils.isEmpty(mModel.ownerMotivation)
                    && TextUtils.isEmpty(mModel.aroundSupport)) {
                wkHouseLayoutDesc.setVisibility(View.GONE);
            } else {
                wkHouseLayoutDesc.setVisibility(View.VISIBLE);
            }
            extHouseLayoutDesc.setVisibility(View.GONE);
            来源_hdti.setVisibility(View.GONE);

        }
        //配套设施
        if (mModel.houseSupporting != null) {
            // Each facility gets its active icon and dark text when present, or the second icon,
            // grey text and strike-through when absent.
            HouseSupportingModel supModel = mModel.houseSupporting;
            setSupportStyle(床Tv, supModel.hasBad, supModel.hasBad ? R.drawable.ssfind24_cw_drawable : R.drawable.ssfind24_cw_drawable2);
            setSupportStyle(衣柜Tv, supModel.hasWardrobe, supModel.hasWardrobe ? R.drawable.ssfind24_chugui_drawable : R.drawable.ssfind24_chugui_drawable2);
            setSupportStyle(阳台Tv, supModel.hasBalcony, supModel.hasBalcony ? R.drawable.ssfind24_yangtai_drawable : R.drawable.ssfind24_yangtai_drawable2);
            setSupportStyle(暖气Tv, supModel.hasHeating, supModel.hasHeating ? R.drawable.ssfind24_hot_drawable : R.drawable.ssfind24_hot_drawable2);
            setSupportStyle(煤气Tv, supModel.hasGas, supModel.hasGas ? R.drawable.ssfind24_meiqi_drawable : R.drawable.ssfind24_meiqi_drawable2);
            setSupportStyle(洗衣机Tv, supModel.hasWashMachine, supModel.hasWashMachine ? R.drawable.ssfind24_washer_drawable : R.drawable.ssfind24_washer_drawable2);
            setSupportStyle(冰箱Tv, supModel.hasFridge, supModel.hasFridge ? R.drawable.ssfind24_refrigerator_drawable : R.drawable.ssfind24_refrigerator_drawable2);
            setSupportStyle(微波炉Tv, supModel.hasMicrowave, supModel.hasMicrowave ? R.drawable.ssfind24_weiboluo_drawable : R.drawable.ssfind24_weiboluo_drawable2);
            setSupportStyle(热水器Tv, supModel.hasWaterHeater, supModel.hasWaterHeater ? R.drawable.ssfind24_rsq_drawable : R.drawable.ssfind24_rsq_drawable2);
            setSupportStyle(空调Tv, supModel.hasAirConditioning, supModel.hasAirConditioning ? R.drawable.ssfind24_ac_drawable : R.drawable.ssfind24_ac_drawable2);
            setSupportStyle(电视机Tv, supModel.hasTV, supModel.hasTV ? R.drawable.ssfind24_jiankong_drawable : R.drawable.ssfind24_jiankong_drawable2);
            setSupportStyle(宽带Tv, supModel.hasInternet, supModel.hasInternet ? R.drawable.ssfind24_kuandai_drawable : R.drawable.ssfind24_kuandai_drawable2);
        }
        // The expand buttons appear only with 3 or more entries; for example 2 follow-ups keep the
        // follow-up button hidden.
        房源历程Ib.setVisibility(mModel.houseChangeModels != null && mModel.houseChangeModels.size() >= 3 ? View.VISIBLE : View.GONE);
        房屋跟进Ib.setVisibility(mModel.houseFollows != null && mModel.houseFollows.size() >= 3 ? View.VISIBLE : View.GONE);

        // Cleared first because setView runs on every reload and would otherwise repeat the tags.
        标签Ll.removeAllViews();
        if (mModel.houseTag != null
                && !TextUtils.isEmpty(mModel.houseTag)) {
            标签Ll.setVisibility(View.VISIBLE);
            // 分割成不同标签
            String[] tags = mModel.houseTag.split(",");

            // Tags are split on commas; the "精选" tag is restyled after the common styling has been
            // applied.
            for (String str : tags) {
                TextView tagTv = new TextView(getActivity());
                tagTv.setTextSize(10);
                tagTv.setTextColor(Color.parseColor("#000000"));
                tagTv.setBackgroundResource(R.drawable.tag_gray_drawable);
                tagTv.setPadding(DotUtil.dp2px(getContext(), 5), DotUtil.dp2px(getContext(), 5),
                        DotUtil.dp2px(getContext(), 5), DotUtil.dp2px(getContext(), 5));
                tagTv.setText(str);
                标签Ll.addView(tagTv);
                if ("精选".equals(str)) {
                    tagTv.setTextColor(Color.parseColor("#CD8000"));
                    tagTv.setBackgroundResource(R.drawable.tag_yellow_drawable);
                }
            }
        } else {
            标签Ll.setVisibility(View.GONE);
        }

        ArrayList<HouseChangeModel> historyList = mModel.houseChangeModels;
        房源历程Ll.removeAllViews();


        if (historyList != null && historyList.size() > 0) {
            // A non-empty history shows this section even for types or external houses that hid it
            // above, because this runs later.
            房源历程Rl.setVisibility(View.VISIBLE);
            for (int i = 0; i < historyList.size(); i++) {
                HouseChangeModel item = historyList.get(i);
                HousePriceListFragment$PriceHistoryView priceHistoryView = new HousePriceListFragment$PriceHistoryView(getContext());
                // Dividers are hidden at the ends; for example with 3 entries row 0 has no top
                // divider, row 2 no bottom one, and row 1 keeps both.
                if (historyList.size() == 1) {
                    priceHistoryView.dividerTopV.setVisibility(View.GONE);
                    priceHistoryView.dividerBottomV.setVisibility(View.GONE);
                } else if (i == 0) {
                    priceHistoryView.dividerTopV.setVisibility(View.GONE);
                } else if (i == historyList.size() - 1) {
                    priceHistoryView.dividerBottomV.setVisibility(View.GONE);
                }
                priceHistoryView.detailTv.setText(item.getType() + "," +  item.houseEventDetail);
                priceHistoryView.datetimeTv.setText(DateUtil.displayTime(item.createTime));
                房源历程Ll.addView(priceHistoryView);
            }
        } else {
            房源历程Rl.setVisibility(View.GONE);
        }

        ArrayList<HouseFollowsModel> historyList2 = mModel.houseFollows;
        // The follow-up section is likewise shown or hidden here by list content, overriding the
        // per-type setting above.
        if (historyList2 != null && historyList2.size() > 0) {
            房源跟进Rl.setVisibility(View.VISIBLE);
            房屋跟进Ll.removeAllViews();
            for (int i = 0; i < historyList2.size(); i++) {
                HouseFollowsModel item = historyList2.get(i);
                HouseFollowItemView followItemView = new HouseFollowItemView(getContext());
                followItemView.contentTv.setText(item.content);
                followItemView.timeTv.setText(DateUtil.displayTime(item.createTime));
                房屋跟进Ll.addView(followItemView);
            }
        } else {
            房源跟进Rl.setVisibility(View.GONE);
        }


        // Listeners are attached on each render; add-to-shop gets none once the house is already
        // in the shop.
        编辑房源Tv.setOnClickListener(this);
        编辑图片Tv.setOnClickListener(this);
        上下架Tv.setOnClickListener(this);
        抢btn.setOnClickListener(this);
        加号btn.setOnClickListener(this);
        致电业主btn.setOnClickListener(this);
        房源历程Ib.setOnClickListener(this);
        房屋跟进Ib.setOnClickListener(this);
        mShareBtn.setOnClickListener(this);
        mRefreshBtn.setOnClickListener(this);
        mReportBtn.setOnClickListener(this);
        经纪人姓名手机号Rl.setOnClickListener(agentOnClickListener);
        加入到店铺Tv.setOnClickListener(mModel.isInShop == 1 ? null : agentOnClickListener);
        电话咨询Tv.setOnClickListener(agentOnClickListener);
        微聊Tv.setOnClickListener(agentOnClickListener);
        // A new instance is built on each render and later passed to MorePopUpWindow by the
        // more-actions button.
        controllViewOnClickListener = new HouseDetailFragment$ControllViewOnClickListener(this);

        // A server sync message, when present, is shown once per render as a toast.
        if (mModel.erpSyncUpdateInfo != null && !TextUtils.isEmpty(mModel.erpSyncUpdateInfo.message)) {
            showToast(mModel.erpSyncUpdateInfo.message);
        }
    }

    private void setSupportStyle(TextView tv, boolean isHave, int resId) {
        // isHave chooses the text color; the caller has already chosen the icon.
        tv.setTextColor(ContextCompat.getColor(getActivity(), isHave ? R.color.dark_gray : R.color.light_gray3));
        tv.setCompoundDrawablePadding(10);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), resId);
        // setCompoundDrawables uses the drawable's bounds, so they are set to its intrinsic
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
        if (!isHave) {
            tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    private void setExtHouseView() {
        // 更多  // 收缩
        if (!isShowDesc) {
            // Toggles between 100 lines with "收缩" and 5 lines with "查看更多", flipping isShowDesc
            // each call.
            房源描述_content.setMaxLines(100);
            房源描述_content.setText(houseDesc);
            lookMoreTv.setText("收缩");
            isShowDesc = true;
        } else {
            房源描述_content.setMaxLines(5);
            房源描述_content.setText(houseDesc);
            lookMoreTv.setText("查看更多");
            isShowDesc = false;
        }

    }


    private void set加入到店铺状态失效() {
        // Marks the add-to-shop action as already used; setView also drops its click listener in
        // this case.
        加入到店铺Tv.setText(R.string.add_to_shop_invalid);
        加入到店铺Tv.setTextColor(getResources().getColor(2131099840));
    }

    private void addSecondHouseToShop() {
        AnalyticsOps.addClickEvent(R.string.page_click_add_second_house_to_shop, houseIdValue);
        // The sale request takes the house id in bizIds[0], while the rent request below takes a
        // one-item list.
        AddRecommendSecHandHouseListReuest mRequest = new AddRecommendSecHandHouseListReuest();
        mRequest.bizIds[0] = mHouseId;
        loadData(mRequest, LFBaseResponse.class, new AddSecondHouseCallback(this, getActivity()));
    }

    private void addRentHouseToShop() {
        AnalyticsOps.addClickEvent(R.string.page_click_add_rent_house_to_shop, houseIdValue);
        AddRecommendRentHouseListRequest mRequest = new AddRecommendRentHouseListRequest();
        ArrayList<Integer> bizIds = new ArrayList<>();
        bizIds.add(mHouseId);
        mRequest.bizIds = bizIds;
        loadData(mRequest, LFBaseResponse.class, new AddRentHouseCallback(this, getActivity()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (noNeedRefresh) {
            return;
        }
        if (!hidden) {
            sendViewRequest();
        }
    }

    public final void editHouse() {
        // Sale first requests an edit lock (type 2) and passes the edit screen to
        // EditLockCallback; rent opens its edit screen directly.
        if (mHouseDetailType == 2) { //出售
            SaleInfoFragment fragment = GeneratedClassUtil.getInstance(SaleInfoFragment.class);

            LetHouseLockRequest mRequest = new LetHouseLockRequest();
            mRequest.houseId = mHouseId;
            mRequest.lockType = (byte) 2;
            loadData(mRequest, LFBaseResponse.class, new EditLockCallback(this, getActivity(), fragment));
        } else {
            //租房
            RentInfoFragment fragment = GeneratedClassUtil.getInstance(RentInfoFragment.class);
            // The rent edit screen gets the house id, top flag and estate id in a RequestModel,
            // plus the estate id on its own.
            Bundle bundle = new Bundle();
            RequestModel requestModel = new RequestModel();
            requestModel.houseId = mModel.houseId;
            requestModel.isTopHouse = mModel.isTopHouse;
            requestModel.estateId = mModel.estateId;
            bundle.putParcelable("mRequestModel", requestModel);
            bundle.putInt("mEstateId", mModel.estateId);
            fragment.setArguments(bundle);
            addFragment(fragment);
        }
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are ignored; an accepted tap clears noNeedRefresh so the next resume
        // reloads unless this branch sets it again.
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        noNeedRefresh = false;
        switch (v.getId()) {
            case R.id.look_more_tv:
                setExtHouseView();
                break;
            case R.id.report://举报信息
                // reportStatus 2 allows a report; any other value shows that the house was already
                // reported.
                if (mModel.reportStatus == 2) {
                    if (mHouseDetailType != 1) {
                        AnalyticsOps.addClickEvent(R.string.page_click_report_house, houseIdValue);
                    }

                    Bundle mBundle = new Bundle();
                    mBundle.putInt("houseId", mHouseId);
                    mBundle.putInt("agentId", mModel.agentId);
                    ReportHouseFragment mReportHouseFragment = ReportHouseFragment.getInstance();
                    mReportHouseFragment.setArguments(mBundle);
                    addFragment(mReportHouseFragment);
                } else {
                    showToast("你已举报过这套房源了");
                }
                break;
            case R.id.btn_addtips2://编辑图片
                //上传房源信息
                if (mHouseDetailType == 1) {
                    // Rent and sale log different photo-edit events; the upload screen gets the
                    // house id, detail type and estate id.
                    AnalyticsOps.addClickEvent(R.string.page_click_add_photo_info_rent_house, houseIdValue);
                } else {
                    AnalyticsOps.addClickEvent(R.string.page_house_detail_edit_photo_info, houseIdValue);
                }


                VideoPhotoUpLoadFragment videoPhotoUpLoadFragment = GeneratedClassUtil.getInstance(VideoPhotoUpLoadFragment.class);
                Bundle vpBundle = new Bundle();
                vpBundle.putInt("mHouseId", mHouseId);
                vpBundle.putInt("mServiceType", mHouseDetailType);
                vpBundle.putInt("mEstateId", mModel.estateId);
                videoPhotoUpLoadFragment.setArguments(vpBundle);
                // Sale requests a photo lock (type 1) before the upload screen, which is handed to
                // VideoPhotoLockCallback; other types open it directly.
                if (mHouseDetailType == 2) {
                    LetHouseLockRequest mRequest = new LetHouseLockRequest();
                    mRequest.houseId = mHouseId;
                    mRequest.lockType = (byte) 1;
                    loadData(mRequest, LFBaseResponse.class, new VideoPhotoLockCallback(this, getActivity(), videoPhotoUpLoadFragment));
                } else {
                    addFragment(videoPhotoUpLoadFragment);
                }
                break;
            case R.id.btn_addtips://编辑房源
                if (mHouseDetailType == 1) {
                    AnalyticsOps.addClickEvent(R.string.page_click_edit_rent_house, houseIdValue);
                } else {
                    AnalyticsOps.addClickEvent(R.string.page_house_detail_edit_info, houseIdValue);
                }

                editHouse();
                break;
            case R.id.share://分享
                // Sharing is disabled for the rob type, which only suppresses the next reload.
                if (mHouseDetailType == 3) {
                    noNeedRefresh = true;
                    break;
                }
                ArrayList<SharePopUpWindow$ShareRvEntity> list = new ArrayList<>();
                SharePopUpWindow$ShareRvEntity entity1 = new SharePopUpWindow$ShareRvEntity();
                SharePopUpWindow$ShareRvEntity entity2 = new SharePopUpWindow$ShareRvEntity();
                SharePopUpWindow$ShareRvEntity entity3 = new SharePopUpWindow$ShareRvEntity();
                SharePopUpWindow$ShareRvEntity entity4 = new SharePopUpWindow$ShareRvEntity();
                entity1.icon = R.drawable.ssfind24_weixin_drawable;
                entity2.icon = R.drawable.ssfind24_weixin2_drawable;
                entity3.icon = R.drawable.ssfind24_quanzi_drawable;
                entity4.icon = R.drawable.ssfind24_fuzhi_drawable;
                entity1.shareDec = "微信";
                entity2.shareDec = "朋友圈";
                entity3.shareDec = "圈子";
                entity4.shareDec = "复制";
                // Each share target guards fast taps itself, reports the share to the server, then
                // opens the title screen with a flag telling targets apart.
                entity1.onClickListener = () -> {
                    if (DoubleClickChecker.isFastDoubleClick())
                        return;
                    shareServer();
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", 0);
                    bundle.putString("description", getShareDescription());
                    bundle.putString("houseShareAddress", mModel.houseShareAddress);
                    if (mModel.houseId > 1000000000L){
                        if (mModel.extImgList != null && mModel.extImgList.size() > 0){
                            bundle.putString("picUrl", mModel.extImgList.get(0));
                        }else {
                            bundle.putString( "picUrl",defaultImg);
                        }
                    }else {
                        // An internal house uses the first agent image, or the placeholder when
                        // there is none. The same holds for the other share targets.
                        bundle.putString("picUrl", mModel.agentImageList != null && mModel.agentImageList.size() > 0 ? mModel.agentImageList.get(0).bigImage : defaultImg);
                    }
                    toShareDefined(bundle);
                    if (mHouseDetailType == 1) {
                        AnalyticsOps.addClickEvent(R.string.page_click_share_wechat_rent_house, houseIdValue);
                    } else {
                        AnalyticsOps.addClickEvent(R.string.page_sale_house_share_wechat, houseIdValue);
                    }


                };
                entity2.onClickListener = () -> {
                    if (DoubleClickChecker.isFastDoubleClick())
                        return;
                    shareServer();
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", 1);
                    bundle.putString("description", getShareDescription());
                    bundle.putString("houseShareAddress", mModel.houseShareAddress);
                    // Type 1 shares the rent price; sale and any other type share the sale price.
                    switch (mHouseDetailType) {
                        case 1:
                            bundle.putString("price", mModel.rentPrice);
                            break;
                        case 2:
                            bundle.putString("price", mModel.sellPrice);
                            break;
                        default:
                            bundle.putString("price", mModel.sellPrice);
                            break;
                    }
                    bundle.putString("houseTypeStr", mModel.houseTypeStr);
                    bundle.putDouble("spaceArea", mModel.spaceArea);
                    // The detail type is stored as a double under mBusinessType.
                    bundle.putDouble("mBusinessType", mHouseDetailType);
                    if (mModel.houseId > 1000000000L){
                        if (mModel.extImgList != null && mModel.extImgList.size() > 0){
                            bundle.putString("picUrl", mModel.extImgList.get(0));
                        }else {
                            bundle.putString( "picUrl",defaultImg);
                        }
                    }else {
                        bundle.putString("picUrl", mModel.agentImageList != null && mModel.agentImageList.size() > 0 ? mModel.agentImageList.get(0).bigImage : defaultImg);
                    }
                    toShareDefined(bundle);
                    if (mHouseDetailType == 1) {
                        AnalyticsOps.addClickEvent(R.string.page_click_share_friend_rent_house, houseIdValue);
                    } else {
                        AnalyticsOps.addClickEvent(R.string.page_sale_house_share_friendscircle, houseIdValue);
                    }


                };
                entity3.onClickListener = () -> {
                    if (DoubleClickChecker.isFastDoubleClick()) {
                        return;
                    }
                    shareServer();
                    Bundle bundle2 = new Bundle();
                    BaseHouseListModel infoModel = new BaseHouseListModel();
                    infoModel.setType(2);
                    infoModel.setHouseId(mModel.houseId);
                    if (mModel.houseId > 1000000000L){
                        if (mModel.extImgList != null && mModel.extImgList.size() > 0){
                            infoModel.setImageUrl(mModel.extImgList.get(0));
                        }else {
                            infoModel.setImageUrl(defaultImg);
                        }
                    }else {
                        // Group sharing uses the thumbnail rather than the big image for internal
                        // houses.
                        infoModel.setImageUrl(mModel.agentImageList != null && mModel.agentImageList.size() > 0 ? mModel.agentImageList.get(0).thumbnail : defaultImg);
                    }
                    infoModel.setEstateName(mModel.subEstateName);
                    infoModel.setSpaceArea(mModel.spaceArea + "");
                    infoModel.setHouseTypeStr(mModel.houseTypeStr);
                    infoModel.setRoom(mModel.room);
                    infoModel.setSellPrice(mModel.sellPrice + "");
                    infoModel.setRentPrice(mModel.rentPrice + "");
                    infoModel.setRenovationStr(mModel.renovationStr);
                    bundle2.putSerializable("baseHouseListModel", infoModel);
                    AllJoinedGroupFragment fragment = GeneratedClassUtil.getInstance(AllJoinedGroupFragment.class);
                    fragment.setArguments(bundle2);
                    addFragment(fragment);
                    if (mHouseDetailType == 1) {
                        AnalyticsOps.addClickEvent(R.string.page_click_share_group_rent_house, houseIdValue);
                    } else {
                        AnalyticsOps.addClickEvent(R.string.page_sale_house_share_group, houseIdValue);
                    }
                };
                entity4.onClickListener = () -> {
                    if (DoubleClickChecker.isFastDoubleClick()) {
                        return;
                    }
                    // Copies the share address as plain text; this target does not report to the
                    // server.
                    ClipData data = ClipData.newPlainText("text", mModel.houseShareAddress);
                    ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    manager.setPrimaryClip(data);
                    showToast("复制成功");
                };
                list.add(entity1);
                list.add(entity2);
                // Entries are added in a fixed order; the group option appears only for the
                // agent's own sale house.
                if (mModel.isWhetherMe == 1 && mHouseDetailType == 2) {
                    list.add(entity3);
                }
                list.add(entity4);

                SharePopUpWindow window = new SharePopUpWindow(getActivity());
                window.userDefined(list);
                window.showPopupWindow();

                if (mHouseDetailType == 1) {
                    AnalyticsOps.addClickEvent(R.string.page_click_share_rent_house, houseIdValue);
                } else {
                    AnalyticsOps.addClickEvent(R.string.page_click_house_detail_share, houseIdValue);
                }
                // Set after showing the popup so closing it does not reload the page.
                noNeedRefresh = true;
                break;

            case R.id.refresh://刷新的操作

                // Only houseOwner 1 may refresh; otherwise a toast is shown and nothing is logged.
                if (mModel.houseOwner != 1)
                {
                    TT.showToast("这套房源目前不归属于您");
                    break;

                } else {

                    // The refresh event is logged only for rent and sale, before the listing state
                    // is checked.
                    if (mHouseDetailType == 1 || mHouseDetailType == 2) {
                        AnalyticsParamMap paramMap = new AnalyticsParamMap();
                        paramMap.put("house_id", mHouseId);
                        paramMap.put("agent_id", UserManager.getLoginData().agentId);
                        if (mHouseDetailType == 1) {
                            AnalyticsOps.addClickEvent(R.string.page_click_rent_house_refresh, paramMap);
                        } else {
                            AnalyticsOps.addClickEvent(R.string.page_click_sale_house_refresh, paramMap);
                        }

                    }

                    // showC 1 refreshes at once, 2 shows a dialog whose text depends on sourceType
                    // 2, and any other value shows a toast.
                    if (mModel.showC == 1)//上架房源 直接刷新处理
                    {
                        houseRefresh();
                    } else if (mModel.showC == 2)//下架房源
                    {
                        showUncancleDialog(mModel.sourceType == 2 ? "当前的房源未上架，请在ERP上完善且同步后再尝试吧！" : "当前的房源未上架，\n请上架房源再尝试吧！", "知道了");
                    } else//已删除的房源 给出提示
                    {
                        TT.showToast("这套房源是不是已经删除了？");
                        break;
                    }
                }

                break;
            case R.id.agent_tags://上架/下架
                upOrUnderShelf();
                break;
            case R.id.bt_contact_owner://联系业主
                // One contact is called directly; with two or more a dialog offers only the first
                // two.
                if (mModel.houseContactResponses != null && mModel.houseContactResponses.size() != 0) {
                    if (mModel.houseContactResponses.size() == 1){

                        PhoneUtil.phoneCall(getActivity(), mModel.houseContactResponses.get(0).hostMobile);
                        addClickPhoneCallOwner(mModel.houseContactResponses.get(0).hostMobile);

                    }else {
                        new LFDialog(getActivity())
                                .showAlertDialog(R.layout.layout_two_button_dialog)
                                .setAlertTitle("提示")
                                .setAlertMessage("请选择拨打的业主")
                                .setAlertPositiveButton(mModel.houseContactResponses.get(0).hostName, v1 -> {
                                    PhoneUtil.phoneCall(getActivity(), mModel.houseContactResponses.get(0).hostMobile);
                                    addClickPhoneCallOwner(mModel.houseContactResponses.get(0).hostMobile);
                                })
                                .setAlertCancelButton(mModel.houseContactResponses.get(1).hostName, v1 -> {
                                    PhoneUtil.phoneCall(getActivity(), mModel.houseContactResponses.get(1).hostMobile);
                                    addClickPhoneCallOwner(mModel.houseContactResponses.get(1).hostMobile);
                                })
                                .show();
                    }
                    // Set after calling or showing the dialog so returning to the page does not
                    // reload.
                    noNeedRefresh = true;
                }

                break;
            case R.id.iv_reduction://更多操作
                if (mHouseDetailType == 1) {
                    AnalyticsOps.addClickEvent(2131559047, houseIdValue);
                } else {
                    AnalyticsOps.addClickEvent(2131558916, houseIdValue);
                }
                // The popup receives the action listener built in setView, along with the type,
                // analytics type and model.
                new MorePopUpWindow(getActivity(), mHouseDetailType, analyticsHouseType, mModel,
                        controllViewOnClickListener).showPopupWindow();
                break;
            case R.id.btn_robhouse://抢房
                AnalyticsOps.addClickEvent(R.string.page_click_view_looked_rent_house, houseIdValue);
                // The dialog shows the coin cost from the model, and ShowFinishListener receives
                // the user's choice.
                showDialog("将消耗" + mModel.monkeyCoin + "悟空币！", "抢到后可在“我的房源”中查看", "确定", "取消", new ShowFinishListener(this));
                break;
            case R.id.iv_havegone://点击房源历程的按钮
                // The full history list is passed to the list screen, not just the entries shown
                // inline.
                HousePriceListFragment mHousePriceListFragment = new HousePriceListFragment();
                Bundle mBundle2 = new Bundle();
                mBundle2.putParcelableArrayList("model", mModel.houseChangeModels);
                mHousePriceListFragment.setArguments(mBundle2);
                LFFragmentManager.addFragment(getFragmentManager(), mHousePriceListFragment);
                break;
            case R.id.iv_addtips://点击房源跟进的按钮
                HouseGenjinListFragment mHouseGenjinListFragment = new HouseGenjinListFragment();
                Bundle mBundle4 = new Bundle();
                mBundle4.putParcelableArrayList("model", mModel.houseFollows);
                mHouseGenjinListFragment.setArguments(mBundle4);
                LFFragmentManager.addFragment(getFragmentManager(), mHouseGenjinListFragment);

                break;
        }
    }

    private void houseRefresh() {
        // Only rent and sale can be refreshed; the rob type shows a toast instead.
        if (mHouseDetailType != 1 && mHouseDetailType != 2) {
            showToast("只有二手房和租房可以刷新");
            return;
        }
        MineShopRefreshRequest mRequest = new MineShopRefreshRequest();
        mRequest.houseId = mHouseId;
        mRequest.serviceType = mHouseDetailType;
        loadData(mRequest, ShopRefreshResponse.class, new HouseRefreshCallback(this, getActivity()));
    }

    private void addClickPhoneCallOwner(String phone){
        if (mHouseDetailType == 1) {
            // The called number is sent as the owner_phone analytics parameter, with the event
            // chosen by rent or sale type.
            AnalyticsOps.addClickEvent(R.string.page_click_phone_owner_rent_house_host, new AnalyticsParamMap().put("owner_phone", phone));
        } else {
            AnalyticsOps.addClickEvent(R.string.page_house_detail_click_owner_phone, new AnalyticsParamMap().put("owner_phone", phone));
        }
    }

    private void upOrUnderShelf() {
        // showC 1 asks to delist, showC 2 lists by type, and a deleted house (3) does nothing.
        if (mModel.showC == 1) {//已经上架 --这里是下架操作
            showUnderShelfDialog();
        } else if (mModel.showC == 2) {//表示未上架 --这里是上架操作
            // Listing uses different requests for sale and rent; the rob type does nothing here.
            if (mHouseDetailType == 2) {//二手房上架
                upSecondShelf();
            } else if (mHouseDetailType == 1) {
                upRentShelf();
            }
        }
    }

    private void showUnderShelfDialog() {
        if (mHouseDetailType == 1) {
            AnalyticsOps.addClickEvent(R.string.page_click_rent_house_cancel, houseIdValue);
        } else if (mHouseDetailType == 2) {
            AnalyticsOps.addClickEvent(R.string.page_click_and_house_listing, houseIdValue);
        }

        // UnderShelfCancelListener receives the dialog result for the delist prompt.
        showDialog(getString(R.string.house_detail_off_shelf_prompt), "下架房源", "取消", new UnderShelfCancelListener(this));
    }

    public final void underShelf() {
        // Returns with a toast when no model is loaded, since sourceType is read from it below.
        if (mModel == null) {
            TT.showToast("未知的房源来源");
            return;
        }
        DestoryHouseResourceRequest mRequest = new DestoryHouseResourceRequest();
        mRequest.agentId = UserManager.getLoginData().agentId;
        mRequest.houseId = mHouseId;
        mRequest.serviceType = mHouseDetailType;
        mRequest.sourceType = mModel.sourceType;
        // operateType 0 with the agent id from login; deleteExtHouse sends operateType 1 with the
        // same request type.
        mRequest.operateType = 0;
        loadData(mRequest, new UnderShelfCallback(this, getActivity()));
    }

    private void upSecondShelf() {
        AnalyticsOps.addClickEvent(R.string.page_click_up_second_house, houseIdValue);
        ReUseHouseRequest mRequest = new ReUseHouseRequest();
        mRequest.houseId = mHouseId;
        loadData(mRequest, ReUseHouseResponse.class, new ReUseHouseCallback(this, getActivity()));
    }

    private void upRentShelf() {
        AnalyticsOps.addClickEvent(R.string.page_click_up_rent_house, houseIdValue);
        ReRentHouseRequest mRequest = new ReRentHouseRequest();
        mRequest.houseId = mHouseId;
        loadData(mRequest, ReRentHouseResponse.class, new ReRentHouseCallback(this, getActivity()));
    }

    public final void isVipRequest(int serviceType) {
        IsVipRequest request = new IsVipRequest();
        // The service type is passed on as vipType.
        request.vipType = serviceType;
        loadData(request, LFBaseResponse.class, new IsVipCallback(this, getActivity()));
    }

    public final void showEditDialog() {
        // EditInfoListener receives the choice from the prompt to complete the house information.
        showDialog("请先完善信息", "立即完善", "知道了", new EditInfoListener(HouseDetailFragment.this));
    }

    public final void deleteExtHouse() {
        if (mModel == null) {
            TT.showToast("未知的房源来源");
            return;
        }
        DestoryHouseResourceRequest mRequest = new DestoryHouseResourceRequest();
        mRequest.houseId = mHouseId;
        mRequest.serviceType = mHouseDetailType;
        // operateType 1 with failReason 0, and unlike underShelf no agent id is set.
        mRequest.operateType = 1;
        mRequest.failReason = 0;
        mRequest.sourceType = mModel.sourceType;
        loadData(mRequest, LFBaseResponse.class, new DeleteExtHouseCallback(this, getActivity()));
    }

    public final void clickAddtoShop() {
        // Type 1 adds as rent; sale and any other type go through the second-hand request.
        if (mHouseDetailType == 1) {
            //加入到店「租房」
            addRentHouseToShop();
        } else {
            //加入到店「二手房」
            addSecondHouseToShop();
        }
    }

    private void sendReminder() {
        BaseHouseListModel baseHouseListModel = new BaseHouseListModel();
        baseHouseListModel.setHouseId(mModel.houseId);
        baseHouseListModel.setSubEstateName(mModel.subEstateName);
        baseHouseListModel.setHouseTypeStr(mModel.houseTypeStr);
        baseHouseListModel.setSpaceArea(String.valueOf(mModel.spaceArea));
        baseHouseListModel.setSellPrice(String.valueOf(mModel.sellPrice));
        baseHouseListModel.setUnitPrice(mModel.unitPrice);
        baseHouseListModel.setOrientationStr(mModel.orientationStr);
        baseHouseListModel.setRenovationStr(mModel.renovationStr);
        // The first agent image is attached only when the list has entries.
        if (mModel.agentImageList != null && mModel.agentImageList.size() != 0) {
            baseHouseListModel.setFirstImageUrl(mModel.agentImageList.get(0).bigImage);
        }
        // Sends the house summary to mModel.hxId with a welcome text.
        ImCommonUtil.sendSecondaryHouse(mModel.hxId, baseHouseListModel, getString(R.string.im_welcome_watch_house));
    }

    private String getShareDescription() {
        // Built from the texts setView displayed, so it reflects the rendered type-specific price
        // and area.
        return mModel.subEstateName + "   " + 户型Tv.getText() + "   " + 面积Tv.getText() + "   " + priceTv.getText();
    }

    private void toShareDefined(Bundle bundle) {
        UserDefinedTitleFragment userdefinedFragment = new UserDefinedTitleFragment();
        // Adds the house id and detail type to the caller's bundle before opening the title
        // screen.
        bundle.putInt("houseId", mHouseId);
        bundle.putInt("serviceType", mHouseDetailType);
        userdefinedFragment.setArguments(bundle);
        addFragment(userdefinedFragment);
    }

    private void shareServer() {
        // Reports a share of this house and type to the server; ShareServerCallback handles the
        // result.
        ShareRequest request = new ShareRequest();
        request.houseId = mHouseId;
        request.serviceType = mHouseDetailType;
        loadData(request, LFBaseResponse.class, new ShareServerCallback(this, getActivity()));
    }

}
