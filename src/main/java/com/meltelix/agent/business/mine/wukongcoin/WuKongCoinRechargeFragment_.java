/*
 * Binds a grid view and a balance text view into WuKongCoinRechargeFragment and wires two click
 * listeners. onCreate registers this fragment with its own notifier and injects myWKCoinNum from
 * the arguments before super.onCreate runs. onCreateView keeps the root in contentView_ for
 * findViewById, and onViewCreated triggers onViewChanged, which looks the views up and finally
 * calls init(). onDestroyView clears the root and both fields.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.widget.AdaptiveGridView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.RechargeOptionClickListener;
import unnamed.RechargeSubmitClickListener;

public final class WuKongCoinRechargeFragment_
  extends WuKongCoinRechargeFragment
  implements HasViews, OnViewChangedListener
{
  public static final String MY_WK_COIN_NUM_ARG = "myWKCoinNum";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public void onCreate(Bundle paramBundle)
  {
    // Swapping the static notifier in and out around init_ binds the registration to
    // onViewChangedNotifier_ only.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }

  public View findViewById(int paramInt)
  {
    // Lookups before the view exists or after it is destroyed return null, which the null checks
    // in onViewChanged tolerate.
    if (this.contentView_ == null)
      return null;
    return this.contentView_.findViewById(paramInt);
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.contentView_ == null)
      this.contentView_ = paramLayoutInflater.inflate(2131427649, paramViewGroup, false);
    return this.contentView_;
  }

  public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing the fields once the view is gone stops the fragment from holding it; the next view
    // rebinds them.
    this.contentView_ = null;
    this.mWuKongCoinGv = null;
    this.mBalanceNumberTv = null;
  }

  private void init_(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
  }

  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static WuKongCoinRechargeFragment_$FragmentBuilder_ builder()
  {
    return new WuKongCoinRechargeFragment_$FragmentBuilder_();
  }

  public void onViewChanged(HasViews paramHasViews)
  {
    this.mWuKongCoinGv = ((AdaptiveGridView)paramHasViews.findViewById(2131297076));
    this.mBalanceNumberTv = ((TextView)paramHasViews.findViewById(2131296468));
    View localView1 = paramHasViews.findViewById(2131296715);
    View localView2 = paramHasViews.findViewById(2131298627);
    // Both listeners are optional: a view absent from the layout gets none.
    if (localView1 != null)
      localView1.setOnClickListener(new RechargeOptionClickListener(this));
    if (localView2 != null)
      localView2.setOnClickListener(new RechargeSubmitClickListener(this));
    init();
  }

  private void injectFragmentArguments_()
  {
    Bundle localBundle = getArguments();
    // A missing Bundle or key leaves myWKCoinNum unchanged; getInt is reached only when the key
    // exists.
    if ((localBundle != null) && (localBundle.containsKey("myWKCoinNum")))
      this.myWKCoinNum = localBundle.getInt("myWKCoinNum");
  }
}
