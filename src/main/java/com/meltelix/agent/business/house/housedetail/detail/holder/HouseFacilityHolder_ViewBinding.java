/*
 * Wires each view field of a HouseFacilityHolder to the view with the matching id under a source
 * view, and later clears them. The holder reaches this through ButterKnife.bind in its own
 * constructor, and reaches unbind through the Unbinder that call returns. The constructor and
 * unbind must cover the same fourteen fields.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;


public class HouseFacilityHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private HouseFacilityHolder target;

  @UiThread
  public HouseFacilityHolder_ViewBinding(HouseFacilityHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception if its id is absent under source or the view
    // has another type, so the layout must hold all fourteen ids.
    target.配套Rl = Utils.findRequiredViewAsType(source, R.id.配套_rl, "field '配套Rl'", RelativeLayout.class);
    target.配套Tv = Utils.findRequiredViewAsType(source, R.id.配套_tv, "field '配套Tv'", TextView.class);
    target.床Tv = Utils.findRequiredViewAsType(source, R.id.床_tv, "field '床Tv'", TextView.class);
    target.衣柜Tv = Utils.findRequiredViewAsType(source, R.id.衣柜_tv, "field '衣柜Tv'", TextView.class);
    target.阳台Tv = Utils.findRequiredViewAsType(source, R.id.阳台_tv, "field '阳台Tv'", TextView.class);
    target.暖气Tv = Utils.findRequiredViewAsType(source, R.id.暖气_tv, "field '暖气Tv'", TextView.class);
    target.煤气Tv = Utils.findRequiredViewAsType(source, R.id.煤气_tv, "field '煤气Tv'", TextView.class);
    target.洗衣机Tv = Utils.findRequiredViewAsType(source, R.id.洗衣机_tv, "field '洗衣机Tv'", TextView.class);
    target.冰箱Tv = Utils.findRequiredViewAsType(source, R.id.冰箱_tv, "field '冰箱Tv'", TextView.class);
    target.微波炉Tv = Utils.findRequiredViewAsType(source, R.id.微波炉_tv, "field '微波炉Tv'", TextView.class);
    target.热水器Tv = Utils.findRequiredViewAsType(source, R.id.热水器_tv, "field '热水器Tv'", TextView.class);
    target.空调Tv = Utils.findRequiredViewAsType(source, R.id.空调_tv, "field '空调Tv'", TextView.class);
    target.电视机Tv = Utils.findRequiredViewAsType(source, R.id.电视机_tv, "field '电视机Tv'", TextView.class);
    target.宽带Tv = Utils.findRequiredViewAsType(source, R.id.宽带_tv, "field '宽带Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseFacilityHolder target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The reference is dropped before the fields are nulled, so any later call hits the check
    // above.
    this.target = null;

    target.配套Rl = null;
    target.配套Tv = null;
    target.床Tv = null;
    target.衣柜Tv = null;
    target.阳台Tv = null;
    target.暖气Tv = null;
    target.煤气Tv = null;
    target.洗衣机Tv = null;
    target.冰箱Tv = null;
    target.微波炉Tv = null;
    target.热水器Tv = null;
    target.空调Tv = null;
    target.电视机Tv = null;
    target.宽带Tv = null;
  }
}
