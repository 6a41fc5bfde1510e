/*
 * Binds the top layout, title bar, sort button and list of a RentHouseListFragment from the
 * inflated layout, and nulls those four fields on unbind. The fragment's initView relies on these
 * fields being set before it runs.
 */
package com.meltelix.agent.business.house.houselist;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;


/**
 * 租房看房列表
 */

public class RentHouseListFragment_ViewBinding implements Unbinder {
  private RentHouseListFragment target;

  @UiThread
  public RentHouseListFragment_ViewBinding(RentHouseListFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type, so a broken layout
    // fails at bind time instead of causing a later null dereference.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", LFTitleView.class);
    target.mListSortActionButton = Utils.findRequiredViewAsType(source, R.id.list_sort_view, "field 'mListSortActionButton'", ListSortActionButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", BottomRefreshRecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    RentHouseListFragment target = this.target;
    // The target is cleared on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once the binding is released.
    target.topLayout = null;
    target.titleView = null;
    target.mListSortActionButton = null;
    target.mRecyclerView = null;
  }
}
