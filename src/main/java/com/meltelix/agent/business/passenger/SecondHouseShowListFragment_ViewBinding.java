/*
 * Binds the one RecyclerView of SecondHouseShowListFragment by id. unbind() clears that field and
 * the binding's reference to the fragment. A second unbind() throws.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class SecondHouseShowListFragment_ViewBinding implements Unbinder {
  private SecondHouseShowListFragment target;

  @UiThread
  public SecondHouseShowListFragment_ViewBinding(SecondHouseShowListFragment target,
      View source) {
    this.target = target;

    // If the id is missing or the view is not a BottomRefreshRecyclerView, this throws an
    // exception that names the field.
    target.mSecondHouseRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_house_show_recycle_view, "field 'mSecondHouseRecyclerView'", BottomRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHouseShowListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSecondHouseRecyclerView = null;
  }
}
