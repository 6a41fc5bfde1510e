/*
 * Binds the title bar and the list of a QuanMineHouseListFragment, and wires the share view's
 * click to QuanMineShareListener, which holds both the binding and the fragment. The share view is
 * kept so that unbind can detach its listener as well as null the fragment's fields.
 */
package com.meltelix.agent.business.house.houselist;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.QuanMineShareListener;

public class QuanMineHouseListFragment_ViewBinding implements Unbinder {
  private QuanMineHouseListFragment target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View shareView;

  @UiThread
  public QuanMineHouseListFragment_ViewBinding(final QuanMineHouseListFragment target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleView'", LFTitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", BottomRefreshRecyclerView.class);
    View view;
    // A required lookup, so a layout without tv_share fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onShareAction'");
    shareView = view;
    view.setOnClickListener(new QuanMineShareListener(this,target));
  }

  @Override
  @CallSuper public void unbind() {
    QuanMineHouseListFragment target = this.target;
    // Guards against a repeated unbind, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;

    // Removing the listener drops its references to this binding and to the fragment.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
