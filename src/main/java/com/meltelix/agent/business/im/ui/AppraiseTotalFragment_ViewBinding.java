/*
 * Copies the view with id agent_appraise_tab_host from the source root into the fragment's
 * mTabHost, failing at bind time if that view is missing or is not a FragmentTabHost, and unbind
 * later clears the field.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.FragmentTabHost;


public class AppraiseTotalFragment_ViewBinding implements Unbinder {
  private AppraiseTotalFragment target;

  @UiThread
  public AppraiseTotalFragment_ViewBinding(AppraiseTotalFragment target, View source) {
    this.target = target;

    target.mTabHost = Utils.findRequiredViewAsType(source, R.id.agent_appraise_tab_host, "field 'mTabHost'", FragmentTabHost.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseTotalFragment target = this.target;
    // Because target is nulled just below, a second call to unbind throws here rather than
    // clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabHost = null;
  }
}
