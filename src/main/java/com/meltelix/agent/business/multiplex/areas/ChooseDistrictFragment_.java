/*
 * Extends ChooseDistrictFragment with argument injection and view binding. onCreate registers the
 * fragment on its own notifier and reads the isFromRegister flag before the base onCreate runs.
 * onViewCreated then triggers onViewChanged, which binds the title, the two lists and the city
 * selector views, attaches a click listener and item listeners for both lists, and calls init.
 * onDestroyView clears the root and all bound views.
 */
package com.meltelix.agent.business.multiplex.areas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ChooseDistrictClickListener;
import unnamed.DistrictItemClickListener;
import unnamed.TownItemClickListener;

public final class ChooseDistrictFragment_
  extends ChooseDistrictFragment
  implements HasViews, OnViewChangedListener
{
  public static final String IS_FROM_REGISTER_ARG = "isFromRegister";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle paramBundle)
  {
    // The notifier swap limits the registration in init_ to this fragment; restoring the old
    // notifier after super.onCreate keeps the global state unchanged.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }
  
  public View findViewById(int paramInt)
  {
    // Lookups go through the stored root, so they return null outside the span between
    // onCreateView and onDestroyView.
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(paramInt);
  }
  
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.contentView_ == null) {
      this.contentView_ = paramLayoutInflater.inflate(2131427484, paramViewGroup, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    // Nulling the bound views keeps a destroyed view tree from being held while the fragment
    // itself survives.
    this.mTitleView = null;
    this.mDistrictList = null;
    this.mTownList = null;
    this.mCitySelectTvi = null;
    this.mCitySelectRl = null;
  }
  
  private void init_(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
  }
  
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static ChooseDistrictFragment_$FragmentBuilder_ builder()
  {
    return new ChooseDistrictFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews paramHasViews)
  {
    this.mTitleView = ((LFTitleView)paramHasViews.findViewById(2131298344));
    this.mDistrictList = ((ListView)paramHasViews.findViewById(2131296855));
    this.mTownList = ((ListView)paramHasViews.findViewById(2131298378));
    this.mCitySelectTvi = ((TextViewItem)paramHasViews.findViewById(2131296645));
    this.mCitySelectRl = ((RelativeLayout)paramHasViews.findViewById(2131296644));
    // Each listener is set only if its view was found, so a layout without one of these ids does
    // not crash here.
    if (this.mCitySelectTvi != null) {
      this.mCitySelectTvi.setOnClickListener(new ChooseDistrictClickListener(this));
    }
    if (this.mDistrictList != null) {
      this.mDistrictList.setOnItemClickListener(new DistrictItemClickListener(this));
    }
    if (this.mTownList != null) {
      this.mTownList.setOnItemClickListener(new TownItemClickListener(this));
    }
    // init runs only after all fields and listeners are in place.
    init();
  }
  
  private void injectFragmentArguments_()
  {
    Bundle localBundle = getArguments();
    // Without arguments, or without this key, isFromRegister keeps its default.
    if ((localBundle != null) && (localBundle.containsKey("isFromRegister"))) {
      this.isFromRegister = localBundle.getBoolean("isFromRegister");
    }
  }
}
