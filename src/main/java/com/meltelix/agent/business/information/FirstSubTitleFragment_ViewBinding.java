/*
 * Fills FirstSubTitleFragment's title view, tab strip and pager fields from the inflated layout,
 * and clears them again on unbind. Each lookup is required, so a missing id or a wrong view type
 * fails at bind time, with the quoted field name in the error.
 */
package com.meltelix.agent.business.information;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;


/**
 * Binds the title, tab strip and pager of FirstSubTitleFragment.
 */
public class FirstSubTitleFragment_ViewBinding implements Unbinder {
  private FirstSubTitleFragment target;

  @UiThread
  public FirstSubTitleFragment_ViewBinding(FirstSubTitleFragment target, View source) {
    this.target = target;

    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", LFTitleView.class);
    target.mViewPagerTab = Utils.findRequiredViewAsType(source, R.id.mViewPagerTab, "field 'mViewPagerTab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstSubTitleFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.mViewPagerTab = null;
    target.mViewPager = null;
  }
}
