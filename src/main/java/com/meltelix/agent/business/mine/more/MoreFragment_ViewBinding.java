/*
 * Binds MoreFragment's views by id. Three views are plain field lookups, four items are both
 * fields and click targets, and five views are click targets only. Each click listener is built
 * with this binding and the fragment. Every view that gets a listener is kept in a field so that
 * unbind can detach it. Unbind nulls the fragment's bound fields and clears the target, so a
 * second call throws.
 */
package com.meltelix.agent.business.mine.more;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;

import unnamed.LegalConsultingClickListener;
import unnamed.FeedbackClickListener2;
import unnamed.CheckUpdateClickListener;
import unnamed.HousingEstateClickListener;
import unnamed.MyAgentClickListener;
import unnamed.InviteCodeClickListener;
import unnamed.AboutClickListener;
import unnamed.QuestionClickListener;
import unnamed.LogoutClickListener;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound, and unbind uses it as the already-cleared check.
   */
  private MoreFragment target;

  private View legalConsultingView;

  private View feedbackView;

  private View checkUpdateView;

  private View housingEstateView;

  private View myAgentView;

  private View inviteCodeView;

  private View aboutView;

  private View questionView;

  private View logoutView;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", LFTitleView.class);
    // Looked up once and then cast, so the same view fills the field and gets the listener. The
    // cast fails at bind time if the view is not a TextViewItem.
    view = Utils.findRequiredView(source, R.id.legal_consulting_tvi, "field 'mLegalConsultingTvi' and method 'clickLegalCousulting'");
    target.mLegalConsultingTvi = Utils.castView(view, R.id.legal_consulting_tvi, "field 'mLegalConsultingTvi'", TextViewItem.class);
    legalConsultingView = view;
    view.setOnClickListener(new LegalConsultingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.feedback_tvi, "field 'mFeedbackTvi' and method 'clickFeedback'");
    target.mFeedbackTvi = Utils.castView(view, R.id.feedback_tvi, "field 'mFeedbackTvi'", TextViewItem.class);
    feedbackView = view;
    view.setOnClickListener(new FeedbackClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.check_update_tvi, "field 'mCheckUpdateTvi' and method 'clickCheckUpdate'");
    target.mCheckUpdateTvi = Utils.castView(view, R.id.check_update_tvi, "field 'mCheckUpdateTvi'", TextViewItem.class);
    checkUpdateView = view;
    view.setOnClickListener(new CheckUpdateClickListener(this, target));
    target.mHousingEstateTv = Utils.findRequiredViewAsType(source, R.id.housing_estate_tv, "field 'mHousingEstateTv'", TextView.class);
    // The housing-estate item is both the field mHousingEstateTvi and the click source for
    // clickMineHousingEstate.
    view = Utils.findRequiredView(source, R.id.housing_estate_tvi, "field 'mHousingEstateTvi' and method 'clickMineHousingEstate'");
    target.mHousingEstateTvi = Utils.castView(view, R.id.housing_estate_tvi, "field 'mHousingEstateTvi'", TextViewItem.class);
    housingEstateView = view;
    view.setOnClickListener(new HousingEstateClickListener(this, target));
    target.mHousingEstateLi = Utils.findRequiredViewAsType(source, R.id.housing_estate_ll, "field 'mHousingEstateLi'", RelativeLayout.class);
    // This view has no field in the fragment. It is kept only in myAgentView so its listener can
    // be cleared later.
    view = Utils.findRequiredView(source, R.id.myagent_ll, "method 'clickMineMyAgent'");
    myAgentView = view;
    view.setOnClickListener(new MyAgentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.invite_code_tvi, "method 'clickInviteCode'");
    inviteCodeView = view;
    view.setOnClickListener(new InviteCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.about_tvi, "method 'clickAbout'");
    aboutView = view;
    view.setOnClickListener(new AboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.question_tvi, "method 'clickQuestion'");
    questionView = view;
    view.setOnClickListener(new QuestionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.logout_tv, "method 'clickLogout'");
    logoutView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    // A second unbind throws here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment holds no views, so any later use of these fields, such as in
    // initView, would throw.
    target.mTitleView = null;
    target.mLegalConsultingTvi = null;
    target.mFeedbackTvi = null;
    target.mCheckUpdateTvi = null;
    target.mHousingEstateTv = null;
    target.mHousingEstateTvi = null;
    target.mHousingEstateLi = null;

    // Each listener was built with this binding and the fragment. Clearing them leaves the views
    // without those listeners before the references are dropped.
    legalConsultingView.setOnClickListener(null);
    legalConsultingView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    housingEstateView.setOnClickListener(null);
    housingEstateView = null;
    myAgentView.setOnClickListener(null);
    myAgentView = null;
    inviteCodeView.setOnClickListener(null);
    inviteCodeView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
