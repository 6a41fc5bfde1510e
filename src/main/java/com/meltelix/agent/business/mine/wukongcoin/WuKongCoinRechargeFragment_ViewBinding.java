/*
 * Wires WuKongCoinRechargeFragment to its layout. The constructor fills the grid and balance
 * fields and attaches click listeners, built from this binding and the fragment, to the confirm
 * button and the description row. unbind, allowed once, nulls both fields, detaches both listeners
 * and drops the stored views. A second call throws IllegalStateException.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.AdaptiveGridView;

import unnamed.ConfirmPaymentClickListener;
import unnamed.WuKongDescClickListener;

public class WuKongCoinRechargeFragment_ViewBinding implements Unbinder {
  private WuKongCoinRechargeFragment target;

  private View confirmPaymentBtnView;

  private View wukongDescRlView;

  @UiThread
  public WuKongCoinRechargeFragment_ViewBinding(final WuKongCoinRechargeFragment target,
      View source) {
    this.target = target;

    View view;
    // Either lookup throws if the id is missing from source or the view has the wrong type.
    target.mWuKongCoinGv = Utils.findRequiredViewAsType(source, R.id.gridview_view, "field 'mWuKongCoinGv'", AdaptiveGridView.class);
    target.mBalanceNumberTv = Utils.findRequiredViewAsType(source, R.id.balance_number_tv, "field 'mBalanceNumberTv'", TextView.class);
    // The button and the row carry only handlers, so they are kept here for unbind rather than
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.confirm_payment_btn, "method 'clickConfirmPayment'");
    confirmPaymentBtnView = view;
    view.setOnClickListener(new ConfirmPaymentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.wukong_desc_rl, "method 'clickWuKongDesc'");
    wukongDescRlView = view;
    view.setOnClickListener(new WuKongDescClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WuKongCoinRechargeFragment target = this.target;
    // target becomes null before any cleanup, which is what makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWuKongCoinGv = null;
    target.mBalanceNumberTv = null;

    confirmPaymentBtnView.setOnClickListener(null);
    confirmPaymentBtnView = null;
    wukongDescRlView.setOnClickListener(null);
    wukongDescRlView = null;
  }
}
