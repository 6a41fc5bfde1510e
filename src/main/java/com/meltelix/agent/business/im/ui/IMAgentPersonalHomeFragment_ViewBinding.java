/*
 * Fills IMAgentPersonalHomeFragment's view fields from its inflated layout, wires two click
 * targets, and later undoes all of it. The constructor looks up each id under the given root view
 * through ButterKnife's Utils and assigns the result to the matching field on target. It keeps
 * target and the two clicked views so that unbind can clear them. unbind reverses every assignment
 * and detaches both listeners. It may run only once per binding, since a second call throws, and
 * the annotations mark both steps for the UI thread.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.FlowLayout;
import com.meltelix.agent.widget.StarBar;

import unnamed.ClickCallAgentListener;
import unnamed.ClickChatAgentListener;

public class IMAgentPersonalHomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private IMAgentPersonalHomeFragment target;

    /**
     * Kept here rather than on the fragment, because the fragment has no field for these views and
     * unbind still has to remove their listeners.
     */
    private View viewCallPhoneWord;
    private View viewChatAgentWord;

    /**
     * source must be the root of the fragment's inflated layout: every lookup below searches under
     * it, so it must already contain all of these ids.
     */
    @UiThread
    public IMAgentPersonalHomeFragment_ViewBinding(final IMAgentPersonalHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts it to the given class. If the
        // view is missing or of another type it throws, and the quoted text names the field in the
        // message. A layout that drops any of these ids therefore fails here instead of later with
        // a null field.
        target.mPersonTitleTv = Utils.findRequiredViewAsType(source, R.id.im_agent_titleView, "field 'mPersonTitleTv'", LFTitleView.class);
        target.mAgentIcon = Utils.findRequiredViewAsType(source, R.id.agent_icon, "field 'mAgentIcon'", CircleImageView.class);
        target.mGoodAgentStatusIcn = Utils.findRequiredViewAsType(source, R.id.goodAgentStatus_icn, "field 'mGoodAgentStatusIcn'", ImageView.class);
        target.mAgentNameTv = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'mAgentNameTv'", TextView.class);
        target.mAgentCompanyTv = Utils.findRequiredViewAsType(source, R.id.agent_company, "field 'mAgentCompanyTv'", TextView.class);
        target.mBusinessAreaTv = Utils.findRequiredViewAsType(source, R.id.business_area, "field 'mBusinessAreaTv'", TextView.class);
        target.rlSelfIntroduction = Utils.findRequiredViewAsType(source, R.id.rl_self_introduction, "field 'rlSelfIntroduction'", RelativeLayout.class);
        target.mSelfIntroductionTv = Utils.findRequiredViewAsType(source, R.id.self_introduction, "field 'mSelfIntroductionTv'", TextView.class);
        target.mUserEvaluationLayout = Utils.findRequiredViewAsType(source, R.id.user_evaluation_layout, "field 'mUserEvaluationLayout'", RelativeLayout.class);
        target.mUserEvaluationTv = Utils.findRequiredViewAsType(source, R.id.user_evaluation_tv, "field 'mUserEvaluationTv'", TextView.class);
        target.mStarBar = Utils.findRequiredViewAsType(source, R.id.synthesize_bar, "field 'mStarBar'", StarBar.class);
        target.mSynthesisScoreTv = Utils.findRequiredViewAsType(source, R.id.synthesis_score_tv, "field 'mSynthesisScoreTv'", TextView.class);
        target.flowLayoutLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout_layout, "field 'flowLayoutLayout'", FlowLayout.class);
        target.mUserRecentlyEvaluateBar = Utils.findRequiredViewAsType(source, R.id.user_recently_evaluate_bar, "field 'mUserRecentlyEvaluateBar'", StarBar.class);
        target.mUserRecentlyEvaluateTv = Utils.findRequiredViewAsType(source, R.id.user_recently_evaluate_tv, "field 'mUserRecentlyEvaluateTv'", TextView.class);
        target.mUserRecentlyEvaluateNameTv = Utils.findRequiredViewAsType(source, R.id.user_recently_evaluate_name_tv, "field 'mUserRecentlyEvaluateNameTv'", TextView.class);
        target.mUserRecentlyEvaluateTimeTv = Utils.findRequiredViewAsType(source, R.id.user_recently_evaluate_time_tv, "field 'mUserRecentlyEvaluateTimeTv'", TextView.class);
        target.mAgentEvaluationLayout = Utils.findRequiredViewAsType(source, R.id.agent_evaluation_layout, "field 'mAgentEvaluationLayout'", RelativeLayout.class);
        target.mAgentAppraiseBar = Utils.findRequiredViewAsType(source, R.id.agent_appraise_bar, "field 'mAgentAppraiseBar'", StarBar.class);
        target.mAgentEvaluationTv = Utils.findRequiredViewAsType(source, R.id.agent_evaluation_tv, "field 'mAgentEvaluationTv'", TextView.class);
        target.mCompatibilityBar = Utils.findRequiredViewAsType(source, R.id.compatibility_bar, "field 'mCompatibilityBar'", StarBar.class);
        target.mCompatibilityTv = Utils.findRequiredViewAsType(source, R.id.compatibility_tv, "field 'mCompatibilityTv'", TextView.class);
        target.mCreditBar = Utils.findRequiredViewAsType(source, R.id.credit_bar, "field 'mCreditBar'", StarBar.class);
        target.mCreditTv = Utils.findRequiredViewAsType(source, R.id.credit_tv, "field 'mCreditTv'", TextView.class);
        target.mAbilityBar = Utils.findRequiredViewAsType(source, R.id.ability_bar, "field 'mAbilityBar'", StarBar.class);
        target.mAbilityTv = Utils.findRequiredViewAsType(source, R.id.ability_tv, "field 'mAbilityTv'", TextView.class);
        target.mAgentLatestEvaluateTv = Utils.findRequiredViewAsType(source, R.id.agent_latest_evaluate_tv, "field 'mAgentLatestEvaluateTv'", TextView.class);
        target.mAgentLatestEvaluateNameTv = Utils.findRequiredViewAsType(source, R.id.agent_latest_evaluate_name_tv, "field 'mAgentLatestEvaluateNameTv'", TextView.class);
        target.mAgentLatestEvaluateTimeTv = Utils.findRequiredViewAsType(source, R.id.agent_latest_evaluate_time_tv, "field 'mAgentLatestEvaluateTimeTv'", TextView.class);
        target.mPeerCommentLayout = Utils.findRequiredViewAsType(source, R.id.peer_comment_layout, "field 'mPeerCommentLayout'", RelativeLayout.class);

        // Only assignment happens here; nothing in this class sets visibility on these total and
        // error layouts.
        target.mUserAppraiseTotalLayout = Utils.findRequiredViewAsType(source, R.id.user_appraise_total_layout, "field 'mUserAppraiseTotalLayout'", LinearLayout.class);
        target.agentAppraiseScoreTv = Utils.findRequiredViewAsType(source, R.id.agent_appraise_score_tv, "field 'agentAppraiseScoreTv'", TextView.class);
        target.mUserAppraiseErrorLayout = Utils.findRequiredViewAsType(source, R.id.user_appraise_error_layout, "field 'mUserAppraiseErrorLayout'", RelativeLayout.class);

        target.mAgentAppraiseTotalLayout = Utils.findRequiredViewAsType(source, R.id.agent_appraise_total_layout, "field 'mAgentAppraiseTotalLayout'", LinearLayout.class);
        target.mAgentAppraiseErrorLayout = Utils.findRequiredViewAsType(source, R.id.agent_appraise_error_layout, "field 'mAgentAppraiseErrorLayout'", RelativeLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.recommend_housing_resources_tl, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.recommend_housing_resources_vp, "field 'mViewPager'", ViewPager.class);
        target.mAgentBottomLayout = Utils.findRequiredViewAsType(source, R.id.agent_bottom_layout, "field 'mAgentBottomLayout'", LinearLayout.class);
        // Bound with findRequiredView and no class argument, so the field only needs to be a View
        // and no cast is checked.
        target.bottom_divider = Utils.findRequiredView(source, R.id.linearlayout_bottom_divider, "field 'bottom_divider'");
        // One local is reused for both click views; each is also copied into its own field before
        // its listener is set, so unbind can reach it.
        View view;
        // The description names a method rather than a field because this view is not assigned to
        // the fragment; it only carries a listener.
        view = Utils.findRequiredView(source, R.id.call_phone_word, "method 'onClickCallAgent'");
        viewCallPhoneWord = view;
        // The listener is given both this binding and target, so it keeps the fragment reachable
        // for as long as the view holds it; unbind breaks that link.
        view.setOnClickListener(new ClickCallAgentListener(this, target));
        view = Utils.findRequiredView(source, R.id.chat_agent_word, "method 'onClickChatAgent'");
        viewChatAgentWord = view;
        view.setOnClickListener(new ClickChatAgentListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        IMAgentPersonalHomeFragment target = this.target;
        // On a second call target is already null, so the call fails here instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is reset, so even if a later line throws, a repeat call still
        // stops at the guard above.
        this.target = null;

        // Each view field is set to null so the fragment no longer points into the old view tree.
        // A new binding has to be made before these fields are used again.
        target.mPersonTitleTv = null;
        target.mAgentIcon = null;
        target.mGoodAgentStatusIcn = null;
        target.mAgentNameTv = null;
        target.mAgentCompanyTv = null;
        target.mBusinessAreaTv = null;
        target.rlSelfIntroduction = null;
        target.mSelfIntroductionTv = null;
        target.mUserEvaluationLayout = null;
        target.mUserEvaluationTv = null;
        target.mStarBar = null;
        target.mSynthesisScoreTv = null;
        target.flowLayoutLayout = null;
        target.mUserRecentlyEvaluateBar = null;
        target.mUserRecentlyEvaluateTv = null;
        target.mUserRecentlyEvaluateNameTv = null;
        target.mUserRecentlyEvaluateTimeTv = null;
        target.mAgentEvaluationLayout = null;
        target.mAgentAppraiseBar = null;
        target.mAgentEvaluationTv = null;
        target.mCompatibilityBar = null;
        target.mCompatibilityTv = null;
        target.mCreditBar = null;
        target.mCreditTv = null;
        target.mAbilityBar = null;
        target.mAbilityTv = null;
        target.mAgentLatestEvaluateTv = null;
        target.mAgentLatestEvaluateNameTv = null;
        target.mAgentLatestEvaluateTimeTv = null;
        target.mPeerCommentLayout = null;

        target.mUserAppraiseTotalLayout = null;
        target.agentAppraiseScoreTv = null;
        target.mUserAppraiseErrorLayout = null;

        target.mAgentAppraiseTotalLayout = null;
        target.mAgentAppraiseErrorLayout = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mAgentBottomLayout = null;
        target.bottom_divider = null;

        // Listeners are removed before the references are dropped, since a listener left on a view
        // would keep this binding and the fragment reachable through that view.
        viewCallPhoneWord.setOnClickListener(null);
        viewCallPhoneWord = null;
        viewChatAgentWord.setOnClickListener(null);
        viewChatAgentWord = null;
    }
}
