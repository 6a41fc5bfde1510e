/*
 * Binds NewMemberFragment's views. The constructor finds the recycler view and stores it in the
 * fragment's field, then gives the back button a click listener. unbind undoes both steps.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.NewMemberBackClickListener;

public class NewMemberFragment_ViewBinding implements Unbinder {
  private NewMemberFragment target;

  private View backBtnView;

  @UiThread
  public NewMemberFragment_ViewBinding(final NewMemberFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookup throws if the layout lacks this id, and the quoted text names the
    // field in that error.
    target.mNewMemberListView = Utils.findRequiredViewAsType(source, R.id.newMemberRecyclerView, "field 'mNewMemberListView'", BottomRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'backClick'");
    backBtnView = view;
    view.setOnClickListener(new NewMemberBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMemberFragment target = this.target;
    // target is cleared just below, so a second unbind call fails here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewMemberListView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
