/*
 * Binds StoreListFragment's required store list view to its field and clears it in unbind. A
 * second unbind fails.
 */
package com.meltelix.agent.business.mine.edit;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class StoreListFragment_ViewBinding implements Unbinder {
  private StoreListFragment target;

  @UiThread
  public StoreListFragment_ViewBinding(StoreListFragment target, View source) {
    this.target = target;

    // Fails when R.id.shop_brrv is missing or is not a BottomRefreshRecyclerView.
    target.mShopBrrv = Utils.findRequiredViewAsType(source, R.id.shop_brrv, "field 'mShopBrrv'", BottomRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListFragment target = this.target;
    // target becomes null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopBrrv = null;
  }
}
