/*
 * Butter Knife binding for MineLeadSeeBaseFragment. The constructor looks up the required recycler
 * view by id and stores it in the fragment's field, and unbind clears that field.
 */
package com.meltelix.agent.business.mine.showhouse;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class MineLeadSeeBaseFragment_ViewBinding implements Unbinder {
  private MineLeadSeeBaseFragment target;

  @UiThread
  public MineLeadSeeBaseFragment_ViewBinding(MineLeadSeeBaseFragment target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is missing or the view has another type.
    target.mLeadSeeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_lead_see_view, "field 'mLeadSeeRecyclerView'", BottomRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineLeadSeeBaseFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeadSeeRecyclerView = null;
  }
}
