/*
 * Connects NewHouseDetailFragment's view fields to views found in the given root and installs
 * click listeners on five of them. Most views are looked up as required, so a missing id or wrong
 * type throws from the constructor; a few are looked up as optional. Each clickable view is kept
 * in a private field so unbind can detach its listener later. unbind nulls every bound field on
 * the fragment, then removes and drops the five listeners, and a second call throws.
 */
package com.meltelix.agent.business.house.newhouse;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.HouseDetailTextItem;

import unnamed.NewHouseDetailAddShopClickListener;
import unnamed.NewHouseDetailReportClickListener;
import unnamed.NewHouseDetailCommissionClickListener;
import unnamed.NewHouseDetailDynamicClickListener;
import unnamed.NewHouseDetailCallClickListener;

public class NewHouseDetailFragment_ViewBinding implements Unbinder {
  private NewHouseDetailFragment target;

  /**
   * These fields are kept only so unbind can reach each clicked view and set its listener back to
   * null; nothing else here reads them.
   */
  private View addShopViewRef;
  private View reportViewRef;
  private View commissionViewRef;
  private View dynamicViewRef;
  private View callViewRef;

  @UiThread
  public NewHouseDetailFragment_ViewBinding(final NewHouseDetailFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, across lookup, cast and listener setup.
    View view;
    // Each required lookup passes a description of the field, which the library puts in the
    // exception message when the id is missing or the view has another type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.new_house_detail_lftv, "field 'mTitleView'", LFTitleView.class);
    target.mDetailImageFl = Utils.findRequiredViewAsType(source, R.id.new_house_detail_image_fl, "field 'mDetailImageFl'", FrameLayout.class);
    target.mHouseVp = Utils.findRequiredViewAsType(source, R.id.new_house_detail_iv, "field 'mHouseVp'", ViewPager.class);
    target.mImageDescTv = Utils.findRequiredViewAsType(source, R.id.new_house_detail_image_desc, "field 'mImageDescTv'", TextView.class);
    target.mEstateNameTv = Utils.findRequiredViewAsType(source, R.id.new_house_name_tv, "field 'mEstateNameTv'", TextView.class);
    target.mHousePriceTv = Utils.findRequiredViewAsType(source, R.id.new_house_price_tv, "field 'mHousePriceTv'", TextView.class);
    target.mUnitPriceTv = Utils.findRequiredViewAsType(source, R.id.new_house_unit_price_tv, "field 'mUnitPriceTv'", TextView.class);
    target.mHouseSpaceTv = Utils.findRequiredViewAsType(source, R.id.new_house_space_tv, "field 'mHouseSpaceTv'", TextView.class);
    // An optional lookup returns null instead of throwing when the id is absent, so this field and
    // bottomDivider may be null with some layouts.
    target.mPriceBottomLineView = Utils.findOptionalViewAsType(source, R.id.new_house_price_bottom_line_view, "field 'mPriceBottomLineView'", View.class);
    target.mHouseDynamicTv = Utils.findRequiredViewAsType(source, R.id.new_house_dynamic_content_tv, "field 'mHouseDynamicTv'", TextView.class);
    target.mWantCustomerNumTv = Utils.findRequiredViewAsType(source, R.id.new_house_want_customer_tv, "field 'mWantCustomerNumTv'", TextView.class);
    target.mWithLookNumTv = Utils.findRequiredViewAsType(source, R.id.new_house_with_look_tv, "field 'mWithLookNumTv'", TextView.class);
    target.mDealNumTv = Utils.findRequiredViewAsType(source, R.id.new_house_deal_tv, "field 'mDealNumTv'", TextView.class);
    target.mHouseTypeRv = Utils.findRequiredViewAsType(source, R.id.new_house_detail_type_rv, "field 'mHouseTypeRv'", RecyclerView.class);
    target.mCommissionTitleTv = Utils.findRequiredViewAsType(source, R.id.new_house_commission_title_tv, "field 'mCommissionTitleTv'", TextView.class);
    target.mCommissionTv = Utils.findRequiredViewAsType(source, R.id.new_house_commission_content_tv, "field 'mCommissionTv'", TextView.class);
    target.mHouseTypeRl = Utils.findRequiredViewAsType(source, R.id.new_house_sell_type_rl, "field 'mHouseTypeRl'", RelativeLayout.class);
    target.mSaleAddressTi = Utils.findRequiredViewAsType(source, R.id.new_house_detail_sale_address_dti, "field 'mSaleAddressTi'", HouseDetailTextItem.class);
    target.mHouseDeveloper = Utils.findRequiredViewAsType(source, R.id.new_house_detail_developer_dti, "field 'mHouseDeveloper'", HouseDetailTextItem.class);
    target.mSellTime = Utils.findRequiredViewAsType(source, R.id.new_house_detail_sale_time_dti, "field 'mSellTime'", HouseDetailTextItem.class);
    target.mGetHouseTime = Utils.findRequiredViewAsType(source, R.id.new_house_detail_live_time_dti, "field 'mGetHouseTime'", HouseDetailTextItem.class);
    target.mOwnTime = Utils.findRequiredViewAsType(source, R.id.new_house_detail_own_time_dti, "field 'mOwnTime'", HouseDetailTextItem.class);
    target.mHouseNumber = Utils.findRequiredViewAsType(source, R.id.new_house_detail_house_num_dti, "field 'mHouseNumber'", HouseDetailTextItem.class);
    target.mCarParkNumber = Utils.findRequiredViewAsType(source, R.id.new_house_detail_car_park_dti, "field 'mCarParkNumber'", HouseDetailTextItem.class);
    target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.new_house_detail_publish_time_dti, "field 'mPublishTime'", HouseDetailTextItem.class);
    target.mDynamicTitleTv = Utils.findRequiredViewAsType(source, R.id.new_house_dynamic_title_tv, "field 'mDynamicTitleTv'", TextView.class);
    target.mDynamicCount = Utils.findRequiredViewAsType(source, R.id.new_house_dynamic_count, "field 'mDynamicCount'", TextView.class);
    target.mCommissionCount = Utils.findRequiredViewAsType(source, R.id.new_house_commission_count, "field 'mCommissionCount'", TextView.class);
    // Clickable views are first looked up as plain View so the same reference can take the
    // listener, then cast separately for the typed field. The layout must contain this view,
    // because setOnClickListener is called on it straight away.
    view = Utils.findOptionalViewAsType(source, R.id.new_house_add_shop_btn, "field 'mAddShopBtn' and method 'addShop'", View.class);
    // castView throws the library's exception, naming the field from this description, if the
    // found view is not a TextView.
    target.mAddShopBtn = Utils.castView(view, R.id.new_house_add_shop_btn, "field 'mAddShopBtn'", TextView.class);
    addShopViewRef = view;
    // Each listener is built with this binding and the fragment; the description string above
    // names the fragment method intended for the click.
    view.setOnClickListener(new NewHouseDetailAddShopClickListener(this, target));
    view = Utils.findOptionalViewAsType(source, R.id.new_house_reported_customer_btn, "field 'mBtn' and method 'reportCustomer'", View.class);
    target.mBtn = Utils.castView(view, R.id.new_house_reported_customer_btn, "field 'mBtn'", TextView.class);
    reportViewRef = view;
    view.setOnClickListener(new NewHouseDetailReportClickListener(this, target));
    view = Utils.findOptionalViewAsType(source, R.id.new_house_commission_title_fl, "field 'mCommissionFl' and method 'toMoreCommission'", View.class);
    // The same pattern here binds a FrameLayout, which is the type of the fragment's mCommissionFl
    // field.
    target.mCommissionFl = Utils.castView(view, R.id.new_house_commission_title_fl, "field 'mCommissionFl'", FrameLayout.class);
    commissionViewRef = view;
    view.setOnClickListener(new NewHouseDetailCommissionClickListener(this, target));
    view = Utils.findOptionalViewAsType(source, R.id.new_house_dynamic_fl, "field 'mDynamicFl' and method 'toMoreDynamic'", View.class);
    target.mDynamicFl = Utils.castView(view, R.id.new_house_dynamic_fl, "field 'mDynamicFl'", FrameLayout.class);
    dynamicViewRef = view;
    view.setOnClickListener(new NewHouseDetailDynamicClickListener(this, target));
    // Back to a required lookup: the bottom bar must exist in every layout this binding is used
    // with.
    target.mNewHouseBottomLl = Utils.findRequiredViewAsType(source, R.id.new_house_bottom_ll, "field 'mNewHouseBottomLl'", LinearLayout.class);
    target.bottomDivider = Utils.findOptionalViewAsType(source, R.id.bottom_divider, "field 'bottomDivider'", View.class);
    // The call button is bound only for its click; the fragment has no field for it, so only
    // callViewRef holds it.
    view = Utils.findOptionalViewAsType(source, R.id.new_house_call_project_btn, "method 'callProjectPhone'", View.class);
    callViewRef = view;
    view.setOnClickListener(new NewHouseDetailCallClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is touched, so a second unbind hits the check above and
    // throws.
    this.target = null;

    // Fields are nulled so the fragment no longer holds references to these views once unbound.
    target.mTitleView = null;
    target.mDetailImageFl = null;
    target.mHouseVp = null;
    target.mImageDescTv = null;
    target.mEstateNameTv = null;
    target.mHousePriceTv = null;
    target.mUnitPriceTv = null;
    target.mHouseSpaceTv = null;
    target.mPriceBottomLineView = null;
    target.mHouseDynamicTv = null;
    target.mWantCustomerNumTv = null;
    target.mWithLookNumTv = null;
    target.mDealNumTv = null;
    target.mHouseTypeRv = null;
    target.mCommissionTitleTv = null;
    target.mCommissionTv = null;
    target.mHouseTypeRl = null;
    target.mSaleAddressTi = null;
    target.mHouseDeveloper = null;
    target.mSellTime = null;
    target.mGetHouseTime = null;
    target.mOwnTime = null;
    target.mHouseNumber = null;
    target.mCarParkNumber = null;
    target.mPublishTime = null;
    target.mDynamicTitleTv = null;
    target.mDynamicCount = null;
    target.mCommissionCount = null;
    target.mAddShopBtn = null;
    target.mBtn = null;
    target.mCommissionFl = null;
    target.mDynamicFl = null;
    target.mNewHouseBottomLl = null;
    target.bottomDivider = null;

    // Each listener is removed before its ref is dropped; the removal needs the stored view, which
    // is why the five ref fields exist.
    addShopViewRef.setOnClickListener(null);
    addShopViewRef = null;
    reportViewRef.setOnClickListener(null);
    reportViewRef = null;
    commissionViewRef.setOnClickListener(null);
    commissionViewRef = null;
    dynamicViewRef.setOnClickListener(null);
    dynamicViewRef = null;
    callViewRef.setOnClickListener(null);
    callViewRef = null;
  }
}
