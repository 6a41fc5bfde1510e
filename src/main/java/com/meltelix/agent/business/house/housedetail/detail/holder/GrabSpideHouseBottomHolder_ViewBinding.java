/*
 * Binds GrabSpideHouseBottomHolder's layout and its two buttons by id, and clears them on unbind.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;


public class GrabSpideHouseBottomHolder_ViewBinding implements Unbinder {
  private GrabSpideHouseBottomHolder target;

  @UiThread
  public GrabSpideHouseBottomHolder_ViewBinding(GrabSpideHouseBottomHolder target, View source) {
    this.target = target;

    // Each lookup throws at construction when the id is absent or the view has another type.
    target.mLlGrap = Utils.findRequiredViewAsType(source, R.id.抢_ll, "field 'mLlGrap'", LinearLayout.class);
    target.mBtnContactHost = Utils.findRequiredViewAsType(source, R.id.contact_host_btn, "field 'mBtnContactHost'", Button.class);
    target.mBtnGrap = Utils.findRequiredViewAsType(source, R.id.抢_btn, "field 'mBtnGrap'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // After the first unbind, target is null, so a second call throws IllegalStateException.
    GrabSpideHouseBottomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlGrap = null;
    target.mBtnContactHost = null;
    target.mBtnGrap = null;
  }
}
