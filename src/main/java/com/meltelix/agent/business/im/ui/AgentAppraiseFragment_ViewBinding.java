/*
 * Binds views in Butter Knife style. The constructor finds the list, the empty layout and the rate
 * button in source, writes them into the fragment's public fields, and sets the button's click
 * listener. unbind nulls those fields and removes the listener; calling unbind a second time
 * throws IllegalStateException.
 */
package com.meltelix.agent.business.im.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.listview.AutoListView;

import unnamed.AgentAppraisePeerClickListener;

/**
 * Binds the peer ratings list, its empty layout and the "rate this agent" button.
 */
public class AgentAppraiseFragment_ViewBinding implements Unbinder {
  private AgentAppraiseFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131296999;

  @UiThread
  public AgentAppraiseFragment_ViewBinding(AgentAppraiseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the view is absent or of
    // another type.
    target.mAgentAppraiseLv = Utils.findRequiredViewAsType(source, R.id.im_agent_appraise, "field 'mAgentAppraiseLv'", AutoListView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.rl_im_peer_appraise_no_data_container, "field 'mNoDataLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_im_peer_appraise_peer_comment, "field 'mPeerCommentTv' and method 'gopeerFragment'");
    target.mPeerCommentTv = Utils.castView(view, R.id.tv_im_peer_appraise_peer_comment, "field 'mPeerCommentTv'", TextView.class);
    view2131296999 = view;
    view.setOnClickListener(new AgentAppraisePeerClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentAppraiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.mAgentAppraiseLv = null;
    target.mNoDataLayout = null;
    target.mPeerCommentTv = null;

    view2131296999.setOnClickListener(null);
    view2131296999 = null;
  }
}
