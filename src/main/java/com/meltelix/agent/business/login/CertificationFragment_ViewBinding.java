/*
 * Connects a CertificationFragment to its inflated layout. The constructor stores ten required
 * views in the fragment's fields and attaches click listeners to six more views, which it keeps so
 * unbind can detach them. unbind undoes all of this once, leaving the fragment's view fields null.
 * Several click targets are container layouts, such as the card photo and progress areas, rather
 * than the image views inside them.
 */
package com.meltelix.agent.business.login;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.BusinessCardClickListener;
import unnamed.BusinessUploadAgainClickListener;
import unnamed.CompanySelectClickListener;
import unnamed.IdCardClickListener;
import unnamed.IdUploadAgainClickListener;
import unnamed.SubmitClickListener;

public class CertificationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it, and a second call then throws.
   */
  private CertificationFragment target;

  /**
   * Held only so unbind can detach their listeners; none of these views is stored on the fragment.
   */
  private View businessCardClickView;
  private View idCardClickView;
  private View submitClickView;
  private View businessUploadAgainView;
  private View idUploadAgainView;
  private View companySelectView;

  /**
   * A missing id or a view of the wrong class makes the lookup throw IllegalStateException, with a
   * message that includes the quoted field or method name.
   */
  @UiThread
  public CertificationFragment_ViewBinding(final CertificationFragment target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", LFTitleView.class);
    target.checkFailureReason = Utils.findRequiredViewAsType(source, R.id.check_failureReason, "field 'checkFailureReason'", TextView.class);
    target.businessCard = Utils.findRequiredViewAsType(source, R.id.business_card, "field 'businessCard'", ImageView.class);
    target.businessCardProcess = Utils.findRequiredViewAsType(source, R.id.business_card_process, "field 'businessCardProcess'", TextView.class);
    target.businessTryAgain = Utils.findRequiredViewAsType(source, R.id.business_try_again, "field 'businessTryAgain'", ImageView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", ImageView.class);
    target.idCardProcess = Utils.findRequiredViewAsType(source, R.id.id_card_process, "field 'idCardProcess'", TextView.class);
    target.idTryAgain = Utils.findRequiredViewAsType(source, R.id.id_try_again, "field 'idTryAgain'", ImageView.class);
    target.mAgentNameEti = Utils.findRequiredViewAsType(source, R.id.agent_name_eti, "field 'mAgentNameEti'", EditTextItem.class);
    target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.company_value_tv, "field 'mCompanyTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.business_card_photo_layout, "method 'chooseBusinessCard'");
    businessCardClickView = view;
    view.setOnClickListener(new BusinessCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.id_card_photo_layout, "method 'chooseIdCard'");
    idCardClickView = view;
    view.setOnClickListener(new IdCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitClickView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    // The process layouts receive the clicks, not the retry icons. The fragment's upload-again
    // handlers then use the icon's visibility to decide whether to retry or show the preview.
    view = Utils.findRequiredView(source, R.id.business_process_layout, "method 'businessUploadAgain'");
    businessUploadAgainView = view;
    view.setOnClickListener(new BusinessUploadAgainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.id_process_layout, "method 'idUploadAgain'");
    idUploadAgainView = view;
    view.setOnClickListener(new IdUploadAgainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.company_rl, "method 'clickCompanySelect'");
    companySelectView = view;
    view.setOnClickListener(new CompanySelectClickListener(this, target));
  }

  /**
   * target is cleared first, so an exception in a later step still leaves this binding marked as
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CertificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.checkFailureReason = null;
    target.businessCard = null;
    target.businessCardProcess = null;
    target.businessTryAgain = null;
    target.idCard = null;
    target.idCardProcess = null;
    target.idTryAgain = null;
    target.mAgentNameEti = null;
    target.mCompanyTv = null;

    // Detaching the listeners stops the views from holding objects that were built with this
    // binding and the fragment.
    businessCardClickView.setOnClickListener(null);
    businessCardClickView = null;
    idCardClickView.setOnClickListener(null);
    idCardClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    businessUploadAgainView.setOnClickListener(null);
    businessUploadAgainView = null;
    idUploadAgainView.setOnClickListener(null);
    idUploadAgainView = null;
    companySelectView.setOnClickListener(null);
    companySelectView = null;
  }
}
