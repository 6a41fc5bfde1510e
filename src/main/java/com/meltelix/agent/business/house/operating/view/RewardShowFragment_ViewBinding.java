/*
 * Binds the reward fragment's two text views and its dismiss button by resource id, attaching a
 * RewardShowClickListener to the button, and undoes all of it in unbind.
 */
package com.meltelix.agent.business.house.operating.view;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.RewardShowClickListener;

public class RewardShowFragment_ViewBinding implements Unbinder {
  private RewardShowFragment target;

  private View dismissView;

  @UiThread
  public RewardShowFragment_ViewBinding(RewardShowFragment target, View source) {
    this.target = target;

    View view;
    target.mWKCoinTv = Utils.findRequiredViewAsType(source, R.id.reward_wkcoin_num_tv, "field 'mWKCoinTv'", TextView.class);
    target.mMessageTv = Utils.findRequiredViewAsType(source, R.id.reward_wkcoin_tv, "field 'mMessageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reward_wkcoin_dismiss, "method 'jump'");
    dismissView = view;
    view.setOnClickListener(new RewardShowClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardShowFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWKCoinTv = null;
    target.mMessageTv = null;

    // The listener is removed before the view reference is dropped, releasing this binding and the
    // fragment it holds.
    dismissView.setOnClickListener(null);
    dismissView = null;

  }
}
