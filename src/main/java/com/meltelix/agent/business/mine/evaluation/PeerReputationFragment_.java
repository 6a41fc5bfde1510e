/*
 * Extends PeerReputationFragment so that its view fields are bound by id once the view exists.
 * onCreate registers the fragment with its own OnViewChangedNotifier, and onCreateView stores the
 * root in contentView_. onViewCreated then fires the notifier, so onViewChanged fills seven
 * fields: four text views, a StarBar, a RelativeLayout and a BottomRefreshRecyclerView. Unlike the
 * other fragments in this package, onViewChanged here attaches no click listeners and does not
 * call init(). onDestroyView nulls the root and all seven fields, and they stay null until the
 * next onViewCreated.
 */
package com.meltelix.agent.business.mine.evaluation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.widget.StarBar;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PeerReputationFragment_
  extends PeerReputationFragment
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
    // Restoring the previous notifier after super.onCreate stops listeners registered later,
    // elsewhere, from reaching this fragment.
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
      // This is the fallback when the superclass returns no view; the fragment manager, not
      // inflate, attaches the result to the container.
      this.contentView_ = inflater.inflate(2131427591, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    this.mAverageScoreNumberTv = null;
    this.mPeerReputationNumberTv = null;
    this.mHeadStarSb = null;
    this.mNoDataLayout = null;
    this.mPeerReputationRv = null;
    this.mNotDataTv = null;
    this.no_data_message = null;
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
  
  public static PeerReputationFragment_$FragmentBuilder_ builder()
  {
    return new PeerReputationFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews views)
  {
    // Each lookup goes through findViewById above. An absent id leaves the field null, and a view
    // of another type makes the cast throw ClassCastException.
    this.mAverageScoreNumberTv = ((TextView)views.findViewById(2131296446));
    this.mPeerReputationNumberTv = ((TextView)views.findViewById(2131297739));
    this.mHeadStarSb = ((StarBar)views.findViewById(2131297140));
    this.mNoDataLayout = ((RelativeLayout)views.findViewById(2131297656));
    this.mPeerReputationRv = ((BottomRefreshRecyclerView)views.findViewById(2131297740));
    this.mNotDataTv = ((TextView)views.findViewById(2131297666));
    this.no_data_message = ((TextView)views.findViewById(2131297658));
    // init is left to the base onActivityCreated, which runs it once after these fields are bound.
  }
}
