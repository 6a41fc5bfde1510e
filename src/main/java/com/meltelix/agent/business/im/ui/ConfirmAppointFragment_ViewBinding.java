/*
 * Binds the ConfirmAppointFragment views: five fields are looked up as their exact types, and the
 * confirm button is found, cast and given a click listener. The cancel button gets only a listener
 * and is not stored on the fragment. Both clickable views are kept here so that unbind can detach
 * their listeners as well as null the fragment's fields. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.ConfirmAppointCancelClickListener;
import unnamed.ConfirmAppointConfirmClickListener;

public class ConfirmAppointFragment_ViewBinding implements Unbinder {
  private ConfirmAppointFragment target;

  private View confirmClickView;

  private View cancelClickView;

  @UiThread
  public ConfirmAppointFragment_ViewBinding(final ConfirmAppointFragment target, View source) {
    this.target = target;

    target.mPotentialCustomerLayout = Utils.findRequiredViewAsType(source, R.id.potential_customer_center_layout, "field 'mPotentialCustomerLayout'", LinearLayout.class);
    target.potentialHouseTown = Utils.findRequiredViewAsType(source, R.id.potential_house_town, "field 'potentialHouseTown'", TextView.class);
    target.potentialTitle = Utils.findRequiredViewAsType(source, R.id.potential_customer_title, "field 'potentialTitle'", TextView.class);
    target.potentialHouseInfo = Utils.findRequiredViewAsType(source, R.id.potential_customer_house_info, "field 'potentialHouseInfo'", TextView.class);
    target.potentialWukongPay = Utils.findRequiredViewAsType(source, R.id.potential_wukong_pay, "field 'potentialWukongPay'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.potential_confirm, "field 'potentialConfirm' and method 'confirmPotential'");
    target.potentialConfirm = Utils.castView(view, R.id.potential_confirm, "field 'potentialConfirm'", TextView.class);
    confirmClickView = view;
    // The listener gets both this binding and the fragment.
    view.setOnClickListener(new ConfirmAppointConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.potential_cancel, "method 'cancelPotential'");
    cancelClickView = view;
    view.setOnClickListener(new ConfirmAppointCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmAppointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPotentialCustomerLayout = null;
    target.potentialHouseTown = null;
    target.potentialTitle = null;
    target.potentialHouseInfo = null;
    target.potentialWukongPay = null;
    target.potentialConfirm = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // fragment after unbind.
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
