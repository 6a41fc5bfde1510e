/*
 * Binds CustomerHistoryFragment's list field from a root view and clears it on unbind. The lookup
 * is required and checked against BottomRefreshRecyclerView, so a layout without that view fails
 * when binding.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class CustomerHistoryFragment_ViewBinding implements Unbinder {
  private CustomerHistoryFragment target;

  @UiThread
  public CustomerHistoryFragment_ViewBinding(CustomerHistoryFragment target, View source) {
    this.target = target;

    target.mCustomerHistoryList = Utils.findRequiredViewAsType(source, R.id.history_list_view, "field 'mCustomerHistoryList'", BottomRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerHistoryFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomerHistoryList = null;
  }
}
