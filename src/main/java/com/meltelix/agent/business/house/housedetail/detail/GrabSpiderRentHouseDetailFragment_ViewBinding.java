/*
 * Binds the rental fragment's mLlGrabHouseInfo on top of the base bindings. The constructor runs
 * the base lookups first and then requires ll_grap_house_info as a LinearLayout. unbind clears
 * this field before the base clears its own.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import butterknife.internal.Utils;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import com.meltelix.agent.R;


public class GrabSpiderRentHouseDetailFragment_ViewBinding extends HouseDetailFragment_ViewBinding {
  private GrabSpiderRentHouseDetailFragment target;

  @UiThread
  public GrabSpiderRentHouseDetailFragment_ViewBinding(GrabSpiderRentHouseDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mLlGrabHouseInfo = Utils.findRequiredViewAsType(source, R.id.ll_grap_house_info, "field 'mLlGrabHouseInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GrabSpiderRentHouseDetailFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlGrabHouseInfo = null;

    super.unbind();
  }
}
