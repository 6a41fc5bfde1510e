/*
 * ButterKnife binding for CompanyListFragment. The constructor assigns the recycler view and the
 * search box from the source view. It attaches CompanyClickListener to the new-company text view,
 * which routes taps to clickCompanyTv. unbind clears the fields, detaches the listener and throws
 * if called again.
 */
package com.meltelix.agent.business.mine.edit;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.CompanyClickListener;

public class CompanyListFragment_ViewBinding implements Unbinder {
  private CompanyListFragment target;

  private View newCompanyView;

  @UiThread
  public CompanyListFragment_ViewBinding(final CompanyListFragment target, View source) {
    this.target = target;

    View view;
    target.mCompanyBrrv = Utils.findRequiredViewAsType(source, R.id.company_brrv, "field 'mCompanyBrrv'", BottomRefreshRecyclerView.class);
    target.mCompanySearchEt = Utils.findRequiredViewAsType(source, R.id.company_search_et, "field 'mCompanySearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.new_company_tv, "method 'clickCompanyTv'");
    newCompanyView = view;
    view.setOnClickListener(new CompanyClickListener(
      this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyListFragment target = this.target;
    // target is nulled first, so a repeated unbind fails at once rather than touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyBrrv = null;
    target.mCompanySearchEt = null;

    newCompanyView.setOnClickListener(null);
    newCompanyView = null;
  }
}
