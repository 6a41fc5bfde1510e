/*
 * Binds ShopNewHouseFragment's recycler view and add-layout fields from the inflated layout, and
 * routes clicks on the add_house_btn view to a ShopNewHouseAddClickListener. unbind nulls those
 * fields and removes the listener. Lookups are required, so a missing or wrongly typed view throws
 * at bind time. unbind may run only once; a second call throws.
 */
package com.meltelix.agent.business.mine.shop;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.ShopNewHouseAddClickListener;

public class ShopNewHouseFragment_ViewBinding implements Unbinder {
    private ShopNewHouseFragment target;

    private View view2131296335;

    @UiThread
    public ShopNewHouseFragment_ViewBinding(final ShopNewHouseFragment target, View source) {
        this.target = target;

        View view;
        target.mShopNewHouseRv = Utils.findRequiredViewAsType(source, R.id.shop_new_house_rv, "field 'mShopNewHouseRv'", BottomRefreshRecyclerView.class);
        target.mAddLayout = Utils.findRequiredViewAsType(source, R.id.addView, "field 'mAddLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.add_house_btn, "method 'clickAddview'");
        view2131296335 = view;
        // The button has no fragment field, so this binding's field is the only handle unbind uses
        // to detach its listener.
        view.setOnClickListener(new ShopNewHouseAddClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopNewHouseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShopNewHouseRv = null;
        target.mAddLayout = null;

        view2131296335.setOnClickListener(null);
        view2131296335 = null;
    }
}
