/*
 * Connects BecomeTeamLeaderFragment to its layout in ButterKnife's binding form. The constructor
 * fills three view fields and attaches a click listener to the submit button; unbind clears all of
 * them and the listener.
 */
package com.meltelix.agent.business.login;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;

import unnamed.LeaderSubmitClickListener;

public class BecomeTeamLeaderFragment_ViewBinding implements Unbinder {
  private BecomeTeamLeaderFragment target;

  private View submitTvView;

  @UiThread
  public BecomeTeamLeaderFragment_ViewBinding(final BecomeTeamLeaderFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // name appears in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", LFTitleView.class);
    target.mExpenseTvi = Utils.findRequiredViewAsType(source, R.id.expense_tvi, "field 'mExpenseTvi'", TextViewItem.class);
    target.mPayTvi = Utils.findRequiredViewAsType(source, R.id.pay_tvi, "field 'mPayTvi'", TextViewItem.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'clickSubmitBtn'");
    submitTvView = view;
    // The listener receives both this binding and the fragment, and submitTvView is kept so unbind
    // can detach it.
    view.setOnClickListener(new LeaderSubmitClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BecomeTeamLeaderFragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mExpenseTvi = null;
    target.mPayTvi = null;

    // Removing the listener stops the button from still referring to the fragment after unbind.
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
