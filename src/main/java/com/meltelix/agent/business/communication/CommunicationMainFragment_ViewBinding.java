/*
 * Binds CommunicationMainFragment's layout views to its fields, attaches the click listener for
 * the more button, and clears both in unbind. The show_more view serves as the showMoreLayout
 * field and also as the click target for showMore. It is therefore found once, cast for the field,
 * and kept in showMoreView so its listener can be removed. A second unbind throws because the
 * target reference is cleared on the first.
 */
package com.meltelix.agent.business.communication;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import unnamed.ShowMoreClickListener;

public class CommunicationMainFragment_ViewBinding implements Unbinder {

  private CommunicationMainFragment target;
  private View showMoreView;

  @UiThread
  public CommunicationMainFragment_ViewBinding(final CommunicationMainFragment target,
      View source) {
    this.target = target;
    target.communicationMainLayout = Utils
        .findRequiredViewAsType(source, R.id.communication_main_layout, "field 'communicationMainLayout'",
            RelativeLayout.class);
    View layout;
    // A single lookup serves both the field and the listener. The description names both uses so
    // an error for a missing view mentions each.
    layout = Utils.findRequiredView(source, R.id.show_more,
        "field 'showMoreLayout' and method 'showMore'");
    // castView fails if the view found under this id is not a RelativeLayout.
    target.showMoreLayout = Utils.castView(layout, R.id.show_more, "field 'showMoreLayout'", RelativeLayout.class);
    showMoreView = layout;
    layout.setOnClickListener(new ShowMoreClickListener(this, target));
    target.editCommunicationLayout = Utils
        .findRequiredViewAsType(source, R.id.edit_communication, "field 'editCommunicationLayout'",
            RelativeLayout.class);
    target.communicationContainer = Utils
        .findRequiredViewAsType(source, R.id.communication_container, "field 'communicationContainer'",
            LinearLayout.class);
    target.mViewPagerTab = Utils
        .findRequiredViewAsType(source, R.id.communication_tab, "field 'mViewPagerTab'",
            SmartTabLayout.class);
    target.mViewPager = Utils
        .findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'",
            ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationMainFragment target = this.target;
    // this.target is cleared before the fields, so any repeated call stops at the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communicationMainLayout = null;
    target.showMoreLayout = null;
    target.editCommunicationLayout = null;
    target.communicationContainer = null;
    target.mViewPagerTab = null;
    target.mViewPager = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // listener built from this binding and the fragment.
    showMoreView.setOnClickListener(null);
    showMoreView = null;
  }
}
