/*
 * Binds BannerHolder's three @BindView fields to views found under the banner by id, and clears
 * them again on unbind.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;


public class BannerHolder_ViewBinding implements Unbinder {
  private BannerHolder target;

  @UiThread
  public BannerHolder_ViewBinding(BannerHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the source view or the view has a
    // different type, so a layout change that drops one of these ids fails at bind time.
    target.tvPositionSize = Utils.findRequiredViewAsType(source, R.id.position_size_tv, "field 'tvPositionSize'", TextView.class);
    target.ivPlayVideoBtn = Utils.findRequiredViewAsType(source, R.id.playVideoBtn, "field 'ivPlayVideoBtn'", ImageView.class);
    target.tvReportBtn = Utils.findRequiredViewAsType(source, R.id.report_house_tv, "field 'tvReportBtn'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Taking target and nulling the field makes a second unbind throw IllegalStateException
    // instead of running quietly.
    BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPositionSize = null;
    target.ivPlayVideoBtn = null;
    target.tvReportBtn = null;
  }
}
