/*
 * Binds the tab layout, pager and title view of ChooseHouseListFragment, all three required, and
 * clears them on unbind.
 */
package com.meltelix.agent.business.house.houselist;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;


public class ChooseHouseListFragment_ViewBinding implements Unbinder {
  private ChooseHouseListFragment target;

  @UiThread
  public ChooseHouseListFragment_ViewBinding(ChooseHouseListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another type, so all three fields are
    // non-null afterwards.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", LFTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseHouseListFragment target = this.target;
    // The target is nulled before the fields, so a second unbind throws here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitleView = null;
  }
}
