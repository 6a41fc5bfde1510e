/*
 * Binds the two annotated views of NewHouseListFragment from an inflated layout and clears them
 * again. The constructor fails if either id is missing or has the wrong type.
 */
package com.meltelix.agent.business.house.houselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;

public class NewHouseListFragment_ViewBinding implements Unbinder {
    private NewHouseListFragment target;

    @UiThread
    public NewHouseListFragment_ViewBinding(NewHouseListFragment target, View source) {
        this.target = target;

        target.mListSortActionButton = Utils.findRequiredViewAsType(source, R.id.list_sort_view, "field 'mListSortActionButton'", ListSortActionButton.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", BottomRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHouseListFragment target = this.target;
        // Unbinding can happen once: the target is cleared first, so a second call throws instead
        // of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListSortActionButton = null;
        target.mRecyclerView = null;
    }
}
