/*
 * Looks up the seven views PeerReputationFragment uses, by id, and assigns them to its fields: the
 * average score and count texts, the header star bar, the no-data layout and texts, and the
 * refreshable list. No click listeners are wired, so unbind only clears fields; a second unbind
 * throws IllegalStateException.
 */
package com.meltelix.agent.business.mine.evaluation;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.StarBar;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class PeerReputationFragment_ViewBinding implements Unbinder {
  private PeerReputationFragment target;

  @UiThread
  public PeerReputationFragment_ViewBinding(PeerReputationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when an id is missing from the
    // inflated layout or has another type.
    target.mAverageScoreNumberTv = Utils.findRequiredViewAsType(source, R.id.average_score_number_tv, "field 'mAverageScoreNumberTv'", TextView.class);
    target.mPeerReputationNumberTv = Utils.findRequiredViewAsType(source, R.id.peer_reputation_number_tv, "field 'mPeerReputationNumberTv'", TextView.class);
    target.mHeadStarSb = Utils.findRequiredViewAsType(source, R.id.head_star_sb, "field 'mHeadStarSb'", StarBar.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'mNoDataLayout'", RelativeLayout.class);
    target.mPeerReputationRv = Utils.findRequiredViewAsType(source, R.id.peer_reputation_rv, "field 'mPeerReputationRv'", BottomRefreshRecyclerView.class);
    target.mNotDataTv = Utils.findRequiredViewAsType(source, R.id.not_data_tv, "field 'mNotDataTv'", TextView.class);
    target.no_data_message = Utils.findRequiredViewAsType(source, R.id.no_data_message, "field 'no_data_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeerReputationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the null check above catches repeat calls.
    this.target = null;

    target.mAverageScoreNumberTv = null;
    target.mPeerReputationNumberTv = null;
    target.mHeadStarSb = null;
    target.mNoDataLayout = null;
    target.mPeerReputationRv = null;
    target.mNotDataTv = null;
    target.no_data_message = null;
  }
}
