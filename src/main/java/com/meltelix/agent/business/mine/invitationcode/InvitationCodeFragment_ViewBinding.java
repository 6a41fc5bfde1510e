/*
 * Connects InvitationCodeFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it into the fragment's field and attaches click listeners to the withdrawal
 * button, the network-error layout and the invitation-code title row. unbind later nulls those
 * fields and removes the listeners, and it may run only once per binding.
 */
package com.meltelix.agent.business.mine.invitationcode;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.InvitationCodeTitleClick;
import unnamed.NetworkErrorRetryClick;
import unnamed.WithdrawalsClick;

public class InvitationCodeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which is how a second unbind call is detected.
   */
  private InvitationCodeFragment target;

  /**
   * The three views that carry click listeners are kept here so unbind can detach them. The title
   * row has no field on the fragment, only a click method.
   */
  private View withdrawalsBtnView;

  private View networkErrorRlView;

  private View invitationCodeTitleView;

  @UiThread
  public InvitationCodeFragment_ViewBinding(final InvitationCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a
    // mismatch between layout and fields fails at bind time.
    target.mInvitationCodeRv = Utils.findRequiredViewAsType(source, R.id.invitation_code_rv, "field 'mInvitationCodeRv'", RecyclerView.class);
    target.mHasBeenInvitedRv = Utils.findRequiredViewAsType(source, R.id.has_been_invited_rv, "field 'mHasBeenInvitedRv'", RecyclerView.class);
    target.mInvitationCodeListRl = Utils.findRequiredViewAsType(source, R.id.invitation_code_list_rl, "field 'mInvitationCodeListRl'", RelativeLayout.class);
    target.mInvitationCodeSumTv = Utils.findRequiredViewAsType(source, R.id.invitation_code_sum_tv, "field 'mInvitationCodeSumTv'", TextView.class);
    target.mHasBeenInvitedSumTv = Utils.findRequiredViewAsType(source, R.id.has_been_invited_sum_tv, "field 'mHasBeenInvitedSumTv'", TextView.class);
    target.mReturnAmountNumberTv = Utils.findRequiredViewAsType(source, R.id.return_amount_number_tv, "field 'mReturnAmountNumberTv'", TextView.class);
    target.mReturnAmountRl = Utils.findRequiredViewAsType(source, R.id.return_amount_rl, "field 'mReturnAmountRl'", RelativeLayout.class);
    // The withdrawal button is looked up once, cast into the field and kept as the listener
    // source. WithdrawalsClick holds both this binding and the target.
    view = Utils.findRequiredView(source, R.id.withdrawals_btn, "field 'withdrawalsBtn' and method 'clickWithdrawals'");
    target.withdrawalsBtn = Utils.castView(view, R.id.withdrawals_btn, "field 'withdrawalsBtn'", Button.class);
    withdrawalsBtnView = view;
    view.setOnClickListener(new WithdrawalsClick(this, target));
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", LFTitleView.class);
    target.mArrowImg = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'mArrowImg'", ImageView.class);
    target.mNotDataRl = Utils.findRequiredViewAsType(source, R.id.not_data_rl, "field 'mNotDataRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.view_network_error_rl, "field 'mNetworkErrorRl' and method 'clickNetworkError'");
    target.mNetworkErrorRl = Utils.castView(view, R.id.view_network_error_rl, "field 'mNetworkErrorRl'", RelativeLayout.class);
    networkErrorRlView = view;
    // Clicks on the network-error layout are handled by NetworkErrorRetryClick, which holds this
    // binding and the fragment.
    view.setOnClickListener(new NetworkErrorRetryClick(this, target));
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mDescribeTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescribeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invitation_code_title_rl, "method 'clickInvitationCodeTitle'");
    invitationCodeTitleView = view;
    view.setOnClickListener(new InvitationCodeTitleClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCodeFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInvitationCodeRv = null;
    target.mHasBeenInvitedRv = null;
    target.mInvitationCodeListRl = null;
    target.mInvitationCodeSumTv = null;
    target.mHasBeenInvitedSumTv = null;
    target.mReturnAmountNumberTv = null;
    target.mReturnAmountRl = null;
    target.withdrawalsBtn = null;
    target.mTitleTv = null;
    target.mArrowImg = null;
    target.mNotDataRl = null;
    target.mNetworkErrorRl = null;
    target.mScrollView = null;
    target.mDescribeTv = null;

    // The saved views are used to remove the listeners after the fields are cleared, so no click
    // reaches the fragment after unbinding.
    withdrawalsBtnView.setOnClickListener(null);
    withdrawalsBtnView = null;
    networkErrorRlView.setOnClickListener(null);
    networkErrorRlView = null;
    invitationCodeTitleView.setOnClickListener(null);
    invitationCodeTitleView = null;
  }
}
