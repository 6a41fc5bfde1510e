/*
 * Binds CustomerFollowUpFragment's four public view fields from a root view by id and clears them
 * again on unbind. No click handlers are attached here. Each lookup is required, so a layout that
 * lacks one of the ids fails when binding rather than leaving a null field.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class CustomerFollowUpFragment_ViewBinding implements Unbinder {
  private CustomerFollowUpFragment target;

  @UiThread
  public CustomerFollowUpFragment_ViewBinding(CustomerFollowUpFragment target, View source) {
    this.target = target;

    // Each lookup also checks the found view against the field's class.
    target.mFollowUpRecyclerView = Utils.findRequiredViewAsType(source, R.id.follow_up_recycler_view, "field 'mFollowUpRecyclerView'", BottomRefreshRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mFollowUpEdit = Utils.findRequiredViewAsType(source, R.id.follow_up_edit, "field 'mFollowUpEdit'", EditText.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", LFTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFollowUpFragment target = this.target;
    // unbind works once; after the target is nulled, a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFollowUpRecyclerView = null;
    target.mEmptyView = null;
    target.mFollowUpEdit = null;
    target.mTitleView = null;
  }
}
