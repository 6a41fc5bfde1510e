/*
 * Extends GoodBrokerFragment so that, once the view exists, six views are bound by id, three click
 * listeners are attached and init() runs. onCreate registers the fragment with its own
 * OnViewChangedNotifier, and onCreateView keeps the root in contentView_. onViewCreated fires the
 * notifier, which calls onViewChanged. onDestroyView nulls the root and the six bound fields; the
 * extra clickable view is held only in a local, so there is nothing of it to clear.
 */
package com.meltelix.agent.business.mine.goodbroker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.widget.AdaptiveGridView;
import com.youth.banner.Banner;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.GoodBrokerWarningClickListener;
import unnamed.GoodBrokerViewClickListener;
import unnamed.GoodBrokerApplyClickListener;

public final class GoodBrokerFragment_
  extends GoodBrokerFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle bundle)
  {
    // Listeners registered during creation go to this fragment's own notifier
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(bundle);
    super.onCreate(bundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public View findViewById(int id)
  {
    // findViewById is the HasViews lookup that onViewChanged uses, and it returns null while no
    // view has been created.
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    this.contentView_ = super.onCreateView(inflater, container, bundle);
    if (this.contentView_ == null) {
      // Reached only when the superclass supplies no view; attachToRoot false leaves attaching the
      // view to the fragment manager.
      this.contentView_ = inflater.inflate(2131427514, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    this.mWuKongCoinGv = null;
    this.mGoodBrokerPromptTv = null;
    this.mApplyBtn = null;
    this.mReviewPromptTv = null;
    this.mImageBanner = null;
    this.mGoodBrokerWarningLl = null;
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
  
  public static GoodBrokerFragment_$FragmentBuilder_ builder()
  {
    return new GoodBrokerFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews views)
  {
    this.mWuKongCoinGv = ((AdaptiveGridView)views.findViewById(2131297076));
    this.mGoodBrokerPromptTv = ((TextView)views.findViewById(2131297067));
    this.mApplyBtn = ((Button)views.findViewById(2131296410));
    this.mReviewPromptTv = ((TextView)views.findViewById(2131297961));
    this.mImageBanner = ((Banner)views.findViewById(2131297294));
    this.mGoodBrokerWarningLl = ((LinearLayout)views.findViewById(2131297069));
    // This view gets a click listener but is not kept in a field.
    View view = views.findViewById(2131297064);
    // A listener is set only on a view that was found, so a layout missing one of these ids simply
    // skips that listener.
    if (this.mGoodBrokerWarningLl != null) {
      this.mGoodBrokerWarningLl.setOnClickListener(new GoodBrokerWarningClickListener(this));
    }
    if (view != null) {
      view.setOnClickListener(new GoodBrokerViewClickListener(this));
    }
    if (this.mApplyBtn != null) {
      this.mApplyBtn.setOnClickListener(new GoodBrokerApplyClickListener(this));
    }
    // init() runs last, after every field is assigned and every listener is attached.
    init();
  }
}
