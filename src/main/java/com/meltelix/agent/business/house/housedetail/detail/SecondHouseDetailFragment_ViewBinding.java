/*
 * Generated ButterKnife binding that runs the base binding, then locates rl_bottom_window in the
 * source view and assigns it to the fragment. unbind nulls it before delegating to the base
 * unbind.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import butterknife.internal.Utils;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;


public class SecondHouseDetailFragment_ViewBinding extends HouseDetailFragment_ViewBinding {
  private SecondHouseDetailFragment target;

  @UiThread
  public SecondHouseDetailFragment_ViewBinding(SecondHouseDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rlBottomWindow = Utils.findRequiredViewAsType(source, R.id.rl_bottom_window, "field 'rlBottomWindow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SecondHouseDetailFragment target = this.target;
    // Calling unbind twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBottomWindow = null;

    super.unbind();
  }
}
