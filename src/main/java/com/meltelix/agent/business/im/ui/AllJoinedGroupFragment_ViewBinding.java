/*
 * Butter Knife binding for AllJoinedGroupFragment. It stores the required group list in the
 * fragment and sends clicks on the back view to AllJoinedGroupBackClickListener, which is given
 * both this binding and the fragment. backView is kept so that unbind can detach the listener as
 * well as clear the field.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.AllJoinedGroupBackClickListener;

public class AllJoinedGroupFragment_ViewBinding implements Unbinder {
  private AllJoinedGroupFragment target;

  private View backView;

  @UiThread
  public AllJoinedGroupFragment_ViewBinding(final AllJoinedGroupFragment target, View source) {
    this.target = target;

    View view;
    target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'mGroupListView'", BottomRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new AllJoinedGroupBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AllJoinedGroupFragment target = this.target;
    // Clearing target below makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupListView = null;

    // Removes the click listener so the view no longer points back to the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
