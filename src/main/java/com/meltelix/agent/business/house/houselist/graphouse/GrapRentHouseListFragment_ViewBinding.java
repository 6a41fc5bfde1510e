/*
 * Copies the four views that GrapRentHouseListFragment declares with @BindView out of its inflated
 * layout into the fragment's fields, and clears them again on unbind.
 */
package com.meltelix.agent.business.house.houselist.graphouse;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class GrapRentHouseListFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. A null here marks the bindings as already cleared.
     */
    private GrapRentHouseListFragment target;

    @UiThread
    public GrapRentHouseListFragment_ViewBinding(GrapRentHouseListFragment target, View view) {
        this.target = target;

        // Each lookup is by id and type. It fails with a message naming the field if the layout
        // lacks the view or the view has another type.
        target.tipsTextView = Utils.findRequiredViewAsType(view, R.id.tips_text_view, "field 'tipsTextView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv, "field 'mRecyclerView'", BottomRefreshRecyclerView.class);
        target.tipsLayout = Utils.findRequiredViewAsType(view, R.id.tips_layout, "field 'tipsLayout'", LinearLayout.class);
        target.content1 = Utils.findRequiredViewAsType(view, R.id.content1, "field 'content1'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GrapRentHouseListFragment target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment holds no view references after its views are gone.
        target.tipsTextView = null;
        target.mRecyclerView = null;
        target.tipsLayout = null;
        target.content1 = null;
    }
}
