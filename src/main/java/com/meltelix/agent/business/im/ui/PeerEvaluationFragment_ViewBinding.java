/*
 * Connects a PeerEvaluationFragment to its layout. The constructor fills the three star bars, the
 * comment box, the avatar and the name view, and it routes clicks on the commit button through
 * CommitEvaluationClickListener. unbind nulls those fields, detaches the listener and marks the
 * binding cleared, so it may run once only.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.StarBar;

import unnamed.CommitEvaluationClickListener;

public class PeerEvaluationFragment_ViewBinding implements Unbinder {
  private PeerEvaluationFragment target;

  /**
   * Held only so unbind can remove the commit button's listener.
   */
  private View commitEvaluationView;

  @UiThread
  public PeerEvaluationFragment_ViewBinding(final PeerEvaluationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with its description if the id is missing or the view has a
    // different type.
    target.mTieBar = Utils.findRequiredViewAsType(source, R.id.tie_bar, "field 'mTieBar'", StarBar.class);
    target.mCreditBar = Utils.findRequiredViewAsType(source, R.id.credit_bar, "field 'mCreditBar'", StarBar.class);
    target.mOperationalBar = Utils.findRequiredViewAsType(source, R.id.operational_bar, "field 'mOperationalBar'", StarBar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.content_comment_et, "field 'mEditText'", EditText.class);
    target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'mHeadIcon'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
    // The commit button is looked up only for its click listener; no fragment field stores it.
    view = Utils.findRequiredView(source, R.id.commit_evaluation, "method 'commitEvaluation'");
    commitEvaluationView = view;
    view.setOnClickListener(new CommitEvaluationClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PeerEvaluationFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTieBar = null;
    target.mCreditBar = null;
    target.mOperationalBar = null;
    target.mEditText = null;
    target.mHeadIcon = null;
    target.nameTv = null;

    commitEvaluationView.setOnClickListener(null);
    commitEvaluationView = null;
  }
}
