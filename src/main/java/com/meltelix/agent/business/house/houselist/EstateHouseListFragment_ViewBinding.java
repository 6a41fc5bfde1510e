/*
 * Root view binding for the estate list screen. It finds the title bar and recycler view in
 * source, stores them on the fragment and clears them in unbind.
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


public class EstateHouseListFragment_ViewBinding implements Unbinder {
  private EstateHouseListFragment target;

  @UiThread
  public EstateHouseListFragment_ViewBinding(EstateHouseListFragment target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleView'", LFTitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", BottomRefreshRecyclerView.class);
  }

  /**
   * Subclass bindings must call this unbind. A second call throws, because target is nulled after
   * the check.
   */
  @Override
  @CallSuper
  public void unbind() {
    EstateHouseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;
  }
}
