/*
 * Assigns the loading overlay, tab strip, pager and title view from the layout by id, and attaches
 * a MyHousePublishClickListener, built from this binding and the fragment, to the publish button.
 * The button is kept in a field because unbind must remove that listener and null each bound
 * field. Any missing view makes the constructor throw, and a second unbind throws
 * IllegalStateException.
 */
package com.meltelix.agent.business.house.houselist;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.MyHousePublishClickListener;

public class MyHouseListFragment_ViewBinding implements Unbinder {
    private MyHouseListFragment target;
    /**
     * Holds the publish button so unbind can detach its click listener; it is null after unbind.
     */
    private View view2131297846;

    @UiThread
    public MyHouseListFragment_ViewBinding(final MyHouseListFragment target, View source) {
        this.target = target;

        View view;
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.main_publish_mine_loading, "field 'mLoading'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", LFTitleView.class);
        view = Utils.findRequiredView(source, R.id.publish_house, "method 'clickPublishHouse'");
        view2131297846 = view;
        // The listener receives this binding and the fragment, so tap handling lives there and not
        // in the fragment's view code.
        view.setOnClickListener(new MyHousePublishClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHouseListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoading = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mTitleView = null;

        // The listener is cleared before the button reference is dropped, so after unbind the
        // button no longer references the fragment through its listener.
        view2131297846.setOnClickListener(null);
        view2131297846 = null;
    }
}
