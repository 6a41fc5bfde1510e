/*
 * Looks up the three required views of AccountDetailsFragment in source and assigns them to its
 * fields; unbind clears them and may run only once. The fragment sets its own click handling in
 * init, not here.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class AccountDetailsFragment_ViewBinding implements Unbinder {
  private AccountDetailsFragment target;

  @UiThread
  public AccountDetailsFragment_ViewBinding(AccountDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.mAccountDetailsListRv = Utils.findRequiredViewAsType(source, R.id.account_details_list_rv, "field 'mAccountDetailsListRv'", BottomRefreshRecyclerView.class);
    target.mAccountDetailsTv = Utils.findRequiredViewAsType(source, R.id.filter_tv_1, "field 'mAccountDetailsTv'", TextView.class);
    target.mAccount_details_ll = Utils.findRequiredViewAsType(source, R.id.account_details_ll, "field 'mAccount_details_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailsFragment target = this.target;
    // Throws on a second unbind because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountDetailsListRv = null;
    target.mAccountDetailsTv = null;
    target.mAccount_details_ll = null;
  }
}
