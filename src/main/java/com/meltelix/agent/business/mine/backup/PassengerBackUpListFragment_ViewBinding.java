/*
 * Binds the fragment's four lists and its radio group by view id, and clears them again on unbind.
 * The constructor fills the fields from the source view. unbind nulls the same fields and the
 * stored target, so a second unbind throws.
 */
package com.meltelix.agent.business.mine.backup;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class PassengerBackUpListFragment_ViewBinding implements Unbinder {
  private PassengerBackUpListFragment target;

  @UiThread
  public PassengerBackUpListFragment_ViewBinding(PassengerBackUpListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has another type. The layout must therefore hold all five ids.
    target.mDealDoneList = Utils.findRequiredViewAsType(source, R.id.deal_done_back_up, "field 'mDealDoneList'", BottomRefreshRecyclerView.class);
    target.mLeadSeeList = Utils.findRequiredViewAsType(source, R.id.lead_see_back_up, "field 'mLeadSeeList'", BottomRefreshRecyclerView.class);
    target.mNewList = Utils.findRequiredViewAsType(source, R.id.new_back_up, "field 'mNewList'", BottomRefreshRecyclerView.class);
    target.mInvalidList = Utils.findRequiredViewAsType(source, R.id.invalid_back_up, "field 'mInvalidList'", BottomRefreshRecyclerView.class);
    target.mBackUpGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mBackUpGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerBackUpListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above catches any repeat call.
    this.target = null;

    target.mDealDoneList = null;
    target.mLeadSeeList = null;
    target.mNewList = null;
    target.mInvalidList = null;
    target.mBackUpGroup = null;
  }
}
