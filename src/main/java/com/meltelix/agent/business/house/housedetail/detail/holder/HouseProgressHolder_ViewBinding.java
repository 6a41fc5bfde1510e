/*
 * Binds the four view fields of a HouseProgressHolder by id under a root view and clears them on
 * unbind. Each lookup throws when the id is absent or the view has another class. unbind nulls the
 * stored target first, so a second call throws IllegalStateException.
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


public class HouseProgressHolder_ViewBinding implements Unbinder {
  private HouseProgressHolder target;

  @UiThread
  public HouseProgressHolder_ViewBinding(HouseProgressHolder target, View source) {
    this.target = target;

    target.房源历程Rl = Utils.findRequiredViewAsType(source, R.id.房源历程_rl, "field '房源历程Rl'", RelativeLayout.class);
    target.房源历程Ib = Utils.findRequiredViewAsType(source, R.id.房源历程_ib, "field '房源历程Ib'", ImageButton.class);
    target.房源历程Tv = Utils.findRequiredViewAsType(source, R.id.房源历程_tv, "field '房源历程Tv'", TextView.class);
    target.房源历程Ll = Utils.findRequiredViewAsType(source, R.id.房源历程_ll, "field '房源历程Ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseProgressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // HouseProgressHolder.unbind reaches this through the Unbinder it keeps; the holder's fields
    // must not be used afterward.
    target.房源历程Rl = null;
    target.房源历程Ib = null;
    target.房源历程Tv = null;
    target.房源历程Ll = null;
  }
}
