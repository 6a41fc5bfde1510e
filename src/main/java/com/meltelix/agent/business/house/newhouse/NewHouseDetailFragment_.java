/*
 * Connects the house detail fragment's base class to its arguments and layout over the fragment
 * lifecycle. onCreate registers this object with its own notifier and copies mSubEstateId and
 * resource from the Bundle before the base onCreate. onCreateView keeps the root view that
 * findViewById searches, and onViewCreated fires the notifier, whose callback onViewChanged
 * assigns every widget field, attaches five click listeners and finally calls initView.
 * onDestroyView nulls the root and every bound field after the base teardown.
 */
package com.meltelix.agent.business.house.newhouse;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.widget.HouseDetailTextItem;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.bmb;
import unnamed.bmc;
import unnamed.bmd;
import unnamed.bme;
import unnamed.bmf;

public final class NewHouseDetailFragment_
  extends NewHouseDetailFragment
  implements HasViews, OnViewChangedListener
{
  public static final String M_SUB_ESTATE_ID_ARG = "mSubEstateId";
  public static final String RESOURCE_ARG = "resource";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle savedInstanceState)
  {
    // Swapping in this fragment's notifier around init_ makes registerOnViewChangedListener attach
    // to it rather than to any notifier already current, and restoring the previous one keeps
    // nesting intact.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public View findViewById(int id)
  {
    // Before the view exists or after it is destroyed every lookup yields null, which the listener
    // wiring in onViewChanged tolerates through its null checks.
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // A view returned by the base onCreateView wins; the layout is inflated only as a fallback,
    // without attaching it to container.
    if (this.contentView_ == null) {
      this.contentView_ = inflater.inflate(2131427578, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    // Base teardown runs first, while the fields still point at the views, and only then are the
    // references cleared.
    super.onDestroyView();
    this.contentView_ = null;
    this.mTitleView = null;
    this.mDetailImageFl = null;
    this.mHouseVp = null;
    this.mImageDescTv = null;
    this.mEstateNameTv = null;
    this.mHousePriceTv = null;
    this.mUnitPriceTv = null;
    this.mHouseSpaceTv = null;
    this.mPriceBottomLineView = null;
    this.mHouseDynamicTv = null;
    this.mWantCustomerNumTv = null;
    this.mWithLookNumTv = null;
    this.mDealNumTv = null;
    this.mHouseTypeRv = null;
    this.mCommissionTitleTv = null;
    this.mCommissionTv = null;
    this.mHouseTypeRl = null;
    this.mSaleAddressTi = null;
    this.mHouseDeveloper = null;
    this.mSellTime = null;
    this.mGetHouseTime = null;
    this.mOwnTime = null;
    this.mHouseNumber = null;
    this.mCarParkNumber = null;
    this.mPublishTime = null;
    this.mDynamicTitleTv = null;
    this.mDynamicCount = null;
    this.mCommissionCount = null;
    this.mAddShopBtn = null;
    this.mBtn = null;
    this.mCommissionFl = null;
    this.mDynamicFl = null;
    this.mNewHouseBottomLl = null;
    this.mNewHouseCommissionTitleFl = null;
  }
  
  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static NewHouseDetailFragment_$FragmentBuilder_ builder()
  {
    return new NewHouseDetailFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    // Each lookup is cast to the field's widget type, so a view of another type under that id
    // fails with ClassCastException here.
    this.mTitleView = ((LFTitleView)hasViews.findViewById(2131297616));
    this.mDetailImageFl = ((FrameLayout)hasViews.findViewById(2131297614));
    this.mHouseVp = ((ViewPager)hasViews.findViewById(2131297615));
    this.mImageDescTv = ((TextView)hasViews.findViewById(2131297613));
    this.mEstateNameTv = ((TextView)hasViews.findViewById(2131297633));
    this.mHousePriceTv = ((TextView)hasViews.findViewById(2131297635));
    this.mUnitPriceTv = ((TextView)hasViews.findViewById(2131297642));
    this.mHouseSpaceTv = ((TextView)hasViews.findViewById(2131297640));
    this.mPriceBottomLineView = hasViews.findViewById(2131297634);
    this.mHouseDynamicTv = ((TextView)hasViews.findViewById(2131297626));
    this.mWantCustomerNumTv = ((TextView)hasViews.findViewById(2131297643));
    this.mWithLookNumTv = ((TextView)hasViews.findViewById(2131297644));
    this.mDealNumTv = ((TextView)hasViews.findViewById(2131297605));
    this.mHouseTypeRv = ((RecyclerView)hasViews.findViewById(2131297623));
    this.mCommissionTitleTv = ((TextView)hasViews.findViewById(2131297604));
    this.mCommissionTv = ((TextView)hasViews.findViewById(2131297601));
    this.mHouseTypeRl = ((RelativeLayout)hasViews.findViewById(2131297639));
    this.mSaleAddressTi = ((HouseDetailTextItem)hasViews.findViewById(2131297621));
    this.mHouseDeveloper = ((HouseDetailTextItem)hasViews.findViewById(2131297611));
    this.mSellTime = ((HouseDetailTextItem)hasViews.findViewById(2131297622));
    this.mGetHouseTime = ((HouseDetailTextItem)hasViews.findViewById(2131297617));
    this.mOwnTime = ((HouseDetailTextItem)hasViews.findViewById(2131297618));
    this.mHouseNumber = ((HouseDetailTextItem)hasViews.findViewById(2131297612));
    this.mCarParkNumber = ((HouseDetailTextItem)hasViews.findViewById(2131297609));
    this.mPublishTime = ((HouseDetailTextItem)hasViews.findViewById(2131297619));
    this.mDynamicTitleTv = ((TextView)hasViews.findViewById(2131297629));
    this.mDynamicCount = ((TextView)hasViews.findViewById(2131297627));
    this.mCommissionCount = ((TextView)hasViews.findViewById(2131297602));
    this.mAddShopBtn = ((TextView)hasViews.findViewById(2131297595));
    this.mBtn = ((Button)hasViews.findViewById(2131297637));
    this.mCommissionFl = ((FrameLayout)hasViews.findViewById(2131297603));
    this.mDynamicFl = ((FrameLayout)hasViews.findViewById(2131297628));
    this.mNewHouseBottomLl = ((LinearLayout)hasViews.findViewById(2131297598));
    // This view has no field; it is looked up only to receive a click listener.
    View clickableView = hasViews.findViewById(2131297600);
    // mNewHouseCommissionTitleFl is an alias of mCommissionFl, not a separate lookup, so both
    // fields refer to the same FrameLayout and become null together in onDestroyView.
    this.mNewHouseCommissionTitleFl = this.mCommissionFl;
    // Each listener is a new object given this fragment and is attached only if its view was
    // found, so a layout lacking one of these ids does not throw here.
    if (this.mDynamicFl != null) {
      this.mDynamicFl.setOnClickListener(new bmb(this));
    }
    if (this.mCommissionFl != null) {
      this.mCommissionFl.setOnClickListener(new bmc(this));
    }
    if (clickableView != null) {
      clickableView.setOnClickListener(new bmd(this));
    }
    if (this.mAddShopBtn != null) {
      this.mAddShopBtn.setOnClickListener(new bme(this));
    }
    if (this.mBtn != null) {
      this.mBtn.setOnClickListener(new bmf(this));
    }
    // initView runs after all fields and listeners are set, so it can read any of them.
    initView();
  }
  
  private void injectFragmentArguments_()
  {
    // Each key is read only when present, so if the builder skipped resource, that field stays as
    // the base class set it.
    Bundle arguments = getArguments();
    if (arguments != null)
    {
      if (arguments.containsKey("mSubEstateId")) {
        this.mSubEstateId = arguments.getInt("mSubEstateId");
      }
      if (arguments.containsKey("resource")) {
        this.resource = arguments.getString("resource");
      }
    }
  }
}
