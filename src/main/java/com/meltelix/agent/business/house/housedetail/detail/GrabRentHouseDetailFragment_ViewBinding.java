/*
 * Binds the grab bar and its button from the inflated view onto GrabRentHouseDetailFragment, after
 * the base binding has bound the shared views, and clears both fields again on unbind.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import butterknife.internal.Utils;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.meltelix.agent.R;


public class GrabRentHouseDetailFragment_ViewBinding extends HouseDetailFragment_ViewBinding {
  private GrabRentHouseDetailFragment target;

  @UiThread
  public GrabRentHouseDetailFragment_ViewBinding(GrabRentHouseDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.抢rl = Utils.findRequiredViewAsType(source, R.id.抢_rl, "field '抢rl'", LinearLayout.class);
    target.抢btn = Utils.findRequiredViewAsType(source, R.id.抢_btn, "field '抢btn'", Button.class);
  }

  @Override
  public void unbind() {
    GrabRentHouseDetailFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.抢rl = null;
    target.抢btn = null;

    // This class clears its own fields before the base binding clears the shared ones.
    super.unbind();
  }
}
