/*
 * Binds the account details list, a text view and a linear layout into AccountDetailsFragment's
 * fields, then calls its init(). The root view from onCreateView is stored in contentView_ and
 * serves every findViewById call. onCreate registers this object with its own notifier, and
 * onViewCreated fires it, so onViewChanged runs once the view exists. onDestroyView releases the
 * root and the three fields.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountDetailsFragment_
  extends AccountDetailsFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public void onCreate(Bundle paramBundle)
  {
    // The notifier swap brackets init_ so the registration targets onViewChangedNotifier_;
    // restoring the saved notifier keeps the swap local to this call.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }

  public View findViewById(int paramInt)
  {
    if (this.contentView_ == null)
      return null;
    return this.contentView_.findViewById(paramInt);
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    // The layout is inflated only when the superclass supplies no view of its own.
    if (this.contentView_ == null)
      this.contentView_ = paramLayoutInflater.inflate(2131427461, paramViewGroup, false);
    return this.contentView_;
  }

  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    // Nulling the fields after super.onDestroyView keeps no stale view references; onViewChanged
    // assigns them again for the next view.
    this.mAccountDetailsListRv = null;
    this.mAccountDetailsTv = null;
    this.mAccount_details_ll = null;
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

  public static AccountDetailsFragment_$FragmentBuilder_ builder()
  {
    return new AccountDetailsFragment_$FragmentBuilder_();
  }

  public void onViewChanged(HasViews paramHasViews)
  {
    this.mAccountDetailsListRv = ((BottomRefreshRecyclerView)paramHasViews.findViewById(2131296297));
    this.mAccountDetailsTv = ((TextView)paramHasViews.findViewById(2131297013));
    this.mAccount_details_ll = ((LinearLayout)paramHasViews.findViewById(2131296298));
    // Any id missing from the layout leaves its field null when init() runs.
    init();
  }
}
