/*
 * ButterKnife view binding that assigns the agent_new_layout LinearLayout to the fragment's field
 * and clears it again on unbind.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;


public class IMAgentNewHouseFragment_ViewBinding implements Unbinder {
  private IMAgentNewHouseFragment target;

  @UiThread
  public IMAgentNewHouseFragment_ViewBinding(IMAgentNewHouseFragment target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.agent_new_layout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMAgentNewHouseFragment target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
  }
}
