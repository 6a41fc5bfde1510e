/*
 * Binds the three views a QuanHouseListFragment reads (title bar, sort button, list) from its
 * inflated layout into the fragment's fields, and clears those fields on unbind. The constructor
 * must run after the layout exists, and unbind may run only once per binding.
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
import com.meltelix.agent.widget.sort.ListSortActionButton;


public class QuanHouseListFragment_ViewBinding implements Unbinder {
  private QuanHouseListFragment target;

  @UiThread
  public QuanHouseListFragment_ViewBinding(QuanHouseListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change breaks binding at once rather than leaving a null field.
    target.mLFTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mLFTitleView'", LFTitleView.class);
    target.mListSortActionButton = Utils.findRequiredViewAsType(source, R.id.list_sort_view, "field 'mListSortActionButton'", ListSortActionButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", BottomRefreshRecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    QuanHouseListFragment target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLFTitleView = null;
    target.mListSortActionButton = null;
    target.mRecyclerView = null;
  }
}
