/*
 * Binds ExtHouseDescHolder's layout, description text and "see more" views by id, and clears them
 * on unbind.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;


public class ExtHouseDescHolder_ViewBinding implements Unbinder {
  private ExtHouseDescHolder target;

  @UiThread
  public ExtHouseDescHolder_ViewBinding(ExtHouseDescHolder target, View source) {
    this.target = target;

    // Each lookup throws at construction if the id is missing or the view type differs, so the
    // holder never sees a null field after binding.
    target.extHouseLayoutDesc = Utils.findRequiredViewAsType(source, R.id.extHouseLayoutDesc, "field 'extHouseLayoutDesc'", LinearLayout.class);
    target.房源描述_content = Utils.findRequiredViewAsType(source, R.id.房源描述_content, "field '房源描述_content'", TextView.class);
    target.lookMoreTv = Utils.findRequiredViewAsType(source, R.id.lookMoreTv, "field 'lookMoreTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind throw IllegalStateException.
    ExtHouseDescHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extHouseLayoutDesc = null;
    target.房源描述_content = null;
    target.lookMoreTv = null;
  }
}
