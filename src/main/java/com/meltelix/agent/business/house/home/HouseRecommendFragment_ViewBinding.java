/*
 * Binds HouseRecommendFragment's single recycler view field to the view with id
 * house_recommend_rv, failing at bind time if it is missing or of another type, and clears that
 * field on unbind.
 */
package com.meltelix.agent.business.house.home;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class HouseRecommendFragment_ViewBinding implements Unbinder {

    private HouseRecommendFragment target;

    @UiThread
    public HouseRecommendFragment_ViewBinding(HouseRecommendFragment target, View source) {
        this.target = target;

        target.mHouseRecommendRv = Utils.findRequiredViewAsType(source, R.id.house_recommend_rv, "field 'mHouseRecommendRv'", BottomRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseRecommendFragment target = this.target;
        // target is nulled right after this check, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHouseRecommendRv = null;
    }
}
