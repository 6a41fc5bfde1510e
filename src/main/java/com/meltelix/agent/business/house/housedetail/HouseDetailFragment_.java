/*
 * Binds a house detail fragment's arguments and widgets onto fields declared in
 * HouseDetailFragment, using the AndroidAnnotations notifier hooks. In onCreate the five int
 * arguments are copied into fields, and the fragment registers as a view-change listener.
 * onCreateView supplies the content view, and onViewCreated fires the notifier, which looks up
 * each widget by id, assigns it and then calls init(). onDestroyView nulls those widget fields
 * again, so a fresh view must pass through onViewChanged before they are usable.
 */
package com.meltelix.agent.business.house.housedetail;

import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.FlowLayout;
import com.meltelix.agent.widget.HouseDetailTextItem;
import com.youth.banner.Banner;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HouseDetailFragment_
    extends HouseDetailFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle keys for the five int arguments. They must match the literal keys the builder writes,
     * since injectFragmentArguments_ looks values up only by these strings.
     */
    public final static String M_HOUSE_DETAIL_TYPE_ARG = "mHouseDetailType";
    public final static String ANALYTICS_HOUSE_TYPE_ARG = "analyticsHouseType";
    public final static String M_HOUSE_ID_ARG = "mHouseId";
    public final static String M_GROUP_ID_ARG = "mGroupId";
    public final static String FROM_PUBLISH_HOUSE_ARG = "fromPublishHouse";
    /**
     * Root of the current view hierarchy and the only place findViewById searches. It is set in
     * onCreateView and cleared in onDestroyView.
     */
    private View contentView_;
    /**
     * Per-instance notifier. It collects this fragment as a listener during onCreate and is fired
     * from onViewCreated each time a view is created.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The library keeps one current notifier statically. Swapping in this instance's notifier
        // makes the registration inside init_ land on it rather than on whatever notifier was
        // current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the argument fields already hold their values when the
        // base class's onCreate code executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so later registrations elsewhere do not attach to this
        // fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Overrides the lookup that onViewChanged uses. It returns null before onCreateView has run or
     * after onDestroyView, so any widget lookup in those windows yields null fields.
     */
    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the base class takes precedence; the layout is inflated only when
        // the base returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.activity_house_detail_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing runs after super.onDestroyView so the base class can still reach its widgets
        // while it tears down.
        super.onDestroyView();
        // Dropping every view reference stops a fragment that outlives its view, for example one
        // on the back stack, from holding the destroyed hierarchy. onViewChanged assigns all of
        // them again when a new view is created.
        this.contentView_ = null;
        this.titleview = null;
        this.mScrollView = null;
        this.mBanner = null;
        this.编辑房源Tv = null;
        this.编辑图片Tv = null;
        this.图片下标Tv = null;
        this.houseHeadRl = null;
        this.houseAddressTv = null;
        this.priceTv = null;
        this.发布Tv = null;
        this.编号更新发布rl = null;
        this.带看浏览分享Tv = null;
        this.上架状态Tv = null;
        this.上下架Tv = null;
        this.房源编号更新发布Tv = null;
        this.标签Ll = null;
        this.房屋信息Rl = null;
        this.房屋重要信息Ll = null;
        this.支付方式Rl = null;
        this.wkHouseLayoutDesc = null;
        this.extHouseLayoutDesc = null;
        this.支付方式Tv = null;
        this.单价Rl = null;
        this.单价Tv = null;
        this.户型Tv = null;
        this.面积Tv = null;
        this.信息_grid = null;
        this.单价Hdti = null;
        this.支付Hdti = null;
        this.类型Hdti = null;
        this.装修Hdti = null;
        this.楼层Hdti = null;
        this.朝向Hdti = null;
        this.产权Hdti = null;
        this.现状Hdti = null;
        this.钥匙Hdti = null;
        this.车位Hdti = null;
        this.年代Hdti = null;
        this.来源_hdti = null;
        this.地址Hdti = null;
        this.地址学校Rl = null;
        this.地铁Hdti = null;
        this.学校Hdti = null;
        this.配套Rl = null;
        this.配套Tv = null;
        this.床Tv = null;
        this.衣柜Tv = null;
        this.阳台Tv = null;
        this.暖气Tv = null;
        this.煤气Tv = null;
        this.洗衣机Tv = null;
        this.冰箱Tv = null;
        this.微波炉Tv = null;
        this.热水器Tv = null;
        this.空调Tv = null;
        this.电视机Tv = null;
        this.宽带Tv = null;
        this.房源历程Rl = null;
        this.房源历程Tv = null;
        this.房源历程Ll = null;
        this.房源历程Ib = null;
        this.房源描述Tv = null;
        this.主要卖点TitleTv = null;
        this.主要卖点ContentTv = null;
        this.业主心态TitleTv = null;
        this.业主心态ContentTv = null;
        this.周边配套TitleTv = null;
        this.周边配套ContentTv = null;
        this.房源描述_content = null;
        this.房源跟进Rl = null;
        this.房源跟进Tv = null;
        this.lookMoreTv = null;
        this.房屋跟进Ll = null;
        this.房屋跟进Ib = null;
        this.抢rl = null;
        this.抢btn = null;
        this.致电业主rl = null;
        this.致电业主btn = null;
        this.加号btn = null;
        this.经纪人信息Ll = null;
        this.extHouseAddShop = null;
        this.经纪人姓名手机号Rl = null;
        this.经纪人头像Iv = null;
        this.经纪人姓名Tv = null;
        this.加入到店铺Tv = null;
        this.电话咨询Tv = null;
        this.微聊Tv = null;
        this.mTopShadowView = null;
        this.mBottomShadowView = null;
        this.mShareBtn = null;
        this.mReportBtn = null;
        this.mPlayVideoBtn = null;
        this.mHouseEditLayout = null;
        this.houseSourceDesc = null;
        this.houseTitle = null;
        this.priceUnit = null;
        this.deleteHousePrompt = null;
        this.mTvExtAlreadyAddShop = null;
        this.mTvExtDeleteHouse = null;
    }

    /**
     * Registration goes to whichever notifier is current, which onCreate has just set to
     * onViewChangedNotifier_.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The arguments are read here, so they are read once per onCreate call.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The notification follows super.onViewCreated. By then contentView_ is set, because
        // onCreateView returned it first, so the lookups in onViewChanged search the new
        // hierarchy.
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating the fragment with arguments. The returned builder's build() yields
     * a HouseDetailFragment_ with its argument bundle attached.
     */
    public static HouseDetailFragment_$FragmentBuilder_ builder() {
        return new HouseDetailFragment_$FragmentBuilder_();
    }

    /**
     * Called through the notifier once per created view. Each lookup goes through this fragment's
     * findViewById, so an id absent from the layout gives a null field, while an id bound to a
     * different widget type throws ClassCastException at the cast.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // The title view is bound first, but order among these assignments does not matter because
        // nothing reads the fields until init() below.
        titleview = ((LFTitleView) hasViews.findViewById(R.id.titleview));
        mScrollView = ((ScrollView) hasViews.findViewById(R.id.mScrollView));
        mBanner = ((Banner) hasViews.findViewById(R.id.mBanner));
        编辑房源Tv = ((TextView) hasViews.findViewById(R.id.tv_edit_house));
        编辑图片Tv = ((TextView) hasViews.findViewById(R.id.tv_edit_photo));
        图片下标Tv = ((TextView) hasViews.findViewById(R.id.tv_photo_index));
        houseHeadRl = ((LinearLayout) hasViews.findViewById(R.id.layout_house_head));
        houseAddressTv = ((TextView) hasViews.findViewById(R.id.tv_house_address));
        priceTv = ((TextView) hasViews.findViewById(R.id.tv_retail_price));
        发布Tv = ((TextView) hasViews.findViewById(R.id.tv_release));
        编号更新发布rl = ((LinearLayout) hasViews.findViewById(R.id.layout_update_time));
        带看浏览分享Tv = ((TextView) hasViews.findViewById(R.id.tv_look_browse_share));
        上架状态Tv = ((TextView) hasViews.findViewById(R.id.tv_shelf_state));
        上下架Tv = ((TextView) hasViews.findViewById(R.id.btn_soles));
        房源编号更新发布Tv = ((TextView) hasViews.findViewById(R.id.tv_house_card_num));
        标签Ll = ((FlowLayout) hasViews.findViewById(R.id.tags));
        房屋信息Rl = ((RelativeLayout) hasViews.findViewById(R.id.layout_house_info_title));
        房屋重要信息Ll = ((LinearLayout) hasViews.findViewById(R.id.layout_house_info));
        支付方式Rl = ((RelativeLayout) hasViews.findViewById(R.id.layout_pay_way));
        wkHouseLayoutDesc = ((RelativeLayout) hasViews.findViewById(R.id.wkHouseLayoutDesc));
        extHouseLayoutDesc = ((LinearLayout) hasViews.findViewById(R.id.extHouseLayoutDesc));
        支付方式Tv = ((TextView) hasViews.findViewById(R.id.tv_pay_way));
        单价Rl = ((RelativeLayout) hasViews.findViewById(R.id.layout_unit_price));
        单价Tv = ((TextView) hasViews.findViewById(R.id.tv_unit_price));
        户型Tv = ((TextView) hasViews.findViewById(R.id.tv_house_type));
        面积Tv = ((TextView) hasViews.findViewById(R.id.tv_area));
        // The grid type is the support-library GridLayout, so the layout must declare that class
        // for this cast to succeed.
        信息_grid = ((GridLayout) hasViews.findViewById(R.id.info_grid));
        // Each HouseDetailTextItem field maps one hdti_ id. A layout variant that omits some of
        // these ids leaves the corresponding fields null.
        单价Hdti = ((HouseDetailTextItem) hasViews.findViewById(R.id.hdti_unit_price));
        支付Hdti = ((HouseDetailTextItem) hasViews.findViewById(R.id.hdti_pay_way));
        类型Hdti = ((HouseDetailTextItem) hasViews.findViewById(R.id.hdti_type));
        装修Hdti = ((HouseDetailTextItem) hasViews.findViewById(R.id.hdti_decoration));
        楼层Hdti = ((HouseDetailTextItem) hasViews.findViewById(R.id.hdti_floor));
        朝向Hdti = ((HouseDetailTextItem) hasViews.findViewById(R.id.hdti_direction));
        产权Hdti = ((HouseDetailTextItem) hasViews.findViewById(R.id.hdti_property));
        现状Hdti = ((HouseDetailTextItem) hasViews.findViewById(R.id.hdti_status));
        钥匙Hdti = ((HouseDetailTextItem) hasViews.findViewById(R.id.hdti_key));
        车位Hdti = ((HouseDetailTextItem) hasViews.findViewById(R.id.hdti_parking_space));
        年代Hdti = ((HouseDetailTextItem) hasViews.findViewById(R.id.hdti_era));
        来源_hdti = ((HouseDetailTextItem) hasViews.findViewById(R.id.hdti_source));
        地址Hdti = ((HouseDetailTextItem) hasViews.findViewById(R.id.hdti_address));
        地址学校Rl = ((RelativeLayout) hasViews.findViewById(R.id.layout_address_school));
        地铁Hdti = ((HouseDetailTextItem) hasViews.findViewById(R.id.hdti_subway));
        学校Hdti = ((HouseDetailTextItem) hasViews.findViewById(R.id.hdti_school));
        配套Rl = ((RelativeLayout) hasViews.findViewById(R.id.layout_supporting_facilities_title));
        配套Tv = ((TextView) hasViews.findViewById(R.id.tv_supporting_facilities));
        床Tv = ((TextView) hasViews.findViewById(R.id.tv_bed));
        衣柜Tv = ((TextView) hasViews.findViewById(R.id.tv_wardrobe));
        阳台Tv = ((TextView) hasViews.findViewById(R.id.tv_balcony));
        暖气Tv = ((TextView) hasViews.findViewById(R.id.tv_heating_supply));
        煤气Tv = ((TextView) hasViews.findViewById(R.id.tv_gas));
        洗衣机Tv = ((TextView) hasViews.findViewById(R.id.tv_washing_machine));
        冰箱Tv = ((TextView) hasViews.findViewById(R.id.tv_refrigerator));
        微波炉Tv = ((TextView) hasViews.findViewById(R.id.tv_microwave_oven));
        热水器Tv = ((TextView) hasViews.findViewById(R.id.tv_water_heater));
        空调Tv = ((TextView) hasViews.findViewById(R.id.tv_air_condition));
        电视机Tv = ((TextView) hasViews.findViewById(R.id.tv_television));
        宽带Tv = ((TextView) hasViews.findViewById(R.id.tv_broadband));
        房源历程Rl = ((RelativeLayout) hasViews.findViewById(R.id.layout_house_hx_title));
        房源历程Tv = ((TextView) hasViews.findViewById(R.id.tv_house_history));
        房源历程Ll = ((LinearLayout) hasViews.findViewById(R.id.layout_house_hx));
        房源历程Ib = ((ImageButton) hasViews.findViewById(R.id.ib_house_history_switch));
        房源描述Tv = ((TextView) hasViews.findViewById(R.id.tv_houseDesc));
        主要卖点TitleTv = ((TextView) hasViews.findViewById(R.id.tv_selling_point_title));
        主要卖点ContentTv = ((TextView) hasViews.findViewById(R.id.tv_selling_point_content));
        业主心态TitleTv = ((TextView) hasViews.findViewById(R.id.tv_landlord_mentality_title));
        业主心态ContentTv = ((TextView) hasViews.findViewById(R.id.tv_landlord_mentality_content));
        周边配套TitleTv = ((TextView) hasViews.findViewById(R.id.tv_surrounding_facilities_title));
        周边配套ContentTv = ((TextView) hasViews.findViewById(R.id.tv_surrounding_facilities_content));
        房源描述_content = ((TextView) hasViews.findViewById(R.id.tv_house_desc));
        房源跟进Rl = ((RelativeLayout) hasViews.findViewById(R.id.layout_follow_house_title));
        房源跟进Tv = ((TextView) hasViews.findViewById(R.id.tv_follow_house));
        lookMoreTv = ((TextView) hasViews.findViewById(R.id.btn_look_more));
        房屋跟进Ll = ((LinearLayout) hasViews.findViewById(R.id.layout_follow_house));
        房屋跟进Ib = ((ImageButton) hasViews.findViewById(R.id.ib_follow_house_switch));
        // The buttons and their wrapping layouts are bound separately, so visibility and click
        // handling can be set on either independently.
        抢rl = ((RelativeLayout) hasViews.findViewById(R.id.layout_rob));
        抢btn = ((Button) hasViews.findViewById(R.id.btn_rob));
        致电业主rl = ((RelativeLayout) hasViews.findViewById(R.id.layout_call_house_man));
        致电业主btn = ((Button) hasViews.findViewById(R.id.btn_call_house_man));
        加号btn = ((ImageButton) hasViews.findViewById(R.id.ib_add));
        经纪人信息Ll = ((LinearLayout) hasViews.findViewById(R.id.layout_broker_info));
        extHouseAddShop = ((TextView) hasViews.findViewById(R.id.ext_house_add_shop));
        经纪人姓名手机号Rl = ((RelativeLayout) hasViews.findViewById(R.id.layout_broker_username_phone));
        经纪人头像Iv = ((CircleImageView) hasViews.findViewById(R.id.iv_broker_avatar));
        经纪人姓名Tv = ((TextView) hasViews.findViewById(R.id.tv_broker_name));
        加入到店铺Tv = ((TextView) hasViews.findViewById(R.id.btn_jion_shop));
        电话咨询Tv = ((TextView) hasViews.findViewById(R.id.btn_telephone_advisory));
        微聊Tv = ((TextView) hasViews.findViewById(R.id.btn_micro_chat));
        // The shadow views are stored as plain View, so no cast is applied and any widget type
        // under these ids is accepted.
        mTopShadowView = (hasViews.findViewById(R.id.top_shadow));
        mBottomShadowView = (hasViews.findViewById(R.id.bottom_shadow));
        // The field name and the id it reads differ, so the layout id, not the field name, decides
        // which widget is bound.
        mShareBtn = ((TextView) hasViews.findViewById(R.id.save_phone));
        mReportBtn = ((TextView) hasViews.findViewById(R.id.tv_right_title));
        mPlayVideoBtn = ((ImageView) hasViews.findViewById(R.id.play_video));
        mHouseEditLayout = ((LinearLayout) hasViews.findViewById(R.id.layout_house_edit));
        houseSourceDesc = ((TextView) hasViews.findViewById(R.id.tv_house_source_desc));
        houseTitle = ((TextView) hasViews.findViewById(R.id.tv_house_title));
        priceUnit = ((TextView) hasViews.findViewById(R.id.tv_price_unit));
        deleteHousePrompt = ((TextView) hasViews.findViewById(R.id.tv_delete_house_prompt));
        mTvExtAlreadyAddShop = ((TextView) hasViews.findViewById(R.id.ext_house_already_add_shop));
        mTvExtDeleteHouse = ((TextView) hasViews.findViewById(R.id.house_btn_delete));
        // init() runs last so every field it may touch has already been assigned for the current
        // view.
        init();
    }

    /**
     * Only keys present in the bundle overwrite a field; a missing key leaves the field at the
     * value HouseDetailFragment gave it. Example: builder().mHouseId(42).build() stores only
     * "mHouseId"=42, so here mHouseId becomes 42 and the other four fields keep their defaults.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A fragment created with its constructor instead of the builder has no arguments, so this
        // check skips injection entirely and every field keeps its default.
        if (args_!= null) {
            // containsKey is checked first because getInt returns 0 for an absent key, which would
            // otherwise overwrite a non-zero default.
            if (args_.containsKey(M_HOUSE_DETAIL_TYPE_ARG)) {
                mHouseDetailType = args_.getInt(M_HOUSE_DETAIL_TYPE_ARG);
            }
            if (args_.containsKey(ANALYTICS_HOUSE_TYPE_ARG)) {
                analyticsHouseType = args_.getInt(ANALYTICS_HOUSE_TYPE_ARG);
            }
            if (args_.containsKey(M_HOUSE_ID_ARG)) {
                mHouseId = args_.getInt(M_HOUSE_ID_ARG);
            }
            if (args_.containsKey(M_GROUP_ID_ARG)) {
                mGroupId = args_.getInt(M_GROUP_ID_ARG);
            }
            // An explicit 0 passed through the builder is still stored, so it does overwrite the
            // default, unlike an omitted key.
            if (args_.containsKey(FROM_PUBLISH_HOUSE_ARG)) {
                fromPublishHouse = args_.getInt(FROM_PUBLISH_HOUSE_ARG);
            }
        }
    }

}
