/*
 * Generated view binding that assigns the title view, tab strip and pager of
 * MineBackupMainFragment. It also attaches a click listener for the add-backup button, built from
 * this binding and the fragment. unbind nulls those fields, detaches the listener and may be
 * called only once.
 */
package com.meltelix.agent.business.mine.backup;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import unnamed.MineBackupAddClickListener;

public class MineBackupMainFragment_ViewBinding implements Unbinder {
  private MineBackupMainFragment target;

  private View addBackupView;

  @UiThread
  public MineBackupMainFragment_ViewBinding(final MineBackupMainFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is of another type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", LFTitleView.class);
    target.mBackupTab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'mBackupTab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.add_back_up, "method 'addBackup'");
    addBackupView = view;
    view.setOnClickListener(new MineBackupAddClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBackupMainFragment target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mBackupTab = null;
    target.mViewPager = null;

    addBackupView.setOnClickListener(null);
    addBackupView = null;
  }
}
