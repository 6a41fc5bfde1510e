/*
 * Connects HowBecomeVipFragment's become-VIP button to a click listener that holds this binding
 * and the fragment, and removes that listener when unbind is called.
 */
package com.meltelix.agent.business.multiplex;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.BecomeVipClickListener;

public class HowBecomeVipFragment_ViewBinding implements Unbinder {
  private HowBecomeVipFragment target;

  private View becomeVipBtnView;

  @UiThread
  public HowBecomeVipFragment_ViewBinding(final HowBecomeVipFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the source has no become_vip_btn view, and the quoted text names the handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.become_vip_btn, "method 'toVip'");
    becomeVipBtnView = view;
    view.setOnClickListener(new BecomeVipClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    becomeVipBtnView.setOnClickListener(null);
    becomeVipBtnView = null;
  }
}
