/*
 * Generated view binding that fills SetIpFragment's title view and four input fields from the
 * inflated layout, and hooks the commit button to a click listener built from this binding and the
 * fragment. unbind clears those fields and the listener, and it can run only once.
 */
package com.meltelix.agent.business.mine;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.SetIpCommitClickListener;

public class SetIpFragment_ViewBinding implements Unbinder {
  private SetIpFragment target;

  private View commitIpView;

  @UiThread
  public SetIpFragment_ViewBinding(final SetIpFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", LFTitleView.class);
    target.mHouseIp = Utils.findRequiredViewAsType(source, R.id.house_ip, "field 'mHouseIp'", EditText.class);
    target.mHousePort = Utils.findRequiredViewAsType(source, R.id.house_port, "field 'mHousePort'", EditText.class);
    target.mAgentIp = Utils.findRequiredViewAsType(source, R.id.agent_ip, "field 'mAgentIp'", EditText.class);
    target.mAgentPort = Utils.findRequiredViewAsType(source, R.id.agent_port, "field 'mAgentPort'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_ip, "method 'commitIp'");
    // Keeping the button lets unbind detach its listener later.
    commitIpView = view;
    view.setOnClickListener(new SetIpCommitClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetIpFragment target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mHouseIp = null;
    target.mHousePort = null;
    target.mAgentIp = null;
    target.mAgentPort = null;

    commitIpView.setOnClickListener(null);
    commitIpView = null;
  }
}
