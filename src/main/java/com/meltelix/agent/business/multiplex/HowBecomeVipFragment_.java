/*
 * Adds lifecycle wiring to HowBecomeVipFragment: it keeps the inflated root so views can be found,
 * and once the view exists it attaches a click listener to one view. It reads no arguments and
 * binds no fields, so onDestroyView only clears the root.
 */
package com.meltelix.agent.business.multiplex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.HowBecomeVipClickListener;

public final class HowBecomeVipFragment_
  extends HowBecomeVipFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle paramBundle)
  {
    // Swapping in this fragment's notifier around init_ makes the registration target this
    // fragment; the previous notifier is restored afterward.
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
    // A view returned by the base class wins; otherwise the layout is inflated without attaching,
    // since the fragment manager attaches it.
    this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.contentView_ == null) {
      this.contentView_ = paramLayoutInflater.inflate(2131427547, paramViewGroup, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
  }
  
  private void init_(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Runs onViewChanged after the root is stored, so lookups by id succeed.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static HowBecomeVipFragment_$FragmentBuilder_ builder()
  {
    return new HowBecomeVipFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews paramHasViews)
  {
    View localView = paramHasViews.findViewById(2131296477);
    // No listener is set if the layout lacks this view.
    if (localView != null) {
      localView.setOnClickListener(new HowBecomeVipClickListener(this));
    }
  }
}
