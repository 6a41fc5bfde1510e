/*
 * Butter Knife binding for MineLeadSeeTabFragment. It binds the tab strip and pager fields and
 * attaches click listeners to the add and back layouts. Those two views are kept in fields so
 * unbind can detach the listeners. unbind clears every reference and throws if called a second
 * time.
 */
package com.meltelix.agent.business.mine.showhouse;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import unnamed.MineLeadSeeTabAddClickListener;
import unnamed.MineLeadSeeTabBackClickListener;

public class MineLeadSeeTabFragment_ViewBinding implements Unbinder {
  private MineLeadSeeTabFragment target;

  private View view2131296336;

  private View view2131296461;

  @UiThread
  public MineLeadSeeTabFragment_ViewBinding(final MineLeadSeeTabFragment target, View source) {
    this.target = target;

    View view;
    target.mLeadSeeTab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'mLeadSeeTab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // The lookup message names clickAdd; the listener is constructed with both this binding and
    // the target fragment.
    view = Utils.findRequiredView(source, R.id.add_layout, "method 'clickAdd'");
    this.view2131296336 = view;
    view.setOnClickListener(new MineLeadSeeTabAddClickListener(this, target));
    // The back layout is wired the same way, with a lookup message naming the back method.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'back'");
    this.view2131296461 = view;
    view.setOnClickListener(new MineLeadSeeTabBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineLeadSeeTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeadSeeTab = null;
    target.mViewPager = null;

    // Listeners are detached from the stored views before the references are dropped, so those
    // views stop holding listeners built with the fragment.
    this.view2131296336.setOnClickListener(null);
    this.view2131296336 = null;
    this.view2131296461.setOnClickListener(null);
    this.view2131296461 = null;
  }
}
