/*
 * Binds WalletWithdrawFragment's amount field, balance text and withdraw button, and sends the
 * button's clicks to a listener built from this binding and the fragment. unbind clears the three
 * fields and the click listener, and may run only once.
 */
package com.meltelix.agent.business.mine.wallet;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.WalletWithdrawClickListener;

public class WalletWithdrawFragment_ViewBinding implements Unbinder {
  private WalletWithdrawFragment target;

  private View view2131298661;

  @UiThread
  public WalletWithdrawFragment_ViewBinding(final WalletWithdrawFragment target, View source) {
    this.target = target;

    View view;
    target.mWithdrawNumberET = Utils.findRequiredViewAsType(source, R.id.withdraw_number_et, "field 'mWithdrawNumberET'", EditText.class);
    target.mBalanceNumberTv = Utils.findRequiredViewAsType(source, R.id.balance_number_tv, "field 'mBalanceNumberTv'", TextView.class);
    // withdraw_btn is both the mWithdrawBtn field and the click target, so one lookup serves both,
    // and castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.withdraw_btn, "field 'mWithdrawBtn' and method 'clickWithDraw'");
    target.mWithdrawBtn = Utils.castView(view, R.id.withdraw_btn, "field 'mWithdrawBtn'", Button.class);
    // Kept so unbind can remove the click listener.
    view2131298661 = view;
    view.setOnClickListener(new WalletWithdrawClickListener(this, target));
  }
  @Override
  @CallSuper
  public void unbind() {
    WalletWithdrawFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWithdrawNumberET = null;
    target.mBalanceNumberTv = null;
    target.mWithdrawBtn = null;
    view2131298661.setOnClickListener(null);
    view2131298661 = null;
  }
}
