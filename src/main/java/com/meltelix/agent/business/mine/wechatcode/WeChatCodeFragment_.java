/*
 * Binds views and click handlers into WeChatCodeFragment once its layout exists. onCreate
 * registers this fragment with its own OnViewChangedNotifier, and onCreateView keeps the root view
 * in contentView_, the only view findViewById searches. onViewCreated fires the notifier, so
 * onViewChanged looks up the image, description text and save button, wires two click listeners
 * and then calls init(). onDestroyView drops the root and those three fields.
 */
package com.meltelix.agent.business.mine.wechatcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.WeChatCodeClickListener;
import unnamed.SaveClickListener;

public final class WeChatCodeFragment_
  extends WeChatCodeFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public void onCreate(Bundle paramBundle)
  {
    // replaceNotifier returns the previously active static notifier, so the registration in init_
    // lands on this fragment's notifier and the old one is restored for other components
    // afterwards.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }

  public View findViewById(int paramInt)
  {
    // Before onCreateView or after onDestroyView there is no root, so every lookup yields null.
    if (this.contentView_ == null)
      return null;
    return this.contentView_.findViewById(paramInt);
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    // The fallback layout is inflated only when the superclass returned no view; attachToRoot
    // false leaves adding it to the container to the fragment system.
    if (this.contentView_ == null)
      this.contentView_ = paramLayoutInflater.inflate(2131427646, paramViewGroup, false);
    return this.contentView_;
  }

  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    this.mWeChatCodeImg = null;
    this.mDescTv = null;
    this.mSaveBtn = null;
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

  public static WeChatCodeFragment_$FragmentBuilder_ builder()
  {
    return new WeChatCodeFragment_$FragmentBuilder_();
  }

  public void onViewChanged(HasViews paramHasViews)
  {
    this.mWeChatCodeImg = ((ImageView)paramHasViews.findViewById(2131298588));
    this.mDescTv = ((TextView)paramHasViews.findViewById(2131296814));
    this.mSaveBtn = ((Button)paramHasViews.findViewById(2131298010));
    View localView = paramHasViews.findViewById(2131298587);
    // Either view may be absent from the layout, so each listener is attached only when its lookup
    // is non-null.
    if (localView != null)
      localView.setOnClickListener(new WeChatCodeClickListener(this));
    if (this.mSaveBtn != null)
      this.mSaveBtn.setOnClickListener(new SaveClickListener(this));
    // init() runs last, after the three fields are assigned and the listeners are set.
    init();
  }
}
