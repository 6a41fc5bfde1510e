/*
 * Binds SecondHouseListFragment's sort button, recycler view, count text and count container to
 * views in the inflated layout; Utils fails if any required id is missing. Clicks on the count
 * container are routed through SecondHouseTopNumClickListener. unbind reverses this: it nulls the
 * fields and removes the click listener.
 */
package com.meltelix.agent.business.house.houselist;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;

import unnamed.SecondHouseTopNumClickListener;

public class SecondHouseListFragment_ViewBinding implements Unbinder {
  private SecondHouseListFragment target;

  /**
   * Kept so unbind can remove the click listener even after the fragment's own field is cleared.
   */
  private View llNumNoTopView;

  @UiThread
  public SecondHouseListFragment_ViewBinding(final SecondHouseListFragment target, View source) {
    this.target = target;

    target.mListSortActionButton = Utils.findRequiredViewAsType(source, R.id.list_sort_view, "field 'mListSortActionButton'", ListSortActionButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", BottomRefreshRecyclerView.class);
    target.numNoTopTextView = Utils.findRequiredViewAsType(source, R.id.tv_num_no_top, "field 'numNoTopTextView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ll_num_noTop, "method 'topNumClick'");
    target.llNumNoTop = Utils.castView(view, R.id.ll_num_noTop, "field 'llNumNoTop'", LinearLayout.class);
    llNumNoTopView = view;
    view.setOnClickListener(new SecondHouseTopNumClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHouseListFragment target = this.target;
    // target also serves as the bound flag, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListSortActionButton = null;
    target.mRecyclerView = null;
    target.numNoTopTextView = null;
    target.llNumNoTop = null;

    llNumNoTopView.setOnClickListener(null);
    llNumNoTopView = null;
  }
}
