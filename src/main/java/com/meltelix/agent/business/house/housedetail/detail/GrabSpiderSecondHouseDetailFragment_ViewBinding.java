/*
 * Binds the second-hand fragment's mLlGrapHouseInfo on top of the base bindings. The constructor
 * runs the base lookups first and then requires ll_grap_house_info as a LinearLayout. unbind
 * clears this field and then calls the base unbind.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import butterknife.internal.Utils;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import com.meltelix.agent.R;


public class GrabSpiderSecondHouseDetailFragment_ViewBinding extends HouseDetailFragment_ViewBinding {
  private GrabSpiderSecondHouseDetailFragment target;

  @UiThread
  public GrabSpiderSecondHouseDetailFragment_ViewBinding(GrabSpiderSecondHouseDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mLlGrapHouseInfo = Utils.findRequiredViewAsType(source, R.id.ll_grap_house_info, "field 'mLlGrapHouseInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GrabSpiderSecondHouseDetailFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlGrapHouseInfo = null;

    super.unbind();
  }
}
