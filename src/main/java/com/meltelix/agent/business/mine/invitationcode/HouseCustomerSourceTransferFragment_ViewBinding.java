/*
 * Puts the recycler view and title view into the fragment's fields and sends clicks on the
 * not-transfer view to a NotTransferClick listener. The constructor expects the inflated root view
 * on the UI thread. unbind nulls those fields and detaches the listener, and a second call throws
 * IllegalStateException.
 */
package com.meltelix.agent.business.mine.invitationcode;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.NotTransferClick;

public class HouseCustomerSourceTransferFragment_ViewBinding implements Unbinder {
  private HouseCustomerSourceTransferFragment target;

  /**
   * The not-transfer view is held only so unbind can remove its click listener.
   */
  private View view2131297687;

  @UiThread
  public HouseCustomerSourceTransferFragment_ViewBinding(final HouseCustomerSourceTransferFragment target,
      View source) {
    this.target = target;

    View view;
    target.mHouseCustomerSourceTransferRv = Utils.findRequiredViewAsType(source, R.id.house_customer_source_transfer_rv, "field 'mHouseCustomerSourceTransferRv'", BottomRefreshRecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", LFTitleView.class);
    // The description string only fills the error message when this view is missing.
    view = Utils.findRequiredView(source, R.id.not_transfer_tv, "method 'clickNotTransfer'");
    view2131297687 = view;
    view.setOnClickListener(new NotTransferClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCustomerSourceTransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHouseCustomerSourceTransferRv = null;
    target.title_tv = null;

    // Detaching the listener releases the NotTransferClick object that was built with this binding
    // and the fragment.
    view2131297687.setOnClickListener(null);
    view2131297687 = null;
  }
}
