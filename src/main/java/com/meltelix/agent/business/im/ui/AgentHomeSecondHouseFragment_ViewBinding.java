/*
 * Butter Knife binding for AgentHomeSecondHouseFragment: the constructor finds the required
 * recycler view in the inflated source view and stores it in the fragment, and unbind clears that
 * field again.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class AgentHomeSecondHouseFragment_ViewBinding implements Unbinder {
  private AgentHomeSecondHouseFragment target;

  @UiThread
  public AgentHomeSecondHouseFragment_ViewBinding(AgentHomeSecondHouseFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_second_hand_housing_rv, "field 'mRecyclerView'", BottomRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentHomeSecondHouseFragment target = this.target;
    // target is nulled below, so a second unbind call on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
