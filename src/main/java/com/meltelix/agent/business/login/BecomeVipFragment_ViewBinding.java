/*
 * Wires a BecomeVipFragment to its inflated layout. The constructor looks up each required view in
 * source, stores it in the fragment's fields, and attaches click listeners to four views, which it
 * keeps in its own fields. unbind undoes this once: it clears the fragment's view fields and
 * detaches the listeners, so the views no longer hold objects built with this binding and the
 * fragment. The constructor must run on the UI thread after the layout exists, and unbind may be
 * called only once.
 */
package com.meltelix.agent.business.login;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;

import unnamed.BuildTeamClickListener;
import unnamed.ShanghaiSubmitClickListener;
import unnamed.VipSubmitClickListener;
import unnamed.VipVerifyClickListener;

public class BecomeVipFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value means the bindings are already cleared, so a second unbind
   * throws.
   */
  private BecomeVipFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners. The last two have no matching
   * field on the fragment.
   */
  private View verifyClickView;
  private View submitClickView;
  private View submitShanghaiView;
  private View buildTeamView;

  /**
   * Each lookup throws IllegalStateException naming the quoted field or method if the id is absent
   * from source. The typed lookups also throw if the view has a different class, so a layout
   * mismatch surfaces here rather than later as a null field.
   */
  @UiThread
  public BecomeVipFragment_ViewBinding(final BecomeVipFragment target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", LFTitleView.class);
    target.mExpenseTvi = Utils.findRequiredViewAsType(source, R.id.expense_tvi, "field 'mExpenseTvi'", TextViewItem.class);
    target.mDiscountTvi = Utils.findRequiredViewAsType(source, R.id.discount_tvi, "field 'mDiscountTvi'", TextViewItem.class);
    target.mPayTvi = Utils.findRequiredViewAsType(source, R.id.pay_tvi, "field 'mPayTvi'", TextViewItem.class);
    target.mInvitationEt = Utils.findRequiredViewAsType(source, R.id.invitation_et, "field 'mInvitationEt'", EditText.class);
    View view;
    // The verify view is found once, cast for the fragment field, and reused as the click target,
    // so the field and the listener refer to the same view object.
    view = Utils.findRequiredView(source, R.id.verify_tv, "field 'mVerifyTv' and method 'clickVerifyInvitationCode'");
    target.mVerifyTv = Utils.castView(view, R.id.verify_tv, "field 'mVerifyTv'", TextView.class);
    verifyClickView = view;
    view.setOnClickListener(new VipVerifyClickListener(this, target));
    target.mVerifySuccessIv = Utils.findRequiredViewAsType(source, R.id.verify_success_iv, "field 'mVerifySuccessIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'mSubmitTv' and method 'clickSubmitBtn'");
    target.mSubmitTv = Utils.castView(view, R.id.submit_tv, "field 'mSubmitTv'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new VipSubmitClickListener(this, target));
    target.mBecomeShangHaiVipRl = Utils.findRequiredViewAsType(source, R.id.become_vip_shanghai_rl, "field 'mBecomeShangHaiVipRl'", RelativeLayout.class);
    target.mBecomeVipRl = Utils.findRequiredViewAsType(source, R.id.become_vip_rl, "field 'mBecomeVipRl'", RelativeLayout.class);
    target.mExpenseShanghaiTv = Utils.findRequiredViewAsType(source, R.id.expense_shanghai_tvi, "field 'mExpenseShanghaiTv'", TextView.class);
    // Only a listener is bound here; the fragment keeps no reference to this view.
    view = Utils.findRequiredView(source, R.id.submit_shanghai_tv, "method 'clickShanghaiSubminBtn'");
    submitShanghaiView = view;
    view.setOnClickListener(new ShanghaiSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.build_team_tv, "method 'clickBuildTeam'");
    buildTeamView = view;
    view.setOnClickListener(new BuildTeamClickListener(this, target));
  }

  /**
   * Reads and clears target before touching anything else, so a repeated call fails fast with
   * IllegalStateException instead of nulling fields a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    BecomeVipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mExpenseTvi = null;
    target.mDiscountTvi = null;
    target.mPayTvi = null;
    target.mInvitationEt = null;
    target.mVerifyTv = null;
    target.mVerifySuccessIv = null;
    target.mSubmitTv = null;
    target.mBecomeShangHaiVipRl = null;
    target.mBecomeVipRl = null;
    target.mExpenseShanghaiTv = null;

    // Listeners are removed before the view fields are dropped, so the views stop holding
    // listeners that were given this binding and the fragment.
    verifyClickView.setOnClickListener(null);
    verifyClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    submitShanghaiView.setOnClickListener(null);
    submitShanghaiView = null;
    buildTeamView.setOnClickListener(null);
    buildTeamView = null;
  }
}
