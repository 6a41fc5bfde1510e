/*
 * Extends UserEvaluationFragment so that its recycler view and no-data views are bound by id after
 * the view is created. onCreate installs the fragment's own OnViewChangedNotifier and registers
 * the fragment with it, and onCreateView keeps the root in contentView_. onViewCreated fires the
 * notifier, which calls onViewChanged to fill three fields and then call init(). onDestroyView
 * clears the root and those fields.
 */
package com.meltelix.agent.business.mine.evaluation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserEvaluationFragment_
  extends UserEvaluationFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle bundle)
  {
    // Listeners registered during creation go to this fragment's own notifier
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(bundle);
    // super.onCreate runs while the fragment's own notifier is still installed, so any listener it
    // registers is also notified in onViewCreated.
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
      this.contentView_ = inflater.inflate(2131427637, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    this.mUserEvaluationRv = null;
    this.mNoDataLayout = null;
    this.no_data_message = null;
  }
  
  private void init_(Bundle bundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  public void onViewCreated(View view, Bundle bundle)
  {
    super.onViewCreated(view, bundle);
    // This fires only after super.onViewCreated, when contentView_ is already set, so the lookups
    // in onViewChanged can find the views.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static UserEvaluationFragment_$FragmentBuilder_ builder()
  {
    return new UserEvaluationFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews views)
  {
    this.mUserEvaluationRv = ((BottomRefreshRecyclerView)views.findViewById(2131298497));
    this.mNoDataLayout = ((RelativeLayout)views.findViewById(2131297656));
    this.no_data_message = ((TextView)views.findViewById(2131297658));
    // Runs after all three fields are assigned, though any of them is null if its id is absent
    // from the layout.
    init();
  }
}
