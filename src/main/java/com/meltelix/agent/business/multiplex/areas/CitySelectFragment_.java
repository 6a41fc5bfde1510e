/*
 * Adds view binding to CitySelectFragment, without argument handling. onCreate registers the
 * fragment on its own notifier. After onCreateView stores the root, onViewCreated fires
 * onViewChanged, which binds the title, the list, the letter view and two text views, wires a
 * click listener on mLocalCity and an item listener on the list, and then calls afterView.
 * onDestroyView clears the root and every bound field.
 */
package com.meltelix.agent.business.multiplex.areas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.widget.letterview.MyLetterView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.CitySelectClickListener;
import unnamed.CityItemClickListener;

public final class CitySelectFragment_
  extends CitySelectFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle paramBundle)
  {
    // Restoring the saved notifier after super.onCreate leaves the global notifier as it was
    // before this fragment was created.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }
  
  public View findViewById(int paramInt)
  {
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(paramInt);
  }
  
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    // The layout is inflated, with attachToRoot false, only when the base class returns no view.
    if (this.contentView_ == null) {
      this.contentView_ = paramLayoutInflater.inflate(2131427489, paramViewGroup, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    this.mTitleView = null;
    this.mEstateList = null;
    this.mLetterView = null;
    // mTipDialog is a TextView here; it is cleared like the other bound views so the old tree can
    // be released.
    this.mTipDialog = null;
    this.mLocalCity = null;
  }
  
  private void init_(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static CitySelectFragment_$FragmentBuilder_ builder()
  {
    return new CitySelectFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews paramHasViews)
  {
    this.mTitleView = ((LFTitleView)paramHasViews.findViewById(2131298344));
    this.mEstateList = ((ListView)paramHasViews.findViewById(2131296945));
    this.mLetterView = ((MyLetterView)paramHasViews.findViewById(2131297977));
    this.mTipDialog = ((TextView)paramHasViews.findViewById(2131296935));
    this.mLocalCity = ((TextView)paramHasViews.findViewById(2131297478));
    // Listeners are attached only to views that were found.
    if (this.mLocalCity != null) {
      this.mLocalCity.setOnClickListener(new CitySelectClickListener(this));
    }
    if (this.mEstateList != null) {
      this.mEstateList.setOnItemClickListener(new CityItemClickListener(this));
    }
    // afterView runs once all fields are bound, so it can rely on them except where a lookup
    // returned null.
    afterView();
  }
}
