/*
 * Wires a SignatureFragment to its layout. The constructor looks up each required view under the
 * source root, casts it to the field's type and stores it on the fragment. For ten clickable rows
 * it also attaches a listener object that receives both this binding and the fragment, and it
 * keeps those rows in private fields only so unbind can later detach their listeners. The
 * constructor must run on the UI thread after the layout is inflated. unbind may be called at most
 * once when the views go away, because a second call throws.
 */
package com.meltelix.agent.business.passenger.signature;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.SignCenterClickListener;
import unnamed.MoreLayoutClickListener;
import unnamed.SignTimeClickListener;
import unnamed.SignatureHouseClickListener;
import unnamed.SignatureLayoutClickListener;
import unnamed.ManWuLayoutClickListener;
import unnamed.WuyiLayoutClickListener;
import unnamed.GuohuDateClickListener;
import unnamed.JiaoFangDialogClickListener;
import unnamed.FangdongTaxClickListener;

public class SignatureFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SignatureFragment target;

  /**
   * Kept only so unbind can clear this row's click listener; the nine other View fields below play
   * the same role for their own rows.
   */
  private View signatureAddressLayoutView;

  private View signatureTimeLayoutView;

  private View signatureSelectHouseLayoutView;

  private View signatureModeLayoutView;

  private View manWuLayoutView;

  private View weiYiLayoutView;

  private View guoHuLayoutView;

  private View jiaoFangDateView;

  private View fangDongTaxLayoutView;

  private View signatureMoreLabelLayoutView;

  /**
   * If an id is missing from source, findRequiredView throws an exception whose message includes
   * the quoted description, and the cast helpers throw when the found view has another class. So a
   * layout change that renames or retypes one of these ids fails here at bind time rather than
   * later as a null field.
   */
  @UiThread
  public SignatureFragment_ViewBinding(final SignatureFragment target, View source) {
    this.target = target;

    // Reused scratch variable: for each clickable row it holds the looked-up view just long enough
    // to cast it, remember it in a field and attach the listener.
    View view;
    // Plain display and input fields are looked up and cast in one call, and none of them gets a
    // listener here.
    target.mSignatureArrow = Utils.findRequiredViewAsType(source, R.id.signature_arrow, "field 'mSignatureArrow'", ImageView.class);
    target.mSignatureText = Utils.findRequiredViewAsType(source, R.id.signature_mode_text, "field 'mSignatureText'", TextView.class);
    target.mSignatureMoreLayout = Utils.findRequiredViewAsType(source, R.id.signature_more_layout, "field 'mSignatureMoreLayout'", LinearLayout.class);
    target.mMoreArrowImage = Utils.findRequiredViewAsType(source, R.id.more_arrow_image, "field 'mMoreArrowImage'", ImageView.class);
    target.mJiaofangDateArrow = Utils.findRequiredViewAsType(source, R.id.jiaofang_arrow, "field 'mJiaofangDateArrow'", ImageView.class);
    target.mFangdongTaxArrow = Utils.findRequiredViewAsType(source, R.id.fangdong_tax_arrow, "field 'mFangdongTaxArrow'", ImageView.class);
    target.mFangDongTaxContentText = Utils.findRequiredViewAsType(source, R.id.tax_content, "field 'mFangDongTaxContentText'", TextView.class);
    target.mGuofangContentText = Utils.findRequiredViewAsType(source, R.id.guo_fang_content, "field 'mGuofangContentText'", TextView.class);
    target.mJiaofangDateText = Utils.findRequiredViewAsType(source, R.id.jiao_fang_content, "field 'mJiaofangDateText'", TextView.class);
    target.mGuohuImageArrow = Utils.findRequiredViewAsType(source, R.id.guo_hu_arrow, "field 'mGuohuImageArrow'", ImageView.class);
    target.mFangChanNo = Utils.findRequiredViewAsType(source, R.id.input_chan_zheng, "field 'mFangChanNo'", EditText.class);
    target.mSelectHouse = Utils.findRequiredViewAsType(source, R.id.slect_house_text, "field 'mSelectHouse'", TextView.class);
    target.mSalerNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_mai_fang_name, "field 'mSalerNameEdit'", EditText.class);
    target.mSalerMobileEdit = Utils.findRequiredViewAsType(source, R.id.edit_saler_mobile, "field 'mSalerMobileEdit'", EditText.class);
    target.mSalerId = Utils.findRequiredViewAsType(source, R.id.edit_mai_fang_id, "field 'mSalerId'", EditText.class);
    target.mBuyerNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_buy_fang_name, "field 'mBuyerNameEdit'", EditText.class);
    target.mBuyerMobileEdit = Utils.findRequiredViewAsType(source, R.id.edit_buy_fang_mobile, "field 'mBuyerMobileEdit'", EditText.class);
    target.mBuyerId = Utils.findRequiredViewAsType(source, R.id.edit_buy_fang_id, "field 'mBuyerId'", EditText.class);
    target.mHetongPrice = Utils.findRequiredViewAsType(source, R.id.edit_he_tong_jia, "field 'mHetongPrice'", EditText.class);
    target.mShijiPrice = Utils.findRequiredViewAsType(source, R.id.edit_shi_ji_jia, "field 'mShijiPrice'", EditText.class);
    target.mShouQiKuan = Utils.findRequiredViewAsType(source, R.id.edit_shou_qi_price, "field 'mShouQiKuan'", EditText.class);
    target.mErQiKuan = Utils.findRequiredViewAsType(source, R.id.edit_di_er_qi_price, "field 'mErQiKuan'", EditText.class);
    target.mDaiKuan = Utils.findRequiredViewAsType(source, R.id.edit_dai_kuan_price, "field 'mDaiKuan'", EditText.class);
    target.mWeiKuan = Utils.findRequiredViewAsType(source, R.id.edit_wei_kuan_price, "field 'mWeiKuan'", EditText.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_layout, "field 'mScrollView'", ScrollView.class);
    // The address row is both a fragment field and a click target. It is found once as a plain
    // View, cast separately for the field, and the same instance receives the listener; the time
    // and select-house rows below follow this pattern.
    view = Utils.findRequiredView(source, R.id.select_signature_address_layout, "field 'mSignatureAddressLayout' and method 'clickSignCenter'");
    target.mSignatureAddressLayout = Utils.castView(view, R.id.select_signature_address_layout, "field 'mSignatureAddressLayout'", RelativeLayout.class);
    signatureAddressLayoutView = view;
    view.setOnClickListener(new SignCenterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_signature_time_layout, "field 'mSignatureTimeLayout' and method 'clickSignTime'");
    target.mSignatureTimeLayout = Utils.castView(view, R.id.select_signature_time_layout, "field 'mSignatureTimeLayout'", RelativeLayout.class);
    signatureTimeLayoutView = view;
    view.setOnClickListener(new SignTimeClickListener(this, target));
    target.mSignatureAddressImageView = Utils.findRequiredViewAsType(source, R.id.signature_address_arrow, "field 'mSignatureAddressImageView'", ImageView.class);
    target.mIsManWuImage = Utils.findRequiredViewAsType(source, R.id.shi_fou_wu_nian, "field 'mIsManWuImage'", ImageView.class);
    target.mIsWeiYiImage = Utils.findRequiredViewAsType(source, R.id.shi_fou_wei_yi, "field 'mIsWeiYiImage'", ImageView.class);
    target.mSignatureAddressText = Utils.findRequiredViewAsType(source, R.id.signature_address_text, "field 'mSignatureAddressText'", TextView.class);
    target.mSignatureTimeImageView = Utils.findRequiredViewAsType(source, R.id.signature_time_arrow, "field 'mSignatureTimeImageView'", ImageView.class);
    target.mSignatureTimeText = Utils.findRequiredViewAsType(source, R.id.signature_time_text, "field 'mSignatureTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signature_select_house_layout, "field 'mSignatureSelectHouseLayout' and method 'selectSignatureHouse'");
    target.mSignatureSelectHouseLayout = Utils.castView(view, R.id.signature_select_house_layout, "field 'mSignatureSelectHouseLayout'", RelativeLayout.class);
    signatureSelectHouseLayoutView = view;
    view.setOnClickListener(new SignatureHouseClickListener(this, target));
    // These five fields use SignatureUploadPhotoView, so the layout must declare that exact class
    // at these ids or the cast throws.
    target.produceEvidenceView = Utils.findRequiredViewAsType(source, R.id.produce_evidence_view, "field 'produceEvidenceView'", SignatureUploadPhotoView.class);
    target.sellerIdCardView = Utils.findRequiredViewAsType(source, R.id.seller_id_card_view, "field 'sellerIdCardView'", SignatureUploadPhotoView.class);
    target.buyerIdCardView = Utils.findRequiredViewAsType(source, R.id.buyer_id_card_view, "field 'buyerIdCardView'", SignatureUploadPhotoView.class);
    target.interMediaryAgreementView = Utils.findRequiredViewAsType(source, R.id.intermediary_agreement_view, "field 'interMediaryAgreementView'", SignatureUploadPhotoView.class);
    target.industrySurveyView = Utils.findRequiredViewAsType(source, R.id.industry_survey_view, "field 'industrySurveyView'", SignatureUploadPhotoView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", LFTitleView.class);
    // From here on the rows are click targets only: no fragment field is set, and the binding's
    // own field is the only reference unbind has for detaching the listener.
    view = Utils.findRequiredView(source, R.id.select_signature_mode_layout, "method 'clickSignatureLayout'");
    signatureModeLayoutView = view;
    view.setOnClickListener(new SignatureLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.man_wu_layout, "method 'clickManWuLayout'");
    manWuLayoutView = view;
    view.setOnClickListener(new ManWuLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.wei_yi_layout, "method 'clickWuyiLayout'");
    weiYiLayoutView = view;
    view.setOnClickListener(new WuyiLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.guo_hu_layout, "method 'seletGuohuDate'");
    guoHuLayoutView = view;
    view.setOnClickListener(new GuohuDateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.jiao_fang_date_2, "method 'selectJiaoFangDialog'");
    jiaoFangDateView = view;
    view.setOnClickListener(new JiaoFangDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fang_dong_tax_layout, "method 'selectFangdongTax'");
    fangDongTaxLayoutView = view;
    view.setOnClickListener(new FangdongTaxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.signature_more_label_layout, "method 'showMoreLayout'");
    signatureMoreLabelLayoutView = view;
    view.setOnClickListener(new MoreLayoutClickListener(this, target));
  }

  /**
   * Reverses the constructor. It detaches the binding from the fragment, nulls every view field it
   * set so the fragment no longer holds the old view tree, and removes the ten click listeners,
   * each of which references this binding and the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignatureFragment target = this.target;
    // Guards against a second call: target is cleared on the next line before any other work, so
    // calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled through the local copy because this.target is already null at this point.
    target.mSignatureArrow = null;
    target.mSignatureText = null;
    target.mSignatureMoreLayout = null;
    target.mMoreArrowImage = null;
    target.mJiaofangDateArrow = null;
    target.mFangdongTaxArrow = null;
    target.mFangDongTaxContentText = null;
    target.mGuofangContentText = null;
    target.mJiaofangDateText = null;
    target.mGuohuImageArrow = null;
    target.mFangChanNo = null;
    target.mSelectHouse = null;
    target.mSalerNameEdit = null;
    target.mSalerMobileEdit = null;
    target.mSalerId = null;
    target.mBuyerNameEdit = null;
    target.mBuyerMobileEdit = null;
    target.mBuyerId = null;
    target.mHetongPrice = null;
    target.mShijiPrice = null;
    target.mShouQiKuan = null;
    target.mErQiKuan = null;
    target.mDaiKuan = null;
    target.mWeiKuan = null;
    target.mScrollView = null;
    target.mSignatureAddressLayout = null;
    target.mSignatureTimeLayout = null;
    target.mSignatureAddressImageView = null;
    target.mIsManWuImage = null;
    target.mIsWeiYiImage = null;
    target.mSignatureAddressText = null;
    target.mSignatureTimeImageView = null;
    target.mSignatureTimeText = null;
    target.mSignatureSelectHouseLayout = null;
    target.produceEvidenceView = null;
    target.sellerIdCardView = null;
    target.buyerIdCardView = null;
    target.interMediaryAgreementView = null;
    target.industrySurveyView = null;
    target.mTitleView = null;

    // The listener is removed from the view itself before the field is dropped; otherwise the view
    // would keep the listener, and through it the fragment, reachable for as long as the view
    // lives.
    signatureAddressLayoutView.setOnClickListener(null);
    signatureAddressLayoutView = null;
    signatureTimeLayoutView.setOnClickListener(null);
    signatureTimeLayoutView = null;
    signatureSelectHouseLayoutView.setOnClickListener(null);
    signatureSelectHouseLayoutView = null;
    signatureModeLayoutView.setOnClickListener(null);
    signatureModeLayoutView = null;
    manWuLayoutView.setOnClickListener(null);
    manWuLayoutView = null;
    weiYiLayoutView.setOnClickListener(null);
    weiYiLayoutView = null;
    guoHuLayoutView.setOnClickListener(null);
    guoHuLayoutView = null;
    jiaoFangDateView.setOnClickListener(null);
    jiaoFangDateView = null;
    fangDongTaxLayoutView.setOnClickListener(null);
    fangDongTaxLayoutView = null;
    signatureMoreLabelLayoutView.setOnClickListener(null);
    signatureMoreLabelLayoutView = null;
  }
}
