/*
 * Connects a UserAppraiseFragment to its review list and no-data layout by setting the two fields
 * from a root view. unbind sets them to null and throws if it is called a second time.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.listview.AutoListView;


public class UserAppraiseFragment_ViewBinding implements Unbinder {
  private UserAppraiseFragment target;

  @UiThread
  public UserAppraiseFragment_ViewBinding(UserAppraiseFragment target, View source) {
    this.target = target;

    // In ButterKnife, findRequiredViewAsType throws if either id is missing or the view has the
    // wrong type, so both fields are non-null after construction.
    target.mUserAppraiseLv = Utils.findRequiredViewAsType(source, R.id.user_appraise_lv, "field 'mUserAppraiseLv'", AutoListView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.user_appraise_lv_nodata_layout, "field 'mNoDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAppraiseFragment target = this.target;
    // target is cleared on the first call, so a repeat unbind throws here instead of writing to
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAppraiseLv = null;
    target.mNoDataLayout = null;
  }
}
