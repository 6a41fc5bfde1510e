/*
 * Subclass of ChooseHouseListFragment that injects its one argument and binds a tab layout, a view
 * pager and a title view. onCreate registers the fragment with its own notifier and reads
 * mPosition before the parent's onCreate. onCreateView stores the root view that findViewById
 * uses. onViewCreated triggers onViewChanged, which binds the views and calls initView, and
 * onDestroyView drops those references.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldetro.widget2.LFTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChooseHouseListFragment_
  extends ChooseHouseListFragment
  implements HasViews, OnViewChangedListener
{
  public static final String M_POSITION_ARG = "mPosition";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle bundle)
  {
    // Route view-change registrations made during init to this fragment's notifier
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    // Runs while this fragment's notifier is current, and before super.onCreate, so mPosition is
    // already set when the parent's onCreate runs.
    init_(bundle);
    super.onCreate(bundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public View findViewById(int id)
  {
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    this.contentView_ = super.onCreateView(inflater, container, bundle);
    if (this.contentView_ == null) {
      // Used only when the parent's onCreateView returns null.
      this.contentView_ = inflater.inflate(2131427529, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    this.mTabLayout = null;
    this.mViewPager = null;
    this.mTitleView = null;
  }
  
  public void onViewCreated(View view, Bundle bundle)
  {
    super.onViewCreated(view, bundle);
    // Needs contentView_ to be set, because onViewChanged looks up views through this fragment's
    // findViewById.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    this.mTabLayout = ((TabLayout)hasViews.findViewById(2131298261));
    this.mViewPager = ((ViewPager)hasViews.findViewById(2131298570));
    this.mTitleView = ((LFTitleView)hasViews.findViewById(2131298340));
    // Called only after all three views are assigned.
    initView();
  }
  
  private void init_(Bundle bundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
  }
  
  private void injectFragmentArguments_()
  {
    Bundle arguments = getArguments();
    // With no arguments or no key, mPosition keeps the parent's default value.
    if ((arguments != null) && (arguments.containsKey("mPosition"))) {
      this.mPosition = arguments.getInt("mPosition");
    }
  }
  
  public static ChooseHouseListFragment_$FragmentBuilder_ builder()
  {
    return new ChooseHouseListFragment_$FragmentBuilder_();
  }
}
