/*
 * Feeds the sub-estate id and one refresh list view into its base class during the fragment
 * lifecycle. onCreate registers this object with its own notifier and injects mSubEstateId before
 * the base onCreate. onCreateView stores the root view that findViewById searches, and
 * onViewCreated fires the notifier so onViewChanged binds the recycler view and calls initView;
 * onDestroyView releases both references.
 */
package com.meltelix.agent.business.house.newhouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MoreCommissionFragment_
  extends MoreCommissionFragment
  implements HasViews, OnViewChangedListener
{
  public static final String M_SUB_ESTATE_ID_ARG = "mSubEstateId";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle savedInstanceState)
  {
    // The notifier is swapped in only around init_ and the base onCreate, so registration reaches
    // this fragment's notifier and any outer one is restored.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public View findViewById(int id)
  {
    // Null both before the view is created and after it is destroyed.
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // Falls back to inflating the layout only when the base class supplies no view.
    if (this.contentView_ == null) {
      this.contentView_ = inflater.inflate(2131427572, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    this.mRecycleView = null;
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
  
  public static MoreCommissionFragment_$FragmentBuilder_ builder()
  {
    return new MoreCommissionFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    this.mRecycleView = ((BottomRefreshRecyclerView)hasViews.findViewById(2131296669));
    // initView follows the assignment, so mRecycleView is already set when it runs.
    initView();
  }
  
  private void injectFragmentArguments_()
  {
    Bundle arguments = getArguments();
    // An absent Bundle or key leaves mSubEstateId at the value the base class holds.
    if (arguments != null) {
      if (arguments.containsKey("mSubEstateId")) {
        this.mSubEstateId = arguments.getInt("mSubEstateId");
      }
    }
  }
}
