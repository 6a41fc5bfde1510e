/*
 * Adds argument injection, view binding and click wiring to the agent personal home fragment.
 * During onCreate it makes its own notifier current, registers itself and copies agentId, imId and
 * isSelf from the arguments, all before the parent's onCreate runs. The view returned by the
 * parent, or a fallback layout, becomes the root that findViewById searches. After onViewCreated,
 * onViewChanged fills every widget field, attaches the two click handlers and calls initViews.
 * onDestroyView drops the root and all widget fields so the fragment no longer refers to the
 * destroyed hierarchy.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.FlowLayout;
import com.meltelix.agent.widget.StarBar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IMAgentPersonalHomeFragment_
    extends IMAgentPersonalHomeFragment
    implements HasViews, OnViewChangedListener
{

    public static final String IS_SELF_ARG = "isSelf";
    public static final String AGENT_ID_ARG = "agentId";
    public static final String IM_ID_ARG = "imId";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // Making this fragment's notifier current routes the registration inside init_ to it
        // rather than to whichever notifier was current before. The previous notifier is restored
        // afterwards, so registrations made elsewhere stay on theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the parent's onCreate already sees the injected argument
        // fields.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView. Lookups made then give null
        // fields rather than views from an old hierarchy.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the parent wins, and the numeric layout is inflated only when the
        // parent returns null. attachToRoot is false because the fragment manager adds the
        // returned view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2131427548, container, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        // Clearing the root makes findViewById return null. Nulling each widget field stops the
        // fragment, which can outlive its view, from holding on to the old hierarchy.
        super.onDestroyView();
        contentView_ = null;
        mPersonTitleTv = null;
        mAgentIcon = null;
        mGoodAgentStatusIcn = null;
        mAgentNameTv = null;
        mAgentCompanyTv = null;
        mBusinessAreaTv = null;
        rlSelfIntroduction = null;
        mSelfIntroductionTv = null;
        mUserEvaluationLayout = null;
        mUserEvaluationTv = null;
        mStarBar = null;
        mSynthesisScoreTv = null;
        flowLayoutLayout = null;
        mUserRecentlyEvaluateBar = null;
        mUserRecentlyEvaluateTv = null;
        mUserRecentlyEvaluateNameTv = null;
        mUserRecentlyEvaluateTimeTv = null;
        mAgentEvaluationLayout = null;
        mAgentAppraiseBar = null;
        mAgentEvaluationTv = null;
        mCompatibilityBar = null;
        mCompatibilityTv = null;
        mCreditBar = null;
        mCreditTv = null;
        mAbilityBar = null;
        mAbilityTv = null;
        mAgentLatestEvaluateTv = null;
        mAgentLatestEvaluateNameTv = null;
        mAgentLatestEvaluateTimeTv = null;
        mPeerCommentLayout = null;
        mUserAppraiseTotalLayout = null;
        agentAppraiseScoreTv = null;
        mUserAppraiseErrorLayout = null;
        mAgentAppraiseTotalLayout = null;
        mAgentAppraiseErrorLayout = null;
        mTabLayout = null;
        mViewPager = null;
        mAgentBottomLayout = null;
        bottom_divider = null;
    }

    private void init_(Bundle savedInstanceState) {
        // The registration goes to the notifier made current in onCreate, and that notifier later
        // calls onViewChanged on this fragment.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parent's onViewCreated runs first, so the widget fields are still null while it
        // executes. They are filled only when notifyViewChanged calls onViewChanged here.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating this fragment with arguments; the builder's setters supply the keys
     * that injectFragmentArguments_ reads.
     */
    public static IMAgentPersonalHomeFragment_$FragmentBuilder_ builder() {
        return new IMAgentPersonalHomeFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the inflated layout leaves its field null, since findViewById returns
        // null and casting null succeeds. A view of the wrong type would throw ClassCastException
        // instead.
        mPersonTitleTv = (LFTitleView) hasViews.findViewById(R.id.personal_title);
        mAgentIcon = (CircleImageView) hasViews.findViewById(R.id.agent_icon);
        mGoodAgentStatusIcn = (ImageView) hasViews.findViewById(R.id.good_agent_status_icn);
        mAgentNameTv = (TextView) hasViews.findViewById(R.id.agent_name);
        mAgentCompanyTv = (TextView) hasViews.findViewById(R.id.agent_company);
        mBusinessAreaTv = (TextView) hasViews.findViewById(R.id.business_area);
        rlSelfIntroduction = (RelativeLayout) hasViews.findViewById(R.id.rl_self_introduction);
        mSelfIntroductionTv = (TextView) hasViews.findViewById(R.id.self_introduction);
        mUserEvaluationLayout = (RelativeLayout) hasViews.findViewById(R.id.user_evaluation_layout);
        mUserEvaluationTv = (TextView) hasViews.findViewById(R.id.user_evaluation);
        mStarBar = (StarBar) hasViews.findViewById(R.id.star_bar);
        mSynthesisScoreTv = (TextView) hasViews.findViewById(R.id.synthesis_score);
        flowLayoutLayout = (FlowLayout) hasViews.findViewById(R.id.flowLayoutLayout);
        mUserRecentlyEvaluateBar = (StarBar) hasViews.findViewById(R.id.user_recently_evaluate_bar);
        mUserRecentlyEvaluateTv = (TextView) hasViews.findViewById(R.id.user_recently_evaluate);
        mUserRecentlyEvaluateNameTv = (TextView) hasViews.findViewById(R.id.user_recently_evaluate_name);
        mUserRecentlyEvaluateTimeTv = (TextView) hasViews.findViewById(R.id.user_recently_evaluate_time);
        mAgentEvaluationLayout = (RelativeLayout) hasViews.findViewById(R.id.agent_evaluation_layout);
        mAgentAppraiseBar = (StarBar) hasViews.findViewById(R.id.agent_appraise_bar);
        mAgentEvaluationTv = (TextView) hasViews.findViewById(R.id.agent_evaluation);
        mCompatibilityBar = (StarBar) hasViews.findViewById(R.id.compatibility_bar);
        mCompatibilityTv = (TextView) hasViews.findViewById(R.id.compatibility);
        mCreditBar = (StarBar) hasViews.findViewById(R.id.credit_bar);
        mCreditTv = (TextView) hasViews.findViewById(R.id.credit);
        mAbilityBar = (StarBar) hasViews.findViewById(R.id.ability_bar);
        mAbilityTv = (TextView) hasViews.findViewById(R.id.ability);
        mAgentLatestEvaluateTv = (TextView) hasViews.findViewById(R.id.agent_latest_evaluate);
        mAgentLatestEvaluateNameTv = (TextView) hasViews.findViewById(R.id.agent_latest_evaluate_name);
        mAgentLatestEvaluateTimeTv = (TextView) hasViews.findViewById(R.id.agent_latest_evaluate_time);
        mPeerCommentLayout = (RelativeLayout) hasViews.findViewById(R.id.peer_comment_layout);
        mUserAppraiseTotalLayout = (LinearLayout) hasViews.findViewById(R.id.user_appraise_total_layout);
        agentAppraiseScoreTv = (TextView) hasViews.findViewById(R.id.agent_appraise_score);
        mUserAppraiseErrorLayout = (RelativeLayout) hasViews.findViewById(R.id.user_appraise_error_layout);
        mAgentAppraiseTotalLayout = (LinearLayout) hasViews.findViewById(R.id.agent_appraise_total_layout);
        mAgentAppraiseErrorLayout = (RelativeLayout) hasViews.findViewById(R.id.agent_appraise_error_layout);
        mTabLayout = (TabLayout) hasViews.findViewById(R.id.tabs);
        mViewPager = (ViewPager) hasViews.findViewById(R.id.viewpager);
        mAgentBottomLayout = (LinearLayout) hasViews.findViewById(R.id.agent_bottom_layout);
        bottom_divider = (ImageView) hasViews.findViewById(R.id.bottom_divider);
        // These two views are looked up by numeric id only to attach listeners; neither is kept in
        // a field.
        View selfIntroductionView = hasViews.findViewById(2131296583);
        View evaluateView = hasViews.findViewById(2131296609);
        // A missing view is skipped, so a layout without it simply has no such click action.
        if (selfIntroductionView!= null) {
            selfIntroductionView.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    go2SelfIntroduction();
                }

            }
            );
        }
        if (evaluateView!= null) {
            evaluateView.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    go2Evaluate();
                }

            }
            );
        }
        // initViews runs last, so it can rely on every field above and on both listeners already
        // being set.
        initViews();
    }

    private void injectFragmentArguments_() {
        // Each key is copied only if present. A bundle without isSelf therefore leaves the field
        // at its existing value instead of forcing false, and a null bundle leaves all three
        // fields unchanged.
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(AGENT_ID_ARG)) {
                agentId = args_.getInt(AGENT_ID_ARG);
            }
            if (args_.containsKey(IM_ID_ARG)) {
                imId = args_.getString(IM_ID_ARG);
            }
            if (args_.containsKey(IS_SELF_ARG)) {
                isSelf = args_.getBoolean(IS_SELF_ARG);
            }
        }
    }

}
