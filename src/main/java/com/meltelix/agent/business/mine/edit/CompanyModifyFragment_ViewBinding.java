/*
 * ButterKnife binding for CompanyModifyFragment. It fills the city and company text views, the
 * business card image and the scan-apply item from the source view. It attaches one click listener
 * to each of four views, routing to clickBusinessCard, clickScanApply, clickCompanySelect and
 * submit. The fragment's annotations name no ids, so this class is where each handler is tied to
 * its view. unbind nulls the four fields, detaches the four listeners and throws if called twice.
 */
package com.meltelix.agent.business.mine.edit;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;

import unnamed.CompanyBusinessCardClickListener;
import unnamed.CompanyScanApplyClickListener;
import unnamed.CompanySelectClickListener2;
import unnamed.CompanySubmitClickListener;

public class CompanyModifyFragment_ViewBinding implements Unbinder {
  private CompanyModifyFragment target;

  private View businessCardView;

  private View scanApplyView;

  private View companyRlView;

  private View submitView;

  @UiThread
  public CompanyModifyFragment_ViewBinding(final CompanyModifyFragment target, View source) {
    this.target = target;

    View view;
    target.mCityNameTv = Utils.findRequiredViewAsType(source, R.id.city_name_tv, "field 'mCityNameTv'", TextView.class);
    target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.company_value_tv, "field 'mCompanyTv'", TextView.class);
    // business_card is both the mBusinessIv field and a click source, so one lookup feeds both;
    // castView checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.business_card, "field 'mBusinessIv' and method 'clickBusinessCard'");
    target.mBusinessIv = Utils.castView(view, R.id.business_card, "field 'mBusinessIv'", ImageView.class);
    businessCardView = view;
    view.setOnClickListener(new CompanyBusinessCardClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.scanapply_tvi, "field 'mScanApply' and method 'clickScanApply'");
    target.mScanApply = Utils.castView(view, R.id.scanapply_tvi, "field 'mScanApply'", TextViewItem.class);
    scanApplyView = view;
    view.setOnClickListener(new CompanyScanApplyClickListener(
      this, target));
    // company_rl and submit are looked up only for their clicks; the fragment has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.company_rl, "method 'clickCompanySelect'");
    companyRlView = view;
    view.setOnClickListener(new CompanySelectClickListener2(
      this, target));
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new CompanySubmitClickListener(
      this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyModifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so a repeated unbind throws.
    this.target = null;

    target.mCityNameTv = null;
    target.mCompanyTv = null;
    target.mBusinessIv = null;
    target.mScanApply = null;

    businessCardView.setOnClickListener(null);
    businessCardView = null;
    scanApplyView.setOnClickListener(null);
    scanApplyView = null;
    companyRlView.setOnClickListener(null);
    companyRlView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
