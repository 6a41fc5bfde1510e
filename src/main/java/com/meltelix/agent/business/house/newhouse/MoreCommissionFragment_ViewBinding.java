/*
 * Binds the fragment's recycler view field to the view with id commission_brv in the given root,
 * and nulls the field on unbind. Construction throws if that view is missing or has the wrong
 * type.
 */
package com.meltelix.agent.business.house.newhouse;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class MoreCommissionFragment_ViewBinding implements Unbinder {
  private MoreCommissionFragment target;

  @UiThread
  public MoreCommissionFragment_ViewBinding(MoreCommissionFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.commission_brv, "field 'mRecycleView'", BottomRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCommissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails fast with the exception above.
    this.target = null;

    target.mRecycleView = null;
  }
}
