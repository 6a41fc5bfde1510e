/*
 * Binds WalletDetailsFragment's recycler view from the layout and clears it on unbind. unbind may
 * run only once.
 */
package com.meltelix.agent.business.mine.wallet;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class WalletDetailsFragment_ViewBinding implements Unbinder {
  private WalletDetailsFragment target;

  @UiThread
  public WalletDetailsFragment_ViewBinding(WalletDetailsFragment target, View source) {
    this.target = target;

    // Throws if wallet_details_rv is absent or is not a BottomRefreshRecyclerView.
    target.mWalletDetailsRv = Utils.findRequiredViewAsType(source, R.id.wallet_details_rv, "field 'mWalletDetailsRv'", BottomRefreshRecyclerView.class);
  }
  @Override
  @CallSuper
  public void unbind() {
    WalletDetailsFragment target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalletDetailsRv = null;
  }
}
