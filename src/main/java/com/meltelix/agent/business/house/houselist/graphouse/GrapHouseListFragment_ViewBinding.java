package com.meltelix.agent.business.house.houselist.graphouse;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

/**
 * Binds the tab layout, pager and title view of the grab list host, as its sibling hosts do;
 * there are no click bindings, so unbinding only clears fields.
 */
public final class GrapHouseListFragment_ViewBinding implements Unbinder {
    private GrapHouseListFragment target;

    @UiThread
    public GrapHouseListFragment_ViewBinding(GrapHouseListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted field name goes into that error message.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", LFTitleView.class);
    }

    @Override
    public void unbind() {
        GrapHouseListFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null){ throw new IllegalStateException("Bindings already cleared.");}
        // Cleared before the fields are, so a second unbind reaches the check above.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        target.mTitleView = null;
    }
}
