/*
 * Binds the communication screen's views to CommunicationMainFragment's fields and routes
 * unread-status updates through the UI thread. onCreate registers this fragment as a listener on
 * its own OnViewChangedNotifier, and onCreateView keeps the root view in contentView_.
 * onViewCreated then fires onViewChanged, which looks up each view through findViewById and
 * attaches the show-more click listener. onDestroyView clears the root and every bound field and
 * sets viewDestroyed_, so the bindings hold only between onViewCreated and onDestroyView.
 */
package com.meltelix.agent.business.communication;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ShowMoreClickListener;
import unnamed.UnreadStatusTask;

public final class CommunicationMainFragment_
  extends CommunicationMainFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  /**
   * Set to false in onCreateView and to true in onDestroyView; volatile so a reader on another
   * thread sees the latest value.
   */
  public volatile boolean viewDestroyed_ = false;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  // Lets the UI-thread task reach the base implementation of updateUnreadStatus.
  public static void access$101(CommunicationMainFragment_ paramFragment, boolean paramBoolean, int paramInt)
  {
    paramFragment.super$updateUnreadStatus(paramBoolean, paramInt);
  }

  public void onCreate(Bundle paramBundle) {
    // This fragment's notifier is current only while init_ and the base onCreate run, so the
    // registration in init_ lands on it; the previous notifier is restored afterwards.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }

  public View findViewById(int paramInt)
  {
    // Returns null before onCreateView and after onDestroyView, so lookups made then leave the
    // bound fields null.
    if (this.contentView_ == null)
      return null;
    return this.contentView_.findViewById(paramInt);
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    // Inflates the fragment's own layout only when the base class supplies no view; false leaves
    // attaching the view to the fragment manager.
    if (this.contentView_ == null)
      this.contentView_ = paramLayoutInflater.inflate(2131427493, paramViewGroup, false);
    this.viewDestroyed_ = false;
    return this.contentView_;
  }

  public void onDestroyView()
  {
    super.onDestroyView();
    // Dropping these references keeps no part of the destroyed view tree alive; the fields stay
    // null until the next onViewCreated rebinds them.
    this.contentView_ = null;
    this.communicationMainLayout = null;
    this.showMoreLayout = null;
    this.editCommunicationLayout = null;
    this.communicationContainer = null;
    this.mViewPagerTab = null;
    this.mViewPager = null;
    this.viewDestroyed_ = true;
  }

  private void init_(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Field binding runs only after the base onViewCreated has finished; afterViews is left to the
    // base onActivityCreated.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static CommunicationMainFragment_$FragmentBuilder_ builder()
  {
    return new CommunicationMainFragment_$FragmentBuilder_();
  }

  /**
   * Any id missing from the layout leaves its field null. Only showMoreLayout is checked before
   * use; afterViews is not called here, since the base onActivityCreated runs it once.
   */
  public void onViewChanged(HasViews paramHasViews) {
    this.communicationMainLayout = ((RelativeLayout)paramHasViews.findViewById(2131296686));
    this.showMoreLayout = ((RelativeLayout)paramHasViews.findViewById(2131298158));
    this.editCommunicationLayout = ((RelativeLayout)paramHasViews.findViewById(2131296895));
    this.communicationContainer = ((LinearLayout)paramHasViews.findViewById(2131296679));
    this.mViewPagerTab = ((SmartTabLayout)paramHasViews.findViewById(2131296690));
    this.mViewPager = ((ViewPager)paramHasViews.findViewById(2131298570));
    if (this.showMoreLayout != null)
      this.showMoreLayout.setOnClickListener(new ShowMoreClickListener(this));
  }

  public void updateUnreadStatus(boolean paramBoolean, int paramInt) {
    // Wraps this fragment and both arguments in an UnreadStatusTask and passes it to
    // UiThreadExecutor with no delay, rather than calling the base method on the caller's thread.
    UiThreadExecutor.runTask("", new UnreadStatusTask(this, paramBoolean, paramInt), 0L);
  }

  private void super$updateUnreadStatus(boolean paramBoolean, int paramInt)
  {
    super.updateUnreadStatus(paramBoolean, paramInt);
  }
}
