/*
 * Assigns the fragment's recycler view field from the view with id dynamic_brv under the given
 * root, and clears that field again on unbind. If the view is absent or has another type, the
 * library throws.
 */
package com.meltelix.agent.business.house.newhouse;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class LastDynamicFragment_ViewBinding implements Unbinder {
  private LastDynamicFragment target;

  @UiThread
  public LastDynamicFragment_ViewBinding(LastDynamicFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.dynamic_brv, "field 'mRecycleView'", BottomRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastDynamicFragment target = this.target;
    // Clearing target here makes a second unbind throw instead of quietly running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
