/*
 * Binds the single recycler view field of RentHouseShowListFragment in the constructor and sets it
 * back to null in unbind, which throws on a second call.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class RentHouseShowListFragment_ViewBinding implements Unbinder {
  private RentHouseShowListFragment target;

  @UiThread
  public RentHouseShowListFragment_ViewBinding(RentHouseShowListFragment target, View source) {
    this.target = target;

    target.mRentHouseRecyclerView = Utils.findRequiredViewAsType(source, R.id.rent_house_show_recycle_view, "field 'mRentHouseRecyclerView'", BottomRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentHouseShowListFragment target = this.target;
    // this.target is cleared just below, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRentHouseRecyclerView = null;
  }
}
