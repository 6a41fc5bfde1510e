/*
 * Looks up the sort button and recycler view by id in the constructor and assigns them into the
 * fragment's fields, throwing if either view is missing. unbind nulls both fields and detaches the
 * target, so calling it a second time throws IllegalStateException.
 */
package com.meltelix.agent.business.house.houselist;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;


public class MineRentHouseListFragment_ViewBinding implements Unbinder {
    private MineRentHouseListFragment target;

    @UiThread
    public MineRentHouseListFragment_ViewBinding(MineRentHouseListFragment target, View source) {
        this.target = target;

        target.mListSortActionButton = Utils.findRequiredViewAsType(source, R.id.list_sort_view, "field 'mListSortActionButton'", ListSortActionButton.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", BottomRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineRentHouseListFragment target = this.target;
        // Guards against a second unbind; target is cleared right after, so only the first call
        // passes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListSortActionButton = null;
        target.mRecyclerView = null;
    }
}
