/*
 * Wires MyWalletFragment's three views and three click targets from the inflated layout, and
 * undoes this on unbind. The constructor assigns the fragment's fields and attaches listeners,
 * built from this binding and the fragment, for back, withdraw and apply. The three stored views
 * let unbind detach those listeners. unbind may run only once, and afterwards the fragment's view
 * fields are null.
 */
package com.meltelix.agent.business.mine.wallet;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.MyWalletApplyClickListener;
import unnamed.MyWalletBackClickListener;
import unnamed.MyWalletWithdrawClickListener;

public class MyWalletFragment_ViewBinding implements Unbinder {
  private MyWalletFragment target;

  private View view2131296460;

  private View view2131298661;

  private View view2131296416;

  @UiThread
  public MyWalletFragment_ViewBinding(final MyWalletFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, so a
    // layout change fails here, at creation.
    target.mMoneySumNumber = Utils.findRequiredViewAsType(source, R.id.money_sum_number, "field 'mMoneySumNumber'", TextView.class);
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'topTitle'", LFTitleView.class);
    view = Utils.findRequiredView(source, R.id.back_ib, "method 'onBack'");
    view2131296460 = view;
    view.setOnClickListener(new MyWalletBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.withdraw_btn, "method 'clickWithdraw'");
    view2131298661 = view;
    view.setOnClickListener(new MyWalletWithdrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.apply_txt, "method 'clickApply'");
    view2131296416 = view;
    view.setOnClickListener(new MyWalletApplyClickListener(this, target));
  }
  @Override
  @CallSuper
  public void unbind() {
    MyWalletFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoneySumNumber = null;
    target.mPromptTv = null;
    target.topTitle = null;
    // Clearing the listeners drops their references to the fragment and to this binding.
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131298661.setOnClickListener(null);
    view2131298661 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
