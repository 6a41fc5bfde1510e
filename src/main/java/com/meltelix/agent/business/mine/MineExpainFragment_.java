/*
 * Subclass of MineExpainFragment that inflates its layout, binds a BlurringView and one more view
 * into inherited fields, attaches one click listener, then calls the inherited init(). onCreate
 * registers this object with its own OnViewChangedNotifier, and onViewCreated fires that notifier,
 * which calls onViewChanged, so binding happens after the view exists and before init() runs.
 */
package com.meltelix.agent.business.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.widget.BlurringView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.cmv;

public final class MineExpainFragment_
  extends MineExpainFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle savedInstanceState)
  {
    // The fragment's notifier is swapped in only around init_ and super.onCreate so the
    // registration lands on it; the previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public View findViewById(int id)
  {
    // contentView_ is null before onCreateView and after onDestroyView, so lookups in that window
    // return null instead of failing.
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView_ == null) {
      // Used only when the superclass supplies no view; attachToRoot is false, so the fragment
      // manager adds the view to the container itself.
      this.contentView_ = inflater.inflate(2131427562, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // Dropping these references keeps the torn-down view tree from being held while the fragment
    // instance lives on.
    this.contentView_ = null;
    this.mBlurringView = null;
    this.mMineHomePage = null;
  }
  
  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Calls onViewChanged below, because onCreate registered this fragment with this notifier.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static MineExpainFragment_$FragmentBuilder_ builder()
  {
    return new MineExpainFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    this.mBlurringView = ((BlurringView)hasViews.findViewById(2131296505));
    this.mMineHomePage = hasViews.findViewById(2131297046);
    View clickTarget = hasViews.findViewById(2131296961);
    // The listener is attached only if the layout has that id, so a missing view is skipped rather
    // than throwing.
    if (clickTarget != null) {
      clickTarget.setOnClickListener(new cmv(this));
    }
    init();
  }
}
