/*
 * Butter Knife binding for AppointResultFragment. The constructor stores five required result
 * views in the fragment's fields. It also attaches click listeners to the recharge and back views,
 * each listener holding this binding and the fragment. The two clickable views are kept in fields
 * so that unbind can detach their listeners after nulling the fragment fields.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.AppointResultBackClickListener;
import unnamed.AppointResultRechargeClickListener;

public class AppointResultFragment_ViewBinding implements Unbinder {
  private AppointResultFragment target;

  private View rechargeWukongPayView;

  private View appointResultBackView;

  @UiThread
  public AppointResultFragment_ViewBinding(final AppointResultFragment target, View source) {
    this.target = target;

    View view;
    target.mResultIcon = Utils.findRequiredViewAsType(source, R.id.result_icon, "field 'mResultIcon'", ImageView.class);
    target.mResultStatus = Utils.findRequiredViewAsType(source, R.id.result_status, "field 'mResultStatus'", TextView.class);
    target.mResultPrompt = Utils.findRequiredViewAsType(source, R.id.result_prompt, "field 'mResultPrompt'", TextView.class);
    target.mConsumation = Utils.findRequiredViewAsType(source, R.id.consumption, "field 'mConsumation'", TextView.class);
    target.mAccountBalance = Utils.findRequiredViewAsType(source, R.id.account_balance, "field 'mAccountBalance'", TextView.class);
    // A required view throws if the layout lacks it, so the layout must contain both clickable
    // ids.
    view = Utils.findRequiredView(source, R.id.recharge_wukong_pay, "method 'rechargeWukongPay'");
    rechargeWukongPayView = view;
    view.setOnClickListener(new AppointResultRechargeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.appoint_result_back, "method 'appointResultBack'");
    appointResultBackView = view;
    view.setOnClickListener(new AppointResultBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointResultFragment target = this.target;
    // Because target is cleared just after, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResultIcon = null;
    target.mResultStatus = null;
    target.mResultPrompt = null;
    target.mConsumation = null;
    target.mAccountBalance = null;

    // Detaching the listeners drops their references to this binding and the fragment.
    rechargeWukongPayView.setOnClickListener(null);
    rechargeWukongPayView = null;
    appointResultBackView.setOnClickListener(null);
    appointResultBackView = null;
  }
}
