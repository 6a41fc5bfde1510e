/*
 * Wires the four view fields of a HouseFollowHolder to views found by id under a source view, and
 * nulls them again on unbind.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;


public class HouseFollowHolder_ViewBinding implements Unbinder {
  private HouseFollowHolder target;

  @UiThread
  public HouseFollowHolder_ViewBinding(HouseFollowHolder target, View source) {
    this.target = target;

    target.房源跟进Rl = Utils.findRequiredViewAsType(source, R.id.房源跟进_rl, "field '房源跟进Rl'", RelativeLayout.class);
    // The ImageButton field takes its view from R.id.房源跟进_ib. Each lookup fails if its id is
    // missing under source.
    target.房屋跟进Ib = Utils.findRequiredViewAsType(source, R.id.房源跟进_ib, "field '房屋跟进Ib'", ImageButton.class);
    target.房源跟进Tv = Utils.findRequiredViewAsType(source, R.id.房源跟进_tv, "field '房源跟进Tv'", TextView.class);
    target.房屋跟进Ll = Utils.findRequiredViewAsType(source, R.id.房屋跟进_ll, "field '房屋跟进Ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseFollowHolder target = this.target;
    // A second unbind throws, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.房源跟进Rl = null;
    target.房屋跟进Ib = null;
    target.房源跟进Tv = null;
    target.房屋跟进Ll = null;
  }
}
