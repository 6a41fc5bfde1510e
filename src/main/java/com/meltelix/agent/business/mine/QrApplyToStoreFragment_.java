/*
 * Subclass of QrApplyToStoreFragment that reads an int store id argument, inflates its layout,
 * binds two TextViews, attaches one click listener and calls init(). The id is copied in onCreate
 * before the base onCreate runs, and the views are bound in onViewChanged, which this fragment's
 * notifier triggers from onViewCreated.
 */
package com.meltelix.agent.business.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.cpa;

public final class QrApplyToStoreFragment_
  extends QrApplyToStoreFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * injectFragmentArguments_ reads the same literal rather than this constant.
   */
  public static final String STORE_ID_ARG = "storeId";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle savedInstanceState)
  {
    // The fragment's notifier is current only while init_ and super.onCreate run, so the
    // registration lands on it before the previous notifier is restored.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public View findViewById(int id)
  {
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView_ == null) {
      // Used only when the superclass returns no view; the container supplies layout parameters
      // but is not attached to.
      this.contentView_ = inflater.inflate(2131427835, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    this.mStoreName = null;
    this.mStoreManager = null;
  }
  
  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Runs before super.onCreate, so the base onCreate already has storeId.
    injectFragmentArguments_();
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static QrApplyToStoreFragment_$FragmentBuilder_ builder()
  {
    return new QrApplyToStoreFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    this.mStoreName = ((TextView)hasViews.findViewById(2131298216));
    this.mStoreManager = ((TextView)hasViews.findViewById(2131298213));
    // If the layout lacks this id the listener is skipped rather than failing.
    View clickTarget = hasViews.findViewById(2131296414);
    if (clickTarget != null) {
      clickTarget.setOnClickListener(new cpa(this));
    }
    init();
  }
  
  private void injectFragmentArguments_()
  {
    Bundle args = getArguments();
    // Both checks matter: without them a missing key would give getInt's default 0, whereas here
    // storeId keeps its existing value.
    if ((args != null) && (args.containsKey("storeId"))) {
      this.storeId = args.getInt("storeId");
    }
  }
}
