/*
 * Butter Knife binder that fills BaseBackupFragment's recycler view field from the inflated layout
 * and clears it on unbind. findRequiredViewAsType throws if the id is missing or the view has
 * another type.
 */
package com.meltelix.agent.business.passenger.backup;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class BaseBackupFragment_ViewBinding implements Unbinder {
    private BaseBackupFragment target;

    @UiThread
    public BaseBackupFragment_ViewBinding(BaseBackupFragment target, View source) {
        this.target = target;

        target.mBackupRecyclerView = Utils.findRequiredViewAsType(source, R.id.deal_done_recycle_view, "field 'mBackupRecyclerView'", BottomRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseBackupFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before the field, so a second unbind finds null and throws.
        this.target = null;

        target.mBackupRecyclerView = null;
    }
}
