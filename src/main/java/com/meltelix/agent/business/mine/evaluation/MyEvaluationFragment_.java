/*
 * Extends MyEvaluationFragment so that its views are looked up by id and wired once the view
 * exists. onCreate registers the fragment with its own OnViewChangedNotifier, and onCreateView
 * keeps the root in contentView_. onViewCreated fires the notifier, which calls onViewChanged to
 * bind the TabLayout and ViewPager fields, attach a click listener and then call init().
 * onDestroyView drops contentView_ and both fields, so they stay null until the next view is
 * created.
 */
package com.meltelix.agent.business.mine.evaluation;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.MyEvaluationClickListener;

public final class MyEvaluationFragment_
  extends MyEvaluationFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle bundle)
  {
    // Listeners registered during creation go to this fragment's own notifier
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    // init_ must run while the fragment's own notifier is installed, so its registration lands
    // there and not in whichever notifier was current.
    init_(bundle);
    super.onCreate(bundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public View findViewById(int id)
  {
    // With no root, before onCreateView or after onDestroyView, every lookup returns null,
    // including those made by onViewChanged.
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    this.contentView_ = super.onCreateView(inflater, container, bundle);
    if (this.contentView_ == null) {
      // Used only when the superclass supplies no view; with attachToRoot false the container only
      // provides layout parameters.
      this.contentView_ = inflater.inflate(2131427573, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    this.mMyEvaluationTl = null;
    this.mMyEvaluationVp = null;
  }
  
  private void init_(Bundle bundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  public void onViewCreated(View view, Bundle bundle)
  {
    super.onViewCreated(view, bundle);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static MyEvaluationFragment_$FragmentBuilder_ builder()
  {
    return new MyEvaluationFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews views)
  {
    this.mMyEvaluationTl = ((TabLayout)views.findViewById(2131297570));
    this.mMyEvaluationVp = ((ViewPager)views.findViewById(2131297571));
    View view = views.findViewById(2131297300);
    // The click target is optional: if its id is absent the lookup gives null and no listener is
    // set.
    if (view != null) {
      view.setOnClickListener(new MyEvaluationClickListener(this));
    }
    init();
  }
}
