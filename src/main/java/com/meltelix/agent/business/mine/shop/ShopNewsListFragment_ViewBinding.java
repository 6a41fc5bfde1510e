/*
 * Binds ShopNewsListFragment's list view and add-layout fields from the inflated layout, and sends
 * clicks on the add_house_btn view to a ShopNewsAddClickListener. Each lookup is required, so a
 * missing or wrongly typed view throws during binding. unbind nulls both fields and detaches the
 * listener, and throws if called a second time.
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

import unnamed.ShopNewsAddClickListener;

public class ShopNewsListFragment_ViewBinding implements Unbinder {
    private ShopNewsListFragment target;

    private View view2131296335;

    @UiThread
    public ShopNewsListFragment_ViewBinding(final ShopNewsListFragment target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.shopNewListView, "field 'mListView'", BottomRefreshRecyclerView.class);
        target.mAddLayout = Utils.findRequiredViewAsType(source, R.id.addView, "field 'mAddLayout'", LinearLayout.class);
        // The description names only the click method. This view gets no fragment field, so it is
        // kept here for unbind.
        view = Utils.findRequiredView(source, R.id.add_house_btn, "method 'clickAddview'");
        view2131296335 = view;
        view.setOnClickListener(new ShopNewsAddClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopNewsListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mAddLayout = null;

        // The listener is cleared before the reference is dropped, so later clicks on the button
        // no longer reach it.
        view2131296335.setOnClickListener(null);
        view2131296335 = null;
    }
}
